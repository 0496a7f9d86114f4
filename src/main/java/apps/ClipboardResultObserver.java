/*
 * Back-press callback bound to one clipboard form; enabled from construction, it consumes every
 * press, and a locked screen makes the press do nothing.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRClipboard;

/** Back press on the clipboard form: unless locked, tab 1 and the form's dispatch hook. */
public final class ClipboardResultObserver extends OnBackPressedCallback {
    public final GenerateQRClipboard fragment;

    public ClipboardResultObserver(GenerateQRClipboard fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Boolean.TRUE.equals lets a null lock state through as unlocked; tab 1 is selected before
        // runPendingAction, which reads it back.
        if (!Boolean.TRUE.equals(GenerateQRClipboard.accessViewModel(fragment).isBlocked())) {
            GenerateQRClipboard.accessViewModel(fragment).selectTab(1);
            fragment.runPendingAction();
        }
    }
}
