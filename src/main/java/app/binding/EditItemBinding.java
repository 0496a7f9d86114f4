/*
 * Carries one hub tile's icon and title with its root and an inner item layout, all passed in by
 * the caller. getRoot returns rootView, which the constructor takes separately from itemLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of item_generator_layout (one hub tile). */
public final class EditItemBinding implements ViewBinding {
    public final ImageView iconGenerator;
    public final TextView titleItem;
    public final ConstraintLayout rootView;
    public final ConstraintLayout itemLayout;

    public EditItemBinding(ImageView iconGenerator, TextView titleItem, ConstraintLayout rootView, ConstraintLayout itemLayout) {
        this.iconGenerator = iconGenerator;
        this.titleItem = titleItem;
        this.rootView = rootView;
        this.itemLayout = itemLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
