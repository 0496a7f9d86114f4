/*
 * Handles the system back press for the PayPal form: when the host is not blocked, it switches the
 * host to tab 1 and then calls goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRPaypal;

public final class PaypalBackCallback extends OnBackPressedCallback {

    public final GenerateQRPaypal fragment;

    public PaypalBackCallback(GenerateQRPaypal fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // Any NullPointerException here is caught and ignored, so the press does nothing.
            if (!Boolean.TRUE.equals(GenerateQRPaypal.hostOf(this.fragment).isBlocked())) {
                GenerateQRPaypal.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
