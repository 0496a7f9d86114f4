/*
 * Holds one instance per process, made on the first getPrefInstance call. Its constructor keeps
 * the application context and points two static fields at the app's preferences file. Each getter
 * reads the file on every call, so a later write is seen at once. The alias getters forward to
 * four reads: the purchase flag, the fb_generate_i id, the adb_generate_i id and the
 * config_generate_i value. getNativeAdStyle reads config_splash_n.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/**
 * Ad ids, ad configs, the purchase flag and the sound/vibration switches of the older screens.
 * Ids stored under their key win; the string resource of the same name is the default. The
 * purchase flag is the app's one ("isAppPurchased" in the app's preferences file).
 */
public final class PrefHelper {
    private static PrefHelper instance;
    public static SharedPreferences preferences;
    public static SharedPreferences sharedPreferences;
    public final Context context;

    private PrefHelper(Context context) {
        // Using the application context keeps the singleton from holding the activity that first
        // asked for it.
        this.context = context.getApplicationContext();
        load();
    }

    public static PrefHelper getPrefInstance(Context context) {
        if (instance == null) {
            instance = new PrefHelper(context);
        }
        return instance;
    }

    public void load() {
        // Both static fields become the same object, so a write through either one is seen through
        // the other.
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
        sharedPreferences = preferences;
    }

    private String id(String key, int defaultId) {
        // If the key holds a value that is not a string, getString throws ClassCastException
        // instead of falling back to the resource.
        return preferences.getString(key, context.getString(defaultId));
    }

    private Integer config(String key) {
        // An absent key gives 1. For example, getInterstitialType returns 1 until
        // config_generate_i is written.
        return preferences.getInt(key, 1);
    }

    private SharedPreferences switches() {
        // A separate file named switch, opened on each call. Both switches read false until set,
        // so sound and vibration start off.
        return context.getSharedPreferences("switch", 0);
    }

    public boolean isPremium() {
        return preferences.getBoolean("isAppPurchased", false);
    }

    public boolean isPurchased() {
        return isPremium();
    }

    public boolean isAdRemoved() {
        return isPremium();
    }

    public boolean isAdsRemoved() {
        return isPremium();
    }

    public boolean isAdFree() {
        return isPremium();
    }

    public void setPurchased(boolean purchased) {
        // apply updates the in-memory value at once and writes the file in the background, so
        // isPremium sees the change immediately.
        preferences.edit().putBoolean("isAppPurchased", purchased).apply();
    }

    public String getFbInterstitialId() {
        return id("fb_generate_i", R.string.fb_generate_i);
    }

    public String getFacebookInterstitialId() {
        return getFbInterstitialId();
    }

    public String getFbReloadInterstitialId() {
        return getFbInterstitialId();
    }

    public String getFbAdId() {
        return getFbInterstitialId();
    }

    public String getFacebookAdId() {
        return getFbInterstitialId();
    }

    public String getAdAppId() {
        return getFbInterstitialId();
    }

    public String getAdmobInterstitialId() {
        return id("adb_generate_i", R.string.adb_generate_i);
    }

    public String getAdmobReloadInterstitialId() {
        return getAdmobInterstitialId();
    }

    public String getAdmobAdId() {
        return getAdmobInterstitialId();
    }

    public String getAdUnitId() {
        return getAdmobInterstitialId();
    }

    public Integer getInterstitialConfig() {
        return config("config_generate_i");
    }

    public Integer getInterstitialType() {
        return getInterstitialConfig();
    }

    public Integer getAdType() {
        return getInterstitialConfig();
    }

    public Integer getAdConfig() {
        return getInterstitialConfig();
    }

    public Integer getAdState() {
        return getInterstitialConfig();
    }

    public int getNativeAdStyle() {
        // The Integer that config returns is unboxed to int here.
        return config("config_splash_n");
    }

    public boolean isSoundEnabled() {
        return switches().getBoolean("sound", false);
    }

    public void setSoundEnabled(Boolean enabled) {
        switches().edit().putBoolean("sound", enabled).apply();
    }

    public boolean isVibrationEnabled() {
        return switches().getBoolean("vibrate", false);
    }

    public void setVibrationEnabled(Boolean enabled) {
        switches().edit().putBoolean("vibrate", enabled).apply();
    }
}
