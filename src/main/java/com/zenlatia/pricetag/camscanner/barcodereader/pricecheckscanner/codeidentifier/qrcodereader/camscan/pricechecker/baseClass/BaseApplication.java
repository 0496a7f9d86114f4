/*
 * Application subclass that sets up process-wide state once per process: the ad preferences, the
 * app-open ad manager and the two repositories.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass;

import android.app.Application;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.appopen.AppOpenManager;

import app.prefs.AdPreferences;
import app.viewmodel.BarcodeHistoryRepository;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb.HistoryRoomDatabase;

/** The application class (also named MyApp by the app-open ad): opens the app's preferences and starts the app-open ad. */
public class BaseApplication extends Application {
    /** The generated-codes history (GeneratedResultFragment stores into it). */
    public BarcodeHistoryRepository historyRepository;
    /**
     * Created when the Application object is constructed, before onCreate runs.
     */
    public final app.viewmodel.ScanRepository scanRepository = new app.viewmodel.ScanRepository();

    @Override
    public void onCreate() {
        super.onCreate();
        // Opened anew for this application, so the static preferences never outlive it.
        new AdPreferences(this);
        // The manager's reference is not kept here; the ad unit id comes from a string resource.
        new AppOpenManager(this, getString(R.string.app_open_ad_id));

        // The field is null until onCreate reaches this line; the Room database comes from
        // HistoryRoomDatabase.getDatabase with this application as its context.
        historyRepository = new BarcodeHistoryRepository(HistoryRoomDatabase.getDatabase(this).getBarcodeDao());
    }
}
