/*
 * Handles a tap on a history row. Outside selection mode it asks the callback to open the item.
 * Inside selection mode it flips the row's entry in the adapter's checkedStates, reports the new
 * value through onCheckChanged and rebinds every row. It reads and writes HistoryAdapter's map
 * directly, so it shares that state with onBindViewHolder.
 */
package app.history2;

import android.util.Log;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryViewHolder holder;
    public final int position;

    public ToggleCheckListener(HistoryViewHolder historyViewHolder, HistoryAdapter historyAdapter, int i) {
        this.holder = historyViewHolder;
        this.adapter = historyAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HistoryViewHolder historyViewHolder = this.holder;
        HistoryAdapter historyAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(historyViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
        // Outside selection mode the click opens the item
        if (historyViewHolder.binding.checkBox.getVisibility() == 8) {
            // The visibility value 8 is View.GONE, which onBindViewHolder sets while selectionMode
            // is false. The long-press handler makes the box visible first, so that path never
            // opens the item.
            historyAdapter.callback.onItemOpen(i);
            return;
        }
        // A missing key counts as unchecked, so the first tap stores true; otherwise the stored
        // value is inverted, turning true into false.
        HashMap<Integer, Boolean> hashMap = historyAdapter.checkedStates;
        Intrinsics.checkNotNull(hashMap);
        if (hashMap.get(i) == null) {
            HashMap<Integer, Boolean> hashMap2 = historyAdapter.checkedStates;
            Intrinsics.checkNotNull(hashMap2);
            hashMap2.put(i, Boolean.TRUE);
        } else {
            HashMap<Integer, Boolean> hashMap3 = historyAdapter.checkedStates;
            Intrinsics.checkNotNull(hashMap3);
            HashMap<Integer, Boolean> hashMap4 = historyAdapter.checkedStates;
            Intrinsics.checkNotNull(hashMap4);
            Boolean value = hashMap4.get(i);
            Intrinsics.checkNotNull(value);
            hashMap3.put(i, Boolean.valueOf(!value.booleanValue()));
        }
        // If onCheckChanged throws, it is called once more with the same value and the entry is
        // then forced to true. A second throw leaves the method before the rebind.
        try {
            HistoryCallback callback = historyAdapter.callback;
            HashMap<Integer, Boolean> hashMap5 = historyAdapter.checkedStates;
            Intrinsics.checkNotNull(hashMap5);
            Boolean bool2 = hashMap5.get(i);
            Intrinsics.checkNotNull(bool2);
            callback.onCheckChanged(i, bool2.booleanValue());
        } catch (Exception unused) {
            Log.d("TAG", "onBindViewHolder:catch ");
            HistoryCallback callback2 = historyAdapter.callback;
            HashMap<Integer, Boolean> hashMap6 = historyAdapter.checkedStates;
            Intrinsics.checkNotNull(hashMap6);
            Boolean bool3 = hashMap6.get(i);
            Intrinsics.checkNotNull(bool3);
            callback2.onCheckChanged(i, bool3.booleanValue());
            HashMap<Integer, Boolean> hashMap7 = historyAdapter.checkedStates;
            Intrinsics.checkNotNull(hashMap7);
            hashMap7.put(Integer.valueOf(i), Boolean.TRUE);
        }
        // Rebinds every row so all checkboxes match the map. If selectAll is set, that rebind
        // marks every position true again, undoing an untick.
        historyAdapter.notifyDataSetChanged();
    }
}
