// Stand-in for Firebase Analytics (not served here): logEvent keeps each event in memory (LOGGED_EVENTS); nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** Every event logged, in order: (name, params). Tests read (and may clear) it. */
    public static final List<Pair<String, Bundle>> LOGGED_EVENTS = new ArrayList<>();

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        LOGGED_EVENTS.add(new Pair<>(name, params));
    }

    /**
     * Dropped here, while the real SDK attaches the property to later events.
     */
    public void setUserProperty(String name, String value) {
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }
}
