/*
 * Starts the Google Mobile Ads SDK for the given activity; init does nothing else and returns
 * nothing.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.startup;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/** Start-up work of the older splash: starts the ads SDK. */
public class StartupInitializer {
    public void init(Activity activity) {
        MobileAds.initialize(activity);
    }
}
