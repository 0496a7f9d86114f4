/*
 * Back-press callback for the app-list form, enabled at construction; it pops one destination from
 * the fragment's NavController.
 */
package loaders;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRApp;

/**
 * Back press on the app list: leaves the list as its toolbar back button does.
 */
public final class InstalledAppsObserver extends OnBackPressedCallback {

    public final GenerateQRApp fragment;

    public InstalledAppsObserver(GenerateQRApp fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // A late press after the fragment left its activity does nothing.
        if (this.fragment.isAdded()) {
            // findNavController requires the fragment to sit under a NavHostFragment; navigateUp
            // then leaves the list for the previous destination.
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
    }
}
