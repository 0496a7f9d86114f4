/*
 * Static pass-through. The getter and setter forward to AdPreferences, and Companion.init only
 * calls AdPreferences.Companion.getInstance and discards what it returns.
 */
package prefs;

import android.content.Context;

import app.prefs.AdPreferences;

/**
 * The camera-permission denial counter as the permission callback reads it: the same count that
 * AdPreferences keeps (getPermissionDenialCount), in the app's one preferences file.
 */
public final class AppPreferences {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void init(Context context) {
            AdPreferences.Companion.getInstance(context);
        }
    }

    /**
     * Keeps no value of its own, so a write through either class is seen by the other.
     */
    public static int getPermissionRequestCount() {
        return AdPreferences.getPermissionDenialCount();
    }

    public static void setPermissionRequestCount(int count) {
        AdPreferences.setPermissionDenialCount(count);
    }
}
