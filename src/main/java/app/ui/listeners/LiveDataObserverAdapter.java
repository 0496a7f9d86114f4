/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each emitted value to it
 * unchanged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserverAdapter implements Observer {
    public final Function1 callback;
    public final int kind;
    public LiveDataObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
    @Override
    public final void onChanged(Object it) {
        // Both branches call the same callback with the same value, so kind has no effect on
        // behaviour and any int is accepted.
        switch (kind) {
            case 0: {
                Function1 callback = this.callback;
                callback.invoke(it);
                return;
            }
            default: {
                Function1 historyCallback = this.callback;
                historyCallback.invoke(it);
                return;
            }
        }
    }
}
