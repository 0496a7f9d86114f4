/*
 * Closes the history screen's delete dialog on click, reaching the dialog through the object held
 * in target.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.history.HistoryFragment;

/**
 * A dialog button; kind 2 is the "No" button of the history delete dialog, which closes it.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind falls into default, so target must be a HistoryFragment or the cast throws
        // ClassCastException.
        switch (this.kind) {
            default: {
                Dialog dialog = ((HistoryFragment) this.target).deleteDialog;
                // deleteDialog can be null; a null dialog is left alone.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
