/*
 * Reacts to an event by deciding, while holding the lock of the held listener object, whether
 * auto-init is enabled, and calls f() on the outer FirebaseMessaging only when it is.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public final class AutoInitListener implements events.EventHandler {
    public final FirebaseMessaging.a_2 listener;

    public AutoInitListener(FirebaseMessaging.a_2 listener) {
        this.listener = listener;
    }

    @Override // events.EventHandler
    public final void handle(final events.Event event) {
        boolean enabled;
        final FirebaseMessaging.a_2 autoInit = this.listener;
        synchronized (autoInit) {
            autoInit.a();
            Boolean bool = autoInit.c;
            // A non-null c always decides the outcome; only when c is null does the result of h()
            // decide it.
            enabled = bool != null ? bool.booleanValue() : autoInit.this$0.a.h();
        }
        if (enabled) {
            final FirebaseMessaging firebaseMessaging = autoInit.this$0;
            firebaseMessaging.f();
        }
    }
}
