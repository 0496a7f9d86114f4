package app.history;

import android.widget.TextView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import app.binding.FragmentHistoryBinding;

/**
 * Sets the toolbar title for tab 1 from a selection count. It does nothing while another tab is
 * selected.
 */
public final class TabOneSelectionTextUpdater extends jf.i_2 implements if_.l_2 {
    public final FenteViaFragment fragment;

    public TabOneSelectionTextUpdater(FenteViaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object obj) {
        Integer num = (Integer) obj;
        FragmentHistoryBinding fragmentHistoryBinding = this.fragment.binding;
        if (fragmentHistoryBinding == null) {
            jf.h_2.i("binding");
            throw null;
        }
        if (fragmentHistoryBinding.tabLayout.getSelectedTabPosition() == 1) {
            // -1 means nothing selected and restores "History". Null or any other value shows the
            // count. The count is read again from resultCode rather than taken from num, so 2
            // gives "2 Selected".
            if (num == null || num.intValue() != -1) {
                FragmentHistoryBinding fragmentHistoryBinding2 = this.fragment.binding;
                if (fragmentHistoryBinding2 == null) {
                    jf.h_2.i("binding");
                    throw null;
                }
                TextView textView = fragmentHistoryBinding2.toolbar.titleText;
                FenteViaFragment fragment = this.fragment;
                // If resultCode holds null here, string concatenation makes the title "null
                // Selected".
                textView.setText(((Integer) FenteViaFragment.getActiveViewModel(fragment).resultCode.d()) + " Selected");
            } else {
                FragmentHistoryBinding fragmentHistoryBinding3 = this.fragment.binding;
                if (fragmentHistoryBinding3 == null) {
                    jf.h_2.i("binding");
                    throw null;
                }
                fragmentHistoryBinding3.toolbar.titleText.setText("History");
            }
        }
        return ye.f_2.a;
    }
}
