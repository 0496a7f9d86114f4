/*
 * Holds one action tile's icon and text with its LinearLayout root, all handed in by whoever
 * inflates the tile, so getRoot returns the tile itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout_action_menus: one action tile (icon and text). */
public final class ActionMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * No lookups happen here; callers pass views they have already found.
     */
    public ActionMenuBinding(LinearLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
