/*
 * Forwards a row click from HistoryAdapter2 to its onItemClick function, passing the item and its
 * position. The item is fetched from getCurrentList at click time, using the position captured
 * when the listener was built. A null item makes the not-null check throw before onItemClick runs.
 */
package app.history2;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final HistoryAdapter2 adapter;
    public final int position;

    public ItemClickListener(HistoryAdapter2 historyAdapter2, int i) {
        this.adapter = historyAdapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter2 historyAdapter2 = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(historyAdapter2, "this$0");
        Function2 onItemClick = historyAdapter2.onItemClick;
        Object item = historyAdapter2.getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        onItemClick.invoke(item, Integer.valueOf(i));
    }
}
