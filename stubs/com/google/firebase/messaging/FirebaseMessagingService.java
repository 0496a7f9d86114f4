// Stand-in for Firebase Cloud Messaging (not served here): a plain Service; messages reach it only when a caller hands one to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * Never called by this stub, while the real service gets new tokens here.
     */
    public void onNewToken(String token) {
    }
}
