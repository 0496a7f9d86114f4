// Stand-in for Google Play services Tasks (not served here): a task that is already complete when handed out.
package com.google.android.gms.tasks;

/**
 * Unlike the real Task, there is no isComplete or addOnSuccessListener.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** Posts the listener to the main thread; the task is already complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
