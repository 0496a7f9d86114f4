package com.remoteconfig;

import android.content.Context;

/** The app's singleton holding the application context; the application class fills it at start. */
public final class RemoteConfig {
    private static RemoteConfig instance;
    public Context context;

    public static RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }
}
