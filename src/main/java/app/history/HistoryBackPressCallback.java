package app.history;

import android.os.Bundle;
import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

/**
 * Back-press handler, enabled from construction by super(true).
 */
public final class HistoryBackPressCallback extends androidx.activity.d_2 {
    public final FenteViaFragment fragment;

    public HistoryBackPressCallback(FenteViaFragment fenteViaFragment) {
        super(true);
        this.fragment = fenteViaFragment;
    }

    @Override
    public final void a() {
        Log.d("TAG", "Fragment back pressed invoked");
        try {
            // A null isDuplicate value makes back do nothing. While it is false, a press only
            // passes TRUE to isDuplicate. While it is true, a press goes home, but only while a is
            // still set.
            Boolean bool = (Boolean) FenteViaFragment.getActiveViewModel(this.fragment).isDuplicate.d();
            if (bool != null) {
                FenteViaFragment fenteViaFragment = this.fragment;
                if (!bool.booleanValue()) {
                    FenteViaFragment.getActiveViewModel(fenteViaFragment).isDuplicate.k(Boolean.TRUE);
                } else if (a) {
                    try {
                        c5.e_2.d(fenteViaFragment).l(R.id.action_fenteViaFragment_to_homeFragment, new Bundle(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        a = false;
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            a = false;
        }
    }
}
