/*
 * Handles the system back press for the card form: when the host is not blocked, it switches the
 * host to tab 1 and then calls the fragment's goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRMyCard;

public final class MyCardBackCallback extends OnBackPressedCallback {
    public final GenerateQRMyCard fragment;

    public MyCardBackCallback(GenerateQRMyCard generateQRMyCard) {
        super(true);
        this.fragment = generateQRMyCard;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // A null from isBlocked counts as not blocked, because only Boolean.TRUE passes the
            // equality check.
            if (!Boolean.TRUE.equals(GenerateQRMyCard.hostOf(this.fragment).isBlocked())) {
                GenerateQRMyCard.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
