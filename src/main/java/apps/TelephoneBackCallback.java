/*
 * Handles the system back press for the telephone form: when the host's isBlocked is not TRUE, it
 * switches the host to tab 1 and calls goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRTelephone;

public final class TelephoneBackCallback extends OnBackPressedCallback {

    public final GenerateQRTelephone fragment;

    public TelephoneBackCallback(GenerateQRTelephone fragment) {
        // true enables the callback immediately, so it receives back presses as soon as it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            if (!Boolean.TRUE.equals(GenerateQRTelephone.hostOf(this.fragment).isBlocked())) {
                GenerateQRTelephone.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
