/*
 * Opens the app's SharedPreferences and exposes typed reads and a few writes of fixed keys. The
 * constructor fills every static alias. Most readers are static and use prefs directly, so one
 * instance must be built through Companion.getInstance or initialize before any of them runs;
 * otherwise prefs is null and they throw NullPointerException. Flags read with default false stay
 * false until something writes them.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/**
 * The app's one preferences file (named after the app). Callers read the file under four names
 * and the singleton under two; all of them are the same objects.
 */
public final class AdPreferences {
    public static final Companion Companion = new Companion();
    public static AdPreferences instance;
    public static AdPreferences INSTANCE;
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences sharedPrefs;

    public AdPreferences(Context context) {
        // Mode 0 is MODE_PRIVATE. The file name comes from the app_name string, so a different
        // value of that resource opens a different, empty file.
        prefs = context.getApplicationContext().getSharedPreferences(context.getString(R.string.app_name), 0);
        preferences = prefs;
        sharedPreferences = prefs;
        sharedPrefs = prefs;
        instance = this;
        INSTANCE = this;
    }

    public static final class Companion {
        public AdPreferences getInstance(Context context) {
            // The constructor itself assigns instance, so its result need not be kept. A later
            // call with another context returns the first instance.
            if (instance == null) new AdPreferences(context);
            return instance;
        }

        public AdPreferences initialize(Context context) {
            return getInstance(context);
        }
    }

    /** Set by a purchase (CallbackAdapter); nothing else writes it. */
    public static boolean isPremiumUser() {
        return prefs.getBoolean("isAppPurchased", false);
    }

    public static boolean isAdFree() {
        return isPremiumUser();
    }

    public static boolean isFirstLaunchDone() {
        return prefs.getBoolean("isFirstLaunchDone", false);
    }

    /**
     * Unlike its neighbours this reader is not static, so it needs an AdPreferences object.
     */
    public boolean showOnboardFirstTime() {
        return prefs.getBoolean("setOnBoardFirstTime", false);
    }

    public static boolean showOnboardAllTime() {
        return prefs.getBoolean("setOnBoardAllTime", false);
    }

    public static void saveLanguage(String code) {
        // apply makes the change visible to readers of prefs at once and writes it to disk later.
        prefs.edit().putString("setLanguage", code).apply();
    }

    public static boolean isLanguageSet() {
        return prefs.getBoolean("isLanguageSet", false);
    }

    public static boolean isOnBoardDone() {
        return prefs.getBoolean("isOnBoardDone", false);
    }

    public static boolean isOnBoardingNeeded() {
        return !isOnBoardDone();
    }

    public static boolean isFirstRun() {
        // Defaults to true, so a fresh install counts as a first run until the key is stored as
        // false.
        return prefs.getBoolean("isFirstRun", true);
    }

    public static int getPermissionDenialCount() {
        return prefs.getInt("permissionDenialCount", 0);
    }

    /**
     * Replaces the stored value with whatever count is given.
     */
    public static void setPermissionDenialCount(int count) {
        prefs.edit().putInt("permissionDenialCount", count).apply();
    }
}
