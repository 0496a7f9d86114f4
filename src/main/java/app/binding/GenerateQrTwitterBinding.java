/*
 * Keeps the Twitter form's root, ad binding, toolbar binding, two checkable options, title and
 * input field exactly as the constructor receives them. getRoot returns the root as a
 * ConstraintLayout.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_twitter. */
public final class GenerateQrTwitterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding itemGenerateToolbar;
    public final AppCompatCheckedTextView meLink;
    public final AppCompatCheckedTextView meUsername;
    public final TextView titleGen;
    public final EditText twitter;

    /**
     * meLink and meUsername are adjacent AppCompatCheckedTextView parameters, so swapping them
     * compiles; the input field twitter comes last, after the title, unlike the Instagram binding
     * where the input precedes the options.
     */
    public GenerateQrTwitterBinding(ConstraintLayout root, NativeAdBinding createNative, GenerateScreenBinding itemGenerateToolbar, AppCompatCheckedTextView meLink, AppCompatCheckedTextView meUsername, TextView titleGen, EditText twitter) {
        this.root = root;
        this.createNative = createNative;
        this.itemGenerateToolbar = itemGenerateToolbar;
        this.meLink = meLink;
        this.meUsername = meUsername;
        this.titleGen = titleGen;
        this.twitter = twitter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
