package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass;

import android.app.Application;

import com.remoteconfig.RemoteConfig;

import app.prefs.AdPreferences;

/** The application class: opens the app's preferences at start. */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdPreferences.Companion.getInstance(this);
        RemoteConfig.getInstance().context = this;
    }
}
