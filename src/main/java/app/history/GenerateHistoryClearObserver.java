/*
 * Reacts to a boolean signal by wiping the selection on a GenerateHistoryQr fragment. On true it
 * empties the fragment's selectedItems, hands that emptied list to the history view model, gives
 * the adapter a fresh checked-state map, turns the shared selection mode off and redraws the list.
 * On false it does nothing. It returns Unit so it fits Kotlin's Function1 shape.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.GenerateHistoryQr;

import app.binding.AllDeleteBinding;

import app.history2.HistoryAdapter;

import app.viewmodel.BarcodeHistoryItem;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GenerateHistoryClearObserver extends Lambda
        implements Function1 {

    public final GenerateHistoryQr fragment;

    public GenerateHistoryClearObserver(GenerateHistoryQr fenteViaFragment) {
        super(1);
        this.fragment = fenteViaFragment;
    }

    @Override
    public final Object invoke(Object p1) {

        // The value must be a non-null Boolean: null fails the check below, and a non-Boolean
        // fails the cast.
        Boolean bool = (Boolean) p1;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool) {
            ArrayList<BarcodeHistoryItem> arrayList = fragment.selectedItems;
            if (arrayList != null) {
                arrayList.clear();
            }
            GenerateHistoryQr fenteViaFragment = this.fragment;
            ArrayList<BarcodeHistoryItem> selectedItems = fenteViaFragment.selectedItems;
            if (selectedItems != null) {

                // The list was cleared just above, so the view model receives an empty selection.
                GenerateHistoryQr.historyViewModelOf(fenteViaFragment).setScanResults(selectedItems);
            }
            HistoryAdapter historyAdapter = this.fragment.adapter;
            if (historyAdapter != null) {
                // A new empty map replaces the old one, so no row keeps a checked entry.
                HashMap checkedStates = new HashMap<>();
                historyAdapter.checkedStates = checkedStates;
            }

            // selectionMode is static, so this turns selection mode off for every HistoryAdapter,
            // not just this fragment's.
            HistoryAdapter.selectionMode = false;

            AllDeleteBinding fragmentGenerateHistoryBinding = this.fragment.binding;
            // A null binding throws UninitializedPropertyAccessException, so this must run only
            // after the fragment's binding is assigned.
            if (fragmentGenerateHistoryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The RecyclerView held in confirmDelete is redrawn in full because the checked states
            // changed for every row.
            RecyclerView.Adapter adapter = ((RecyclerView) fragmentGenerateHistoryBinding.confirmDelete).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
