/*
 * Carries this form's views: the linkedIn input, the checked options meLink and meUsername, and
 * the title. It also holds nested native ad and toolbar bindings. The caller supplies all of them,
 * and getRoot returns root.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_generate_q_r_link_in. */
public final class FragmentGenerateQrLinkInBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding itemGenerateToolbar;
    public final EditText linkedIn;
    public final AppCompatCheckedTextView meLink;
    public final AppCompatCheckedTextView meUsername;
    public final TextView titleGen;

    /**
     * meLink and meUsername share a type and are adjacent parameters, so swapping them compiles
     * unnoticed.
     */
    public FragmentGenerateQrLinkInBinding(ConstraintLayout root, NativeAdBinding createNative, GenerateScreenBinding itemGenerateToolbar, EditText linkedIn, AppCompatCheckedTextView meLink, AppCompatCheckedTextView meUsername, TextView titleGen) {
        this.root = root;
        this.createNative = createNative;
        this.itemGenerateToolbar = itemGenerateToolbar;
        this.linkedIn = linkedIn;
        this.meLink = meLink;
        this.meUsername = meUsername;
        this.titleGen = titleGen;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
