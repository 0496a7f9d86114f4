/*
 * Handles the system back press for the Facebook form: when the host is not blocked, it switches
 * the host to tab 1 and then calls the fragment's goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRFacebook;

public final class FacebookBackCallback extends OnBackPressedCallback {

    public final GenerateQRFacebook fragment;

    public FacebookBackCallback(GenerateQRFacebook fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Any NullPointerException in these steps is caught and dropped, so the press is consumed
        // without navigating.
        try {
            if (!Boolean.TRUE.equals(GenerateQRFacebook.hostOf(this.fragment).isBlocked())) {
                GenerateQRFacebook.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
