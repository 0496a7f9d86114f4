/*
 * Releases the held intent through IntentReleaser once the watched task completes, whatever the
 * task's outcome.
 */
package app.messaging;

import android.content.Intent;

public final class IntentDispatchListener implements tasks.OnFetchCompleteListener {
    public final Intent intent;

    public IntentDispatchListener(Intent intent) {
        this.intent = intent;
    }

    @Override // tasks.OnFetchCompleteListener
    public final void onComplete(tasks.ConfigFetchTask task) {
        IntentReleaser.release(this.intent);
    }
}
