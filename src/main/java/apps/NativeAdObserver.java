/*
 * Back-press callback bound to one Viber form; it reaches the shared view model through
 * GenerateQRViber.hostOf twice, once to test the lock and once to select the tab.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRViber;

/**
 * Back press on the Viber form (registered where the form observes its native-ad state): unless the screen is locked, tab 1 and the form's dispatch hook, whose handler navigates up.
 */
public final class NativeAdObserver extends OnBackPressedCallback {

    public final GenerateQRViber fragment;

    public NativeAdObserver(GenerateQRViber fragment) {
        // Enabled from the start, so this callback takes back presses at once.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // Only TRUE from isBlocked blocks the press. A NullPointerException drops it.
            if (!Boolean.TRUE.equals(GenerateQRViber.hostOf(this.fragment).isBlocked())) {
                // Set before proceed, because the dispatch that proceed starts reads the index
                // back from the same view model.
                GenerateQRViber.hostOf(this.fragment).selectTab(1);
                this.fragment.proceed();
            }
        } catch (NullPointerException e) {
        }
    }
}
