/*
 * Click handler for one language row: it holds the adapter and the row position fixed at bind time
 * and passes that position to the adapter's itemClick listener.
 */
package app.language;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter languageAdapter, int i) {
        this.adapter = languageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.itemClick.onLanguageClick(i);
    }
}
