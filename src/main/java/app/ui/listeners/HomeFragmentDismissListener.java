/*
 * Forwards a dialog's dismissal to HomeFragment.onDialogDismissed without looking at which dialog
 * closed; it holds no state besides the fragment it calls back into.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

public final class HomeFragmentDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment homeFragment;

    public HomeFragmentDismissListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.homeFragment.onDialogDismissed();
    }
}
