package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Dismiss listener with no effect. Closing a dialog it is attached to changes no state.
 */
public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public EmptyDismissListener() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // nothing to do when this dialog is dismissed
    }
}
