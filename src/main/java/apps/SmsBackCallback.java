/*
 * Handles the system back press for the SMS form, switching the host to tab 1 and calling goBack
 * unless the host reports itself blocked.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRSms;

public final class SmsBackCallback extends OnBackPressedCallback {

    public final GenerateQRSms fragment;

    public SmsBackCallback(GenerateQRSms fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // isBlocked may return null; the TRUE comparison treats that as unblocked.
            if (!Boolean.TRUE.equals(GenerateQRSms.hostOf(this.fragment).isBlocked())) {
                GenerateQRSms.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
