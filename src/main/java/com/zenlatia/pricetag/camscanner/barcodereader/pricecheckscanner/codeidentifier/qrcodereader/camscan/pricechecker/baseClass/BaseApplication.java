package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass;

import android.app.Application;

import app.prefs.AdPreferences;

/** The application class: opens the app's preferences at start. */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdPreferences.Companion.getInstance(this);
    }
}
