/*
 * Handles back on its form: when the host is not blocked, it selects tab 1 and then runs the
 * fragment's pending action. While this enabled callback is registered, the default back handling
 * is skipped.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRTwitter;

/**
 * Back press on the Twitter form: unless the screen is locked, tab 1 and the form's dispatch hook, whose handler navigates up.
 */
public final class BackPressHandler extends OnBackPressedCallback {

    public final GenerateQRTwitter fragment;

    public BackPressHandler(GenerateQRTwitter fragment) {
        // Enabled from the start, so this callback takes back presses at once.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // Only TRUE from isBlocked blocks the press. A NullPointerException drops it.
            if (!Boolean.TRUE.equals(GenerateQRTwitter.hostOf(this.fragment).isBlocked())) {
                // The tab is switched first, so performPendingAction runs with tab 1 already
                // selected.
                GenerateQRTwitter.hostOf(this.fragment).selectTab(1);
                this.fragment.performPendingAction();
            }
        } catch (NullPointerException e) {
        }
    }
}
