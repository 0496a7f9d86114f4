/*
 * Handles the system back press for the link form: when the host's isBlocked is not TRUE, it
 * switches the host to tab 1 and calls goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRLink;

public final class LinkBackCallback extends OnBackPressedCallback {

    public final GenerateQRLink fragment;

    public LinkBackCallback(GenerateQRLink fragment) {
        // true enables the callback on creation, so it takes the back press from the moment it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            if (!Boolean.TRUE.equals(GenerateQRLink.hostOf(this.fragment).isBlocked())) {
                GenerateQRLink.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
