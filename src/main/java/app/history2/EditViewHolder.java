/*
 * Row holder that keeps an EditItemBinding and hands its root view to RecyclerView as the item
 * view.
 */
package app.history2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditItemBinding;

public final class EditViewHolder extends RecyclerView.ViewHolder {
    public EditItemBinding binding;

    public EditViewHolder(EditItemBinding editItemBinding) {
        super(editItemBinding.rootView);
        this.binding = editItemBinding;
    }
}
