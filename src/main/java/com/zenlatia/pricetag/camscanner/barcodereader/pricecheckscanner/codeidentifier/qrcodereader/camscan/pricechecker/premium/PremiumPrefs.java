/*
 * Holds one SharedPreferences handle on a file named by the app_name string resource, opened in
 * private mode.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.premium;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** The app's preferences file as the push service reads it (key "is_premium"). */
public final class PremiumPrefs {
    public static PremiumPrefs instance;
    public final SharedPreferences prefs;

    public PremiumPrefs(Context context) {
        // Renaming the app_name string switches to a new, empty file and leaves earlier stored
        // values behind.
        prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
    }
}
