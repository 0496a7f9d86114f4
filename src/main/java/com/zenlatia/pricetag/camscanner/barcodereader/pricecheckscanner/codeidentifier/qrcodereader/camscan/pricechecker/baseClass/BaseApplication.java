package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass;

import android.app.Application;

import com.remoteconfig.RemoteConfig;

import app.prefs.AdPreferences;
import app.viewmodel.BarcodeHistoryRepository;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb.HistoryRoomDatabase;

/** The application class: opens the app's preferences at start. */
public class BaseApplication extends Application {
    /** The generated-codes history (GeneratedResultFragment stores into it). */
    public BarcodeHistoryRepository historyRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        AdPreferences.Companion.getInstance(this);
        RemoteConfig.getInstance().context = this;
        historyRepository = new BarcodeHistoryRepository(HistoryRoomDatabase.getDatabase(this).getBarcodeDao());
    }
}
