/*
 * Handles back presses on the crop screen by navigating the fragment's nearest NavController along
 * the crop-to-home action, with no arguments and no extra navigation options.
 */
package app.ui.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.CropFragment;


public final class CropBackCallback extends OnBackPressedCallback {
    public final CropFragment fragment;

    public CropBackCallback(CropFragment fragment) {
        // Passing true registers the callback as enabled, so it takes each back press until
        // something disables or removes it.
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_cropFragment_to_homeFragment, null, null);
    }
}
