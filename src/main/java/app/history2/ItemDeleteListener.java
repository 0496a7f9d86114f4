/*
 * Passes a tap on a history row's option icon to HistoryCallback.onItemDelete, with the position
 * captured at bind time. The listener itself removes nothing from the adapter's list or
 * checkedStates.
 */
package app.history2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDeleteListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;

    public ItemDeleteListener(HistoryAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
        historyAdapter.callback.onItemDelete(i);
    }
}
