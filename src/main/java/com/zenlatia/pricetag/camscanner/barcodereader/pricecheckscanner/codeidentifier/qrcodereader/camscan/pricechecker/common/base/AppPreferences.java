/*
 * Opens the preferences file named by the app_name string in private mode (0). PrefHelper and
 * PremiumPrefs open that same file, so a key written through any one of them is read by the
 * others.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.common.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Launch flags of the older screens ("FirstTimeOpen"), kept in the app's preferences file. */
public class AppPreferences {
    public static AppPreferences instance;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
    }
}
