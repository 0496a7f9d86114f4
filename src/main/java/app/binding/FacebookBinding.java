/*
 * Carries this form's views: the facebookText input, the checked options meLink and meUsername,
 * and the title. It also holds nested native ad and toolbar bindings. Nothing is looked up here;
 * the caller passes every view in, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_facebook. */
public final class FacebookBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding itemGenerateToolbar;
    public final EditText facebookText;
    public final AppCompatCheckedTextView meLink;
    public final AppCompatCheckedTextView meUsername;
    public final TextView titleGen;

    /**
     * meLink and meUsername share a type and sit side by side here, so swapping them still
     * compiles.
     */
    public FacebookBinding(ConstraintLayout root, NativeAdBinding createNative, GenerateScreenBinding itemGenerateToolbar, EditText facebookText, AppCompatCheckedTextView meLink, AppCompatCheckedTextView meUsername, TextView titleGen) {
        this.root = root;
        this.createNative = createNative;
        this.itemGenerateToolbar = itemGenerateToolbar;
        this.facebookText = facebookText;
        this.meLink = meLink;
        this.meUsername = meUsername;
        this.titleGen = titleGen;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
