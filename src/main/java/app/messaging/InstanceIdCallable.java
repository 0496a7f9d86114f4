/*
 * Builds a TopicsSubscriber on a background call and shares one SharedPreferencesStore among all
 * callers for as long as anything still references it. The store is found through a static weak
 * reference while the class lock is held. If the store was never made or has been collected, a new
 * one is built on the app-id preferences. It gets its queue and is then published for later calls.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging firebaseMessaging;
    public final AppMetadata metadata;
    public final MessagingRpc rpc;

    public InstanceIdCallable(Context context, FirebaseMessaging firebaseMessaging, MessagingRpc rpc, AppMetadata metadata, ScheduledThreadPoolExecutor executor) {
        this.context = context;
        this.executor = executor;
        this.firebaseMessaging = firebaseMessaging;
        this.metadata = metadata;
        this.rpc = rpc;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService executor = this.executor;
        FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
        AppMetadata metadata = this.metadata;
        MessagingRpc rpc = this.rpc;
        SharedPreferencesStore store;
        // Holding the class lock makes the check-and-create step atomic, so concurrent calls
        // cannot build two stores.
        synchronized (SharedPreferencesStore.class) {
            Reference reference = SharedPreferencesStore.instanceRef;
            store = reference != null ? (SharedPreferencesStore) reference.get() : null;
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new SharedPreferencesStore(sharedPreferences, executor);
                synchronized (store) {
                    // The queue is set before the weak reference is published, so no caller can
                    // obtain a store whose queue is still unset.
                    store.queue = SharedPreferencesQueue.create(sharedPreferences, executor);
                }
                SharedPreferencesStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new TopicsSubscriber(firebaseMessaging, metadata, store, rpc, context, executor);
    }
}
