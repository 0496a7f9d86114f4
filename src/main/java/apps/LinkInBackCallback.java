/*
 * Handles the system back press for the LinkIn form: when the host's isBlocked is not TRUE, it
 * switches the host to tab 1 and calls goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRLinkIn;

public final class LinkInBackCallback extends OnBackPressedCallback {

    public final GenerateQRLinkIn fragment;

    public LinkInBackCallback(GenerateQRLinkIn fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // A NullPointerException anywhere in the block is swallowed, leaving the press with no
        // visible effect.
        try {
            if (!Boolean.TRUE.equals(GenerateQRLinkIn.hostOf(this.fragment).isBlocked())) {
                GenerateQRLinkIn.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
