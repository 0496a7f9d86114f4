package app.history;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import app.binding.FragmentHistoryBinding;

import java.util.ArrayList;

import rf.o0_2;

import ads.core.cd0;

/**
 * Acts on a new list only while tab 0 is selected. With tab 1 selected the list is ignored,
 * because HistoryTabOneListener handles that tab.
 */
public final class HistoryTabZeroListener extends jf.i_2 implements if_.l_2 {
    public final FenteViaFragment fragment;

    public HistoryTabZeroListener(FenteViaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        FenteViaFragment fragment = this.fragment;
        FragmentHistoryBinding fragmentHistoryBinding = fragment.binding;
        // A null binding ends in a throw, so this must only be called while the view exists.
        if (fragmentHistoryBinding == null) {
            jf.h_2.i("binding");
            throw null;
        }
        if (fragmentHistoryBinding.tabLayout.getSelectedTabPosition() == 0) {
            cd0.f(e0.b_2.x(FenteViaFragment.getActiveViewModel(fragment)), o0_2.b, new FenteViaReloadCoroutine(fragment, arrayList, null), 2);
        }
        return ye.f_2.a;
    }
}
