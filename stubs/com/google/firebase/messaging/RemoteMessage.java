// Stand-in for Firebase Cloud Messaging (not served here): a push message built by its caller (data map and notification).
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /** Stand-in constructor: a null title, body and imageUrl give a message without notification. */
    public RemoteMessage(Map<String, String> data, String title, String body, String imageUrl) {
        // The message is built from these fields here, while the real class wraps a Bundle.
        this.data = data == null ? Collections.emptyMap() : new HashMap<>(data);
        this.notification = title == null && body == null && imageUrl == null
                ? null : new Notification(title, body, imageUrl);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;

        private Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl == null ? null : Uri.parse(imageUrl);
        }
    }
}
