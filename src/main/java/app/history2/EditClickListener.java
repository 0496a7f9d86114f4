/*
 * Sends edited text to QrGeneratorAdapter's callback when a view is clicked. The text is read from
 * the holder's titleItem at click time, not when the listener is built. It is paired with the
 * position captured at construction and passed to onTextEdited.
 */
package app.history2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener implements View.OnClickListener {
    public final QrGeneratorAdapter adapter;
    public final int position;
    public final EditViewHolder holder;

    public EditClickListener(QrGeneratorAdapter qrGeneratorAdapter, int i, EditViewHolder editViewHolder) {
        this.adapter = qrGeneratorAdapter;
        this.position = i;
        this.holder = editViewHolder;
    }

    @Override
    public final void onClick(View view) {
        QrGeneratorAdapter qrGeneratorAdapter = this.adapter;
        int i = this.position;
        EditViewHolder editViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(qrGeneratorAdapter, "this$0");
        Intrinsics.checkNotNullParameter(editViewHolder, "$holder");
        qrGeneratorAdapter.callback.onTextEdited(i, editViewHolder.binding.titleItem.getText().toString());
    }
}
