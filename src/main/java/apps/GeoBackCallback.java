/*
 * Handles the system back press for the geo form, switching the host to tab 1 and calling goBack
 * unless the host is blocked.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRGeo;

public final class GeoBackCallback extends OnBackPressedCallback {

    public final GenerateQRGeo fragment;

    public GeoBackCallback(GenerateQRGeo fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // Boolean.TRUE.equals treats a null from isBlocked as not blocked, so only an explicit
            // TRUE stops navigation.
            if (!Boolean.TRUE.equals(GenerateQRGeo.hostOf(this.fragment).isBlocked())) {
                GenerateQRGeo.hostOf(this.fragment).selectTab(1);
                this.fragment.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
