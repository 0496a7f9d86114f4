package app.history;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HistoryBinding;
import app.content.HistoryItemType;
import app.result.FenteVia;
import app.result.QrResult;

import java.util.List;

import rf.o0_2;

import ads.core.cd0;

/**
 * Handles a tap on a history row. In selection mode it flips that row's selected flag; otherwise
 * it saves the item and opens the result screen for its type.
 */
public final class HistoryItemSelectHandler extends jf.i_2 implements if_.p_2 {
    public final HistoryFragment fragment;

    public HistoryItemSelectHandler(HistoryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // obj is the tapped FenteVia and obj2 is its adapter position. The position indexes the
        // adapter's current list, so it must still be in range for that list.
        FenteVia item = (FenteVia) obj;
        int position = ((Number) obj2).intValue();
        jf.h_2.e(item, "item");
        HistoryFragment fragment = this.fragment;
        // In selection mode only the selection state and icons change; nothing navigates.
        if (fragment.selectionMode) {
            boolean wasSelected = item.selected;
            Log.d("1234", "selectRecyclerItem: ");
            androidx.recyclerview.widget.w_2 adapter = fragment.historyAdapter;
            if (adapter == null) {
                jf.h_2.i("historyAdapter");
                throw null;
            }
            List<FenteVia> currentList = adapter.c.f;
            jf.h_2.d(currentList, "historyAdapter.currentList");
            // The old flag is read from the passed item but the new one is written on the list
            // entry at position, so both must be the same row.
            currentList.get(position).selected = !wasSelected;
            // The select-all icon is refreshed after every toggle, so it always matches whether
            // every row is now selected.
            if (fragment.isAllSelected()) {
                c3.a_2 viewBinding = fragment.viewBinding;
                jf.h_2.b(viewBinding);
                ((HistoryBinding) viewBinding).selectAllIcon.setImageResource(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_check_box_24);
            } else {
                c3.a_2 viewBinding2 = fragment.viewBinding;
                jf.h_2.b(viewBinding2);
                ((HistoryBinding) viewBinding2).selectAllIcon.setImageResource(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_check_box_outline_blank_24);
            }
            androidx.recyclerview.widget.w_2 adapter2 = fragment.historyAdapter;
            if (adapter2 == null) {
                jf.h_2.i("historyAdapter");
                throw null;
            }
            // The same list is handed back and one item at position is then notified as changed,
            // so the toggled row is redrawn.
            adapter2.m(currentList);
            RecyclerView.e_2 recyclerAdapter = fragment.historyAdapter;
            if (recyclerAdapter == null) {
                jf.h_2.i("historyAdapter");
                throw null;
            }
            recyclerAdapter.a.d(position, 1, null);
        } else {
            // scanSource and rawText are cleared before the result screen opens.
            fragment.getViewModel().scanSource = null;
            fragment.getViewModel().rawText = null;
            String rawResult = item.rawResult;
            // ValidateResultCoroutine, which calls saveToHistory for this item, is handed off here
            // before navigation.
            cd0.f(a0.b_2.b(fragment), o0_2.b, new ValidateResultCoroutine(fragment, item, null), 2);
            String firstLine = pf.g_2.n(pf.j_2.F(rawResult, "\n"), "false", "");
            fragment.getViewModel().currentFilter = firstLine;
            // Dispatch uses the enum constant's name. A type not listed falls to default and
            // nothing opens. Some types pass rawResult unchanged; others pass rawResult or content
            // through a per-type conversion.
            switch (item.resultType.name()) {
                case "ISBN":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.ISBN, rawResult));
                    break;
                case "SMS":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.SMS, androidx.activity.result.d_2.w(item.content)));
                    break;
                case "VCARD":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.VCARD, androidx.activity.result.d_2.x(rawResult, item.content)));
                    break;
                case "TEL":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.TEL, rawResult));
                    break;
                case "TEXT":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.TEXT, rawResult));
                    break;
                case "URI":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.URI, androidx.activity.result.d_2.u(rawResult)));
                    break;
                case "MECARD":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.MECARD, androidx.activity.result.d_2.v(rawResult, item.content)));
                    break;
                case "PRODUCT":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.PRODUCT, rawResult));
                    break;
                case "WIFI":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.WIFI, androidx.activity.result.d_2.y(rawResult)));
                    break;
                case "EMAIL_ADDRESS":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.EMAIL_ADDRESS, androidx.activity.result.d_2.t(item.content)));
                    break;
                case "CALENDAR":
                    fragment.navigateToResult(new QrResult<>(HistoryItemType.CALENDAR, androidx.activity.result.d_2.r(item.content)));
                    break;
                default:
                    break;
            }
        }
        return ye.f_2.a;
    }
}
