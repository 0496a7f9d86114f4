/*
 * Lazily created, process-wide holder of the application Context.
 */
package com.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

/** App singleton holding the application context (the older scan host reads its default preferences through it). */
public final class RemoteConfig {
    private static RemoteConfig instance;
    public final Context context;

    private RemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            // Created on the first call; synchronized makes concurrent first calls share one
            // instance, whose context comes from ActivityThread.currentApplication.
            instance = new RemoteConfig(ActivityThread.currentApplication());
        }
        return instance;
    }
}
