/*
 * Kotlin one-argument callback that receives a list. Only when the history tab at position 1 is
 * selected does it launch FenteViaRefreshCoroutine with that list on Dispatchers.IO in the view
 * model's scope; on any other tab the list is ignored.
 */
package app.history;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import app.binding.FragmentHistoryBinding;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class HistoryTabOneListener extends Lambda implements Function1 {
    public final FenteViaFragment fragment;

    public HistoryTabOneListener(FenteViaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        FenteViaFragment fragment = this.fragment;
        FragmentHistoryBinding fragmentHistoryBinding = fragment.binding;
        if (fragmentHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tab positions are zero-based, so 1 is the second tab; HistoryTabZeroListener handles
        // position 0 in the same way.
        if (fragmentHistoryBinding.tabLayout.getSelectedTabPosition() == 1) {
            // Running in the view model's scope keeps the work going after the fragment view is
            // gone, until the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(FenteViaFragment.getActiveViewModel(fragment)), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FenteViaRefreshCoroutine(fragment, arrayList, null));
        }
        return Unit.INSTANCE;
    }
}
