package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass;

import android.app.Application;

import app.prefs.AdPreferences;
import app.viewmodel.BarcodeHistoryRepository;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb.HistoryRoomDatabase;

/** The application class: opens the app's preferences at start. */
public class BaseApplication extends Application {
    /** The generated-codes history (GeneratedResultFragment stores into it). */
    public BarcodeHistoryRepository historyRepository;
    public final app.viewmodel.ScanRepository scanRepository = new app.viewmodel.ScanRepository();

    @Override
    public void onCreate() {
        super.onCreate();
        AdPreferences.Companion.getInstance(this);
        historyRepository = new BarcodeHistoryRepository(HistoryRoomDatabase.getDatabase(this).getBarcodeDao());
    }
}
