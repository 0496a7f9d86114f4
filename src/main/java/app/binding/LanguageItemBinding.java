/*
 * Holds one language row's root, flag image, selection marker and label as final fields, exactly
 * as the constructor receives them. getRoot returns the root typed as RelativeLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of language_item. */
public final class LanguageItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imgFlag;
    public final ImageView imgSelect;
    public final TextView textView;

    public LanguageItemBinding(RelativeLayout rootView, ImageView imgFlag, ImageView imgSelect, TextView textView) {
        this.rootView = rootView;
        this.imgFlag = imgFlag;
        this.imgSelect = imgSelect;
        this.textView = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
