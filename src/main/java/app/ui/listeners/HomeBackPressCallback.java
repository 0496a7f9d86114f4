/*
 * Intercepts back presses and answers with the home fragment's exit dialog. It marks the fragment
 * as pending first, then shows the cached exitDialog if one exists, or otherwise asks HomeFragment
 * to build it through showExitDialog(true).
 */
package app.ui.listeners;

import android.app.Dialog;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

public final class HomeBackPressCallback extends OnBackPressedCallback {
    public final HomeFragment homeFragment;

    public HomeBackPressCallback(HomeFragment homeFragment) {
        // Passing true enables the callback from construction, so it takes back presses as soon as
        // it is registered.
        super(true);
        this.homeFragment = homeFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        try {
            Log.i("handleBackPress", "handleOnBackPressed: ");
            Dialog dialog = this.homeFragment.exitDialog;
            // No code opens the result screen while the dialog shows; its dismiss clears this.
            this.homeFragment.isPending = true;
            if (dialog != null) {
                dialog.show();
            } else {
                this.homeFragment.showExitDialog(true);
            }
        } catch (NullPointerException e) {
            // Only NullPointerException is caught here; it is printed, and by then isPending may
            // already be true.
            e.printStackTrace();
        }
    }
}
