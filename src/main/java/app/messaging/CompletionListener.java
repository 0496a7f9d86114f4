/*
 * When the watched task completes, this finishes the bind request's task with a null result; the
 * completed task itself is never read.
 */
package app.messaging;

public final class CompletionListener implements tasks.OnFetchCompleteListener {
    public final MessagingServiceConnection.BindRequest callback;

    public CompletionListener(MessagingServiceConnection.BindRequest callback) {
        this.callback = callback;
    }

    @Override // tasks.OnFetchCompleteListener
    public final void onComplete(tasks.ConfigFetchTask task) {
        callback.taskSource.setResult(null);
    }
}
