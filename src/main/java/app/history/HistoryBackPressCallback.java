/*
 * Back-press handler for the history fragment that uses the view model's isDuplicate flag as a
 * two-step gate. While the flag is false, a back press only sets it to true and the screen stays
 * put; while it is true, back navigates to the home destination. A null flag consumes the press
 * and does nothing.
 */
package app.history;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class HistoryBackPressCallback extends OnBackPressedCallback {
    public final FenteViaFragment fragment;

    public HistoryBackPressCallback(FenteViaFragment fenteViaFragment) {
        // The callback starts enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.fragment = fenteViaFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        Log.d("TAG", "Fragment back pressed invoked");
        try {
            Boolean bool = (Boolean) FenteViaFragment.getActiveViewModel(this.fragment).isDuplicate.getValue();
            if (bool != null) {
                FenteViaFragment fenteViaFragment = this.fragment;
                if (!bool.booleanValue()) {
                    FenteViaFragment.getActiveViewModel(fenteViaFragment).isDuplicate.setValue(Boolean.TRUE);
                } else if (isEnabled()) {
                    try {
                        NavHostFragment.findNavController(fenteViaFragment).navigate(R.id.action_fenteViaFragment_to_homeFragment, new Bundle(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Disabling the callback after a failure lets later back presses pass to
                        // the next handler instead of failing here again.
                        setEnabled(false);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            setEnabled(false);
        }
    }
}
