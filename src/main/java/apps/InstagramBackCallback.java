/*
 * Handles the system back press for the Instagram form: when the host is not blocked, it switches
 * the host to tab 1 and then calls the fragment's goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRInstagram;

public final class InstagramBackCallback extends OnBackPressedCallback {

    public final GenerateQRInstagram fragment;

    public InstagramBackCallback(GenerateQRInstagram fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            if (!Boolean.TRUE.equals(GenerateQRInstagram.hostOf(this.fragment).isBlocked())) {
                // The tab switch runs first, and goBack is skipped if selectTab throws a
                // NullPointerException.
                GenerateQRInstagram.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
