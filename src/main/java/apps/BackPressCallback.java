/*
 * Handles back on its form: when the host is not blocked, it switches the host to tab 1 and then
 * asks the fragment to go back. While this enabled callback is registered, back presses no longer
 * reach the default handling.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRYoutube;

/**
 * Back press on the YouTube form: unless the screen is locked, tab 1 and the form's dispatch hook, whose handler navigates up.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public final GenerateQRYoutube fragment;

    public BackPressCallback(GenerateQRYoutube fragment) {
        // Enabled from the start, so this callback takes back presses at once.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // Only TRUE from isBlocked blocks the press. A NullPointerException drops it.
            if (!Boolean.TRUE.equals(GenerateQRYoutube.hostOf(this.fragment).isBlocked())) {
                // The tab is selected before requestBack, so the host already shows tab 1 when the
                // form leaves.
                GenerateQRYoutube.hostOf(this.fragment).selectTab(1);
                this.fragment.requestBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
