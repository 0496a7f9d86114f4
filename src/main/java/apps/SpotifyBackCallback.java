/*
 * Handles the system back press for the Spotify form: when the host is not blocked, it switches
 * the host to tab 1 and then calls the fragment's goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRSpotify;

public final class SpotifyBackCallback extends OnBackPressedCallback {

    public final GenerateQRSpotify fragment;

    public SpotifyBackCallback(GenerateQRSpotify fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            if (!Boolean.TRUE.equals(GenerateQRSpotify.hostOf(this.fragment).isBlocked())) {
                GenerateQRSpotify.hostOf(this.fragment).selectTab(1);
                // goBack runs only after the tab switch succeeds; a NullPointerException from
                // either call is swallowed.
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
