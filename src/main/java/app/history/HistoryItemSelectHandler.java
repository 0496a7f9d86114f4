/*
 * Kotlin two-argument callback run when a history row is tapped; it receives the row's item and
 * its adapter position. In selection mode it flips that item's selected flag in the adapter's
 * current list, sets the select-all icon to match whether every item is now selected, and
 * refreshes the row. Otherwise it clears the view model's scan source and raw text, saves the item
 * on a background coroutine, stores the first line of the raw result as the current filter, and
 * opens the result screen with a typed result chosen by the item's resultType.
 */
package app.history;

import android.util.Log;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.HistoryBinding;
import app.content.HistoryItemType;
import app.result.FenteVia;
import app.result.QrResult;

import java.util.List;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class HistoryItemSelectHandler extends Lambda implements Function2 {
    public final HistoryFragment fragment;

    public HistoryItemSelectHandler(HistoryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the tapped FenteVia and obj2 is its adapter position. The position indexes the
        // adapter's current list, so it must still be in range for that list.
        FenteVia item = (FenteVia) obj;
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        HistoryFragment fragment = this.fragment;
        // selectionMode is read from the fragment on every tap, so the same row either toggles or
        // opens depending on the mode at that moment.
        if (fragment.selectionMode) {
            boolean wasSelected = item.selected;
            Log.d("1234", "selectRecyclerItem: ");
            ListAdapter adapter = fragment.historyAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                throw null;
            }
            List<FenteVia> currentList = adapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "historyAdapter.currentList");
            // This toggles the entry at position in the adapter's list, while wasSelected comes
            // from item, so both are taken to be the same row.
            currentList.get(position).selected = !wasSelected;
            // isAllSelected is checked after the toggle, so tapping the last unselected row
            // switches the icon to the checked box, and untapping any row switches it back to the
            // blank box.
            if (fragment.isAllSelected()) {
                ViewBinding viewBinding = fragment.viewBinding;
                Intrinsics.checkNotNull(viewBinding);
                ((HistoryBinding) viewBinding).selectAllIcon.setImageResource(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_check_box_24);
            } else {
                ViewBinding viewBinding2 = fragment.viewBinding;
                Intrinsics.checkNotNull(viewBinding2);
                ((HistoryBinding) viewBinding2).selectAllIcon.setImageResource(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_check_box_outline_blank_24);
            }
            ListAdapter adapter2 = fragment.historyAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                throw null;
            }
            adapter2.submitList(currentList);
            RecyclerView.Adapter recyclerAdapter = fragment.historyAdapter;
            if (recyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                throw null;
            }
            // The item was changed in place, so this asks the adapter to rebind just the one row
            // at position with its new selected flag.
            recyclerAdapter.notifyItemRangeChanged(position, 1, null);
        } else {
            fragment.getViewModel().scanSource = null;
            fragment.getViewModel().rawText = null;
            String rawResult = item.rawResult;
            // The save runs on Dispatchers.IO inside the fragment's lifecycle scope, alongside the
            // navigation below, and is cancelled if that lifecycle ends first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ValidateResultCoroutine(fragment, item, null));
            // The third argument of substringBefore is the fallback used when there is no newline,
            // so a one-line result is kept whole; every "false" substring is then removed.
            // Example: "abc\nxyz" gives "abc", and "abcfalse" gives "abc".
            String firstLine = StringsKt.substringBefore(rawResult, "\n", rawResult).replace("false", "");
            fragment.getViewModel().currentFilter = firstLine;
            // The switch matches on the enum constant's name. A type not listed here reaches
            // default and nothing navigates, although the save and the filter above have already
            // happened.
            switch (item.resultType.name()) {
                case "ISBN":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.ISBN, rawResult));
                    break;
                case "SMS":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.SMS, androidx.activity.result.d_2.parseSmsResult(item.parsedResult)));
                    break;
                case "VCARD":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.VCARD, androidx.activity.result.d_2.parseVcard(rawResult, item.parsedResult)));
                    break;
                case "TEL":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.TEL, rawResult));
                    break;
                case "TEXT":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.TEXT, rawResult));
                    break;
                case "URI":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.URI, androidx.activity.result.d_2.classifyUriResult(rawResult)));
                    break;
                case "MECARD":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.MECARD, androidx.activity.result.d_2.parseMeCard(rawResult, item.parsedResult)));
                    break;
                case "PRODUCT":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.PRODUCT, rawResult));
                    break;
                case "WIFI":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.WIFI, androidx.activity.result.d_2.parseWifiResult(rawResult)));
                    break;
                case "EMAIL_ADDRESS":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.EMAIL_ADDRESS, androidx.activity.result.d_2.parseEmailResult(item.parsedResult)));
                    break;
                case "CALENDAR":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.CALENDAR, androidx.activity.result.d_2.parseCalendarEvent(item.parsedResult)));
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
