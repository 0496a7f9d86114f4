/*
 * Click listener shared by the Spotify form's views, each registered with its own index. It acts
 * only through the view model's tab index and the form's performAction.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRSpotify;

/**
 * Clicks of the Spotify form, one index per view (0 back, 1 cancel, 2 premium, 3 generate). Back, cancel and generate set the tab index on
 * the shared view model and run the form's dispatch hook (1 leaves the form, 2 generates).
 */
public final class SpotifyClickListener implements View.OnClickListener {
    public final int index;
    public final GenerateQRSpotify screen;

    public SpotifyClickListener(int index, GenerateQRSpotify screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            // Unlike the Paypal listener, cancel is index 1 and premium is index 2 here, so the
            // two listeners' indices are not interchangeable.
            case 0:
            case 1:
                this.screen.getViewModel().setTabIndex(1);
                this.screen.performAction();
                break;
            case 3:
                this.screen.getViewModel().setTabIndex(2);
                this.screen.performAction();
                break;
            // Index 2, the premium entry, and any unknown index only log.
            default:
                // The premium entry of the older screen: the program reaches premium from its
                // own screens, not from the forms.
                Log.d("SpotifyClickListener", "premium");
                break;
        }
    }
}
