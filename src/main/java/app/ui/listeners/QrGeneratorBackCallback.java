/*
 * Back-press handler for the QR generator screen that navigates to the home destination unless the
 * view model reports it is busy. It starts enabled and stays so until a navigation attempt throws.
 */
package app.ui.listeners;

import java.util.Objects;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.QrGeneratorFragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class QrGeneratorBackCallback extends OnBackPressedCallback {
    public final QrGeneratorFragment fragment;

    public QrGeneratorBackCallback(QrGeneratorFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Objects.equals against Boolean.TRUE treats a null busy flag as not busy, so only an
        // explicit true swallows the back press without navigating.
        Boolean bool = Boolean.TRUE;
        if (Objects.equals(QrGeneratorFragment.getViewModel(fragment).isBusy(), bool)) {
            return;
        }
        // the callback disables itself when navigation fails
        if (isEnabled()) {
            try {
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_homeFragment);
                try {
                    NavHostFragment.findNavController(fragment).navigate(action);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Once disabled, the back dispatcher skips this callback, so later back
                    // presses go to other callbacks or to the default behaviour.
                    setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                setEnabled(false);
            }
        }
    }
}
