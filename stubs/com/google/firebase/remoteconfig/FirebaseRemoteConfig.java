// Stand-in for Firebase Remote Config (not served here): fetch/activate complete at once with nothing new; values are "" unless a test sets them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    /**
     * This map is static and shared, so values from one test stay for later tests until
     * setTestValues replaces them.
     */
    private static final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Test-only: the values getString answers from now on (null clears them). */
    public static void setTestValues(Map<String, String> testValues) {
        values.clear();
        if (testValues != null) {
            values.putAll(testValues);
        }
    }

    /**
     * The settings go unused here.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
