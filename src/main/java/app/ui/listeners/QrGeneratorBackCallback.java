package app.ui.listeners;

import java.util.Objects;

import androidx.activity.d_2;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.QrGeneratorFragment;

import directions.ActionDirections;
import navigation.NavControllerHolder;

public final class QrGeneratorBackCallback extends d_2 {
    public final QrGeneratorFragment fragment;

    public QrGeneratorBackCallback(QrGeneratorFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.d_2
    public final void a() {
        Boolean bool = Boolean.TRUE;
        // Objects.equals against TRUE makes a null busy state count as not busy, so navigation
        // goes ahead.
        if (Objects.equals(QrGeneratorFragment.getViewModel(fragment).isBusy(), bool)) {
            // While busy, a back press does nothing at all.
            return;
        }
        // the callback disables itself when navigation fails
        if (a) {
            try {
                ActionDirections action = new ActionDirections(R.id.action_qrGeneratorFragment_to_homeFragment);
                try {
                    NavControllerHolder.findNavController(fragment).navigateTo(action);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Both catches clear a in the same way, whether building the action or
                    // navigating failed. Later presses then skip the whole block until a is set
                    // true again.
                    a = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                a = false;
            }
        }
    }
}
