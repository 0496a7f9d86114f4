/*
 * Hands every dialog dismissal to HomeFragment.onDialogDismissed. The DialogInterface argument is
 * ignored, so one instance can serve any dialog of that fragment.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

public final class HomeDialogDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment homeFragment;

    public HomeDialogDismissListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.homeFragment.onDialogDismissed();
    }
}
