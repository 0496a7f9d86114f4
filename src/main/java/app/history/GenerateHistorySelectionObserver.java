/*
 * Applies a select-all or deselect-all toggle to a GenerateHistoryQr fragment. True rebuilds
 * selectedItems as a copy of every entry in qrItems, marks the adapter as selectAll, and publishes
 * both the count and the list to the history view model. False empties selectedItems, clears
 * selectAll, and publishes -1 with the empty list. Both paths give the adapter a fresh
 * checked-state map and finish by redrawing the RecyclerView, so the rows pick up the new
 * selectAll flag.
 */
package app.history;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.GenerateHistoryQr;

import app.binding.AllDeleteBinding;

import app.history2.HistoryAdapter;

import scanner.ScanViewModel;

import app.viewmodel.BarcodeHistoryItem;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GenerateHistorySelectionObserver extends Lambda
        implements Function1 {

    public final GenerateHistoryQr fragment;

    public GenerateHistorySelectionObserver(GenerateHistoryQr fenteViaFragment) {
        super(1);
        this.fragment = fenteViaFragment;
    }

    @Override
    public final Object invoke(Object p1) {

        ScanViewModel historyViewModel;

        ArrayList<BarcodeHistoryItem> scanResults;

        // p1 must be a non-null Boolean; null throws before either branch runs.
        Intrinsics.checkNotNullExpressionValue((Boolean) p1, "it");
        if ((Boolean) p1) {

            HistoryAdapter historyAdapter = this.fragment.adapter;
            if (historyAdapter != null) {
                // Per-row checks are dropped before selectAll is set, so earlier individual ticks
                // do not linger alongside the select-all state.
                HashMap checkedStates = new HashMap<>();
                historyAdapter.checkedStates = checkedStates;
            }
            GenerateHistoryQr fenteViaFragment = this.fragment;
            HistoryAdapter historyAdapter2 = fenteViaFragment.adapter;
            if (historyAdapter2 != null) {
                historyAdapter2.selectAll = true;
            }
            ArrayList<BarcodeHistoryItem> arrayList = fenteViaFragment.selectedItems;
            if (arrayList != null) {
                arrayList.clear();
            }
            // qrItems must be non-null here; checkNotNull throws NullPointerException otherwise,
            // unlike the null-tolerant steps around it.
            ArrayList<BarcodeHistoryItem> items = this.fragment.qrItems;
            Intrinsics.checkNotNull(items);
            // Clearing first and then copying every item keeps selectedItems equal to qrItems with
            // no duplicates, even if select-all fires twice in a row.
            for (BarcodeHistoryItem losFenteVia : items) {
                ArrayList<BarcodeHistoryItem> fenteViaList = this.fragment.selectedItems;
                if (fenteViaList != null) {
                    fenteViaList.add(losFenteVia);
                }
            }

            GenerateHistoryQr generateFenteViaFragment = this.fragment;
            ArrayList<BarcodeHistoryItem> selectedItems = generateFenteViaFragment.selectedItems;
            if (selectedItems != null) {

                // resultCode carries the selected count; for example, five history items publish
                // 5.
                ScanViewModel viewModel = GenerateHistoryQr.historyViewModelOf(generateFenteViaFragment);
                int size = selectedItems.size();
                viewModel.resultCode.setValue(size);
                // Logs the same count under the fragment's log tag.
                Log.d(generateFenteViaFragment.logTag, "onLongClickSelect:Gen " + selectedItems.size());
                historyViewModel = GenerateHistoryQr.historyViewModelOf(generateFenteViaFragment);
                scanResults = selectedItems;
                historyViewModel.setScanResults(scanResults);
            }

        } else {
            GenerateHistoryQr currentFragment = this.fragment;
            HistoryAdapter currentAdapter = currentFragment.adapter;
            if (currentAdapter != null) {
                currentAdapter.selectAll = false;
            }
            ArrayList<BarcodeHistoryItem> currentSelection = currentFragment.selectedItems;
            if (currentSelection != null) {
                currentSelection.clear();
            }
            HistoryAdapter resetAdapter = this.fragment.adapter;
            if (resetAdapter != null) {
                HashMap resetStates = new HashMap<>();
                resetAdapter.checkedStates = resetStates;
            }

            GenerateHistoryQr fenteViaFragment2 = this.fragment;
            ArrayList<BarcodeHistoryItem> selectedItems = fenteViaFragment2.selectedItems;
            if (selectedItems != null) {

                ScanViewModel viewModel = GenerateHistoryQr.historyViewModelOf(fenteViaFragment2);
                // On deselect-all the code publishes -1, not the size of the now-empty list, which
                // would be 0.
                viewModel.resultCode.setValue(-1);
                historyViewModel = GenerateHistoryQr.historyViewModelOf(fenteViaFragment2);
                scanResults = selectedItems;
                // The emptied list is handed over, mirroring the select path.
                historyViewModel.setScanResults(scanResults);
            }
        }
        AllDeleteBinding fragmentGenerateHistoryBinding = this.fragment.binding;
        if (fragmentGenerateHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both branches end here; notifyDataSetChanged redraws every row because the whole
        // selection changed.
        RecyclerView.Adapter adapter = ((RecyclerView) fragmentGenerateHistoryBinding.confirmDelete).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
