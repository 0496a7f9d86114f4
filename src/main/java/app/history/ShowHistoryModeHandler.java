/*
 * Kotlin one-argument callback that toggles the history screen between its normal layout and a
 * layout that exposes the toolbar's item actions, driven by a Boolean. True gives the normal
 * layout: torch off, "History" title, back icon gone, the other icons invisible, tabs shown,
 * swiping enabled, and the view model's selection list, scan results and both counters reset.
 * False shows the back, share, select-all and delete icons, makes the tabs invisible and locks the
 * pager, so the actions apply to the page already on screen. Each binding read throws when the
 * fragment's binding has not been set.
 */
package app.history;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import app.binding.FragmentHistoryBinding;
import app.viewmodel.HistoryItem;
import scanner.ScanViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowHistoryModeHandler extends Lambda implements Function1 {
    public final FenteViaFragment fragment;

    public ShowHistoryModeHandler(FenteViaFragment fenteViaFragment) {
        super(1);
        this.fragment = fenteViaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value fails here with Kotlin's null-check exception before any view changes.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // The torch is switched off first, so it is never left on in the normal layout.
            FenteViaFragment.getActiveViewModel(this.fragment).torchEnabled.setValue(Boolean.FALSE);
            FragmentHistoryBinding fragmentHistoryBinding = this.fragment.binding;
            if (fragmentHistoryBinding == null) {
                // This always throws, so the throw null after it is never reached; the same guard
                // precedes every later binding read in this method.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHistoryBinding.toolbar.titleText.setText("History");
            FragmentHistoryBinding fragmentHistoryBinding2 = this.fragment.binding;
            if (fragmentHistoryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // View.GONE (8) takes the back icon out of the layout, while the three icons below use
            // View.INVISIBLE (4) and keep their space.
            fragmentHistoryBinding2.toolbar.backIcon.setVisibility(8);
            FragmentHistoryBinding fragmentHistoryBinding3 = this.fragment.binding;
            if (fragmentHistoryBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHistoryBinding3.toolbar.shareIcon.setVisibility(4);
            FragmentHistoryBinding fragmentHistoryBinding4 = this.fragment.binding;
            if (fragmentHistoryBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHistoryBinding4.toolbar.selectAllIcon.setVisibility(4);
            FragmentHistoryBinding fragmentHistoryBinding5 = this.fragment.binding;
            if (fragmentHistoryBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHistoryBinding5.toolbar.deleteIcon.setVisibility(4);
            FragmentHistoryBinding fragmentHistoryBinding6 = this.fragment.binding;
            if (fragmentHistoryBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // View.VISIBLE (0) brings the tabs back.
            fragmentHistoryBinding6.tabLayout.setVisibility(0);
            FragmentHistoryBinding fragmentHistoryBinding7 = this.fragment.binding;
            if (fragmentHistoryBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Swiping is re-enabled only in this branch.
            fragmentHistoryBinding7.viewPager.setUserInputEnabled(true);
            ScanViewModel viewModel = FenteViaFragment.getActiveViewModel(this.fragment);
            ArrayList<HistoryItem> list = new ArrayList<>();
            // An empty list clears any items still marked from the action layout.
            viewModel.selectedItems.setValue(list);
            FenteViaFragment.getActiveViewModel(this.fragment).setScanResults(new ArrayList<>());
            // Both counters are reset to -1; the selection title updaters show "History" when they
            // observe -1.
            FenteViaFragment.getActiveViewModel(this.fragment).sortMode.setValue(-1);
            FenteViaFragment.getActiveViewModel(this.fragment).resultCode.setValue(-1);
        } else {
            FragmentHistoryBinding fragmentHistoryBinding8 = this.fragment.binding;
            if (fragmentHistoryBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // All four toolbar icons become View.VISIBLE (0) here, the reverse of the true branch.
            fragmentHistoryBinding8.toolbar.backIcon.setVisibility(0);
            FragmentHistoryBinding fragmentHistoryBinding9 = this.fragment.binding;
            if (fragmentHistoryBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHistoryBinding9.toolbar.shareIcon.setVisibility(0);
            FragmentHistoryBinding fragmentHistoryBinding10 = this.fragment.binding;
            if (fragmentHistoryBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHistoryBinding10.toolbar.selectAllIcon.setVisibility(0);
            FragmentHistoryBinding fragmentHistoryBinding11 = this.fragment.binding;
            if (fragmentHistoryBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentHistoryBinding11.toolbar.deleteIcon.setVisibility(0);
            FragmentHistoryBinding fragmentHistoryBinding12 = this.fragment.binding;
            if (fragmentHistoryBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Swiping is disabled, so the page cannot change while the toolbar actions are shown.
            fragmentHistoryBinding12.viewPager.setUserInputEnabled(false);
            FragmentHistoryBinding fragmentHistoryBinding13 = this.fragment.binding;
            if (fragmentHistoryBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // View.INVISIBLE (4) hides the tabs but keeps their space in the layout, unlike the
            // View.GONE (8) used for the back icon above.
            fragmentHistoryBinding13.tabLayout.setVisibility(4);
        }
        return Unit.INSTANCE;
    }
}
