/*
 * ViewPager2 listener that runs on every page change, whatever page index arrives. It sets the
 * view model's isDuplicate flag to true, turns the torch off and clears the static selection flag
 * on HistoryAdapter.
 */
package app.history;

import androidx.viewpager2.widget.ViewPager2;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import app.history2.HistoryAdapter;

public final class HistoryPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FenteViaFragment fragment;

    public HistoryPageChangeCallback(FenteViaFragment fenteViaFragment) {
        this.fragment = fenteViaFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        // With isDuplicate set to true, the next back press in HistoryBackPressCallback goes
        // straight home.
        FenteViaFragment.getActiveViewModel(this.fragment).isDuplicate.setValue(Boolean.TRUE);
        FenteViaFragment.getActiveViewModel(this.fragment).torchEnabled.setValue(Boolean.FALSE);
        HistoryAdapter.selectionMode = false;
    }
}
