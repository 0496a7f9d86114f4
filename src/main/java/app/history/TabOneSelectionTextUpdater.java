/*
 * Kotlin one-argument callback that sets the toolbar title from a selection count, and acts only
 * while the tab at position 1 is selected. Any observed value other than -1, null included, makes
 * the title the view model's resultCode followed by " Selected". The value -1 restores the
 * "History" title.
 */
package app.history;

import android.widget.TextView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import app.binding.FragmentHistoryBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TabOneSelectionTextUpdater extends Lambda implements Function1 {
    public final FenteViaFragment fragment;

    public TabOneSelectionTextUpdater(FenteViaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        FragmentHistoryBinding fragmentHistoryBinding = this.fragment.binding;
        if (fragmentHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On any other tab the title is left as it is, so the tab-zero updater can own it.
        if (fragmentHistoryBinding.tabLayout.getSelectedTabPosition() == 1) {
            if (num == null || num.intValue() != -1) {
                FragmentHistoryBinding fragmentHistoryBinding2 = this.fragment.binding;
                if (fragmentHistoryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = fragmentHistoryBinding2.toolbar.titleText;
                FenteViaFragment fragment = this.fragment;
                // The text uses resultCode's current value rather than num, so the title follows
                // resultCode even if the two differ; for example, a resultCode of 3 gives "3
                // Selected".
                textView.setText(((Integer) FenteViaFragment.getActiveViewModel(fragment).resultCode.getValue()) + " Selected");
            } else {
                FragmentHistoryBinding fragmentHistoryBinding3 = this.fragment.binding;
                if (fragmentHistoryBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // -1 is the reset value that the history mode handlers write to resultCode in
                // their true branch.
                fragmentHistoryBinding3.toolbar.titleText.setText("History");
            }
        }
        return Unit.INSTANCE;
    }
}
