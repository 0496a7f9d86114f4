// Stand-in for Google Play services Tasks (not served here): called once a task is complete.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
