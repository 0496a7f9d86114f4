/*
 * Receives a fresh list of history items and mirrors it into a GenerateHistoryQr fragment's
 * screen. First it toggles two views by emptiness: they are hidden when the list has entries and
 * shown when it is empty. Then it replaces the contents of the fragment's qrItems with the
 * received items, and finally it asks the RecyclerView's adapter to redraw everything. qrItems is
 * refilled in place, so anything holding that same list object sees the new contents.
 */
package app.history;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.GenerateHistoryQr;

import app.binding.AllDeleteBinding;

import app.viewmodel.BarcodeHistoryItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GenerateHistoryListObserver extends Lambda
        implements Function1 {

    public final GenerateHistoryQr fragment;

    public GenerateHistoryListObserver(GenerateHistoryQr fenteViaFragment) {
        super(1);
        this.fragment = fenteViaFragment;
    }

    @Override
    public final Object invoke(Object p1) {

        // The value must be a non-null List; its elements are cast to BarcodeHistoryItem only as
        // the loop reads them.
        List history = (List) p1;

        Intrinsics.checkNotNullExpressionValue(history, "it");

        // Visibility 8 is View.GONE and 0 is View.VISIBLE; for example, a list of three items
        // hides both views, and an empty list shows them.
        if (!history.isEmpty()) {

            AllDeleteBinding supportBinding = fragment.binding;
            if (supportBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) supportBinding.supportDeleteTxt).setVisibility(8);
            AllDeleteBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.cancelDelete.setVisibility(8);
        } else {

            AllDeleteBinding supportBinding = fragment.binding;
            if (supportBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) supportBinding.supportDeleteTxt).setVisibility(0);
            AllDeleteBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cancelDelete.setVisibility(0);
        }

        // Clearing before the copy keeps qrItems an exact copy of the latest list; without it,
        // each emission would append duplicates.
        ArrayList<BarcodeHistoryItem> losQrItems = this.fragment.qrItems;
        if (losQrItems != null) {
            losQrItems.clear();
        }

        // If qrItems is null, the loop still runs but adds nothing.
        for (BarcodeHistoryItem items : (List<BarcodeHistoryItem>) history) {

            ArrayList<BarcodeHistoryItem> qrItems = this.fragment.qrItems;
            if (qrItems != null) {
                qrItems.add(items);
            }
        }

        // A null binding throws here rather than skipping the refresh.
        AllDeleteBinding fragmentGenerateHistoryBinding = this.fragment.binding;
        if (fragmentGenerateHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) fragmentGenerateHistoryBinding.confirmDelete).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
