// Stand-in for Firebase (not served here): initializeApp connects to nothing.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private FirebaseApp() {
    }

    /**
     * Never null here, unlike the real call when no Firebase options are found.
     */
    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
