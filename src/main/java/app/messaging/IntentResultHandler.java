/*
 * A continuation that returns the incoming task unchanged unless its result is 402. In that case
 * it binds the service for the same intent and user flag and returns the task that follows the
 * bind.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class IntentResultHandler implements tasks.TaskContinuation {
    public final Context context;
    public final Intent intent;
    public final boolean isFromUser;

    public IntentResultHandler(Context context, Intent intent, boolean isFromUser) {
        this.context = context;
        this.intent = intent;
        this.isFromUser = isFromUser;
    }

    @Override // tasks.TaskContinuation
    public final Object then(tasks.ConfigFetchTask task) {
        Context context = this.context;
        Intent intent = this.intent;
        boolean isFromUser = this.isFromUser;
        // A 402 result falls back to binding the service directly
        return ((Integer) task.getResult()).intValue() != 402 ? task : ServiceBinder.bind(context, intent, isFromUser).continueWith(Runnable::run, new text.EditTextTextExtractor());
    }
}
