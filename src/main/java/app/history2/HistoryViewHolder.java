/*
 * Row holder for the history list that keeps the HistoryItemBinding and uses its root view as the
 * item view.
 */
package app.history2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HistoryItemBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {

    public HistoryItemBinding binding;

    public HistoryViewHolder(HistoryItemBinding itemBinding) {
        super(itemBinding.rootView);
        this.binding = itemBinding;
    }
}
