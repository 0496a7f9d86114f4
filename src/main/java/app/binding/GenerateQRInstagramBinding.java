/*
 * Keeps the Instagram form's root, ad binding, toolbar binding, input field, two checkable options
 * and title exactly as the constructor receives them. getRoot returns the root.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_instagram. */
public final class GenerateQRInstagramBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding toolbar;
    public final EditText insta;
    public final AppCompatCheckedTextView meLink;
    public final AppCompatCheckedTextView meUsername;
    public final TextView titleGen;

    /**
     * meLink and meUsername are adjacent AppCompatCheckedTextView parameters, so a swap compiles;
     * nothing here ties their checked states together, which is left to the code that uses them.
     */
    public GenerateQRInstagramBinding(ConstraintLayout root, NativeAdBinding createNative, GenerateScreenBinding toolbar, EditText insta, AppCompatCheckedTextView meLink, AppCompatCheckedTextView meUsername, TextView titleGen) {
        this.root = root;
        this.createNative = createNative;
        this.toolbar = toolbar;
        this.insta = insta;
        this.meLink = meLink;
        this.meUsername = meUsername;
        this.titleGen = titleGen;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
