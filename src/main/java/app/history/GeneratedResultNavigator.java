package app.history;

import android.os.Bundle;
import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

/**
 * A true value opens the generated-result screen, then FALSE is passed to loadingState. False
 * values do nothing.
 */
public final class GeneratedResultNavigator extends jf.i_2 implements if_.l_2 {
    public final FenteViaFragment fragment;

    public GeneratedResultNavigator(FenteViaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object obj) {
        Boolean bool = (Boolean) obj;
        // The value must not be null; only true navigates.
        jf.h_2.d(bool, "it");
        if (bool.booleanValue()) {
            Log.d("1212121", "onViewCreated: ");
            c5.e_2.d(this.fragment).l(R.id.action_fenteViaFragment_to_generatedResultFragment, new Bundle(), null);
            FenteViaFragment.getActiveViewModel(this.fragment).loadingState.k(Boolean.FALSE);
        }
        return ye.f_2.a;
    }
}
