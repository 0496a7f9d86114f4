/*
 * Carries the SMS form's views: the phoneNoText and plainText fields, the import button and the
 * title. It also holds nested native ad and toolbar bindings. The caller passes all of them in,
 * and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_sms. */
public final class FragmentGenerateSmsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final TextView importBtn;
    public final GenerateScreenBinding toolbar;
    public final EditText phoneNoText;
    public final EditText plainText;
    public final TextView titleGen;

    /**
     * phoneNoText and plainText are adjacent EditText parameters, so their order must match the
     * caller's; a swap still compiles.
     */
    public FragmentGenerateSmsBinding(ConstraintLayout root, NativeAdBinding createNative, TextView importBtn, GenerateScreenBinding toolbar, EditText phoneNoText, EditText plainText, TextView titleGen) {
        this.root = root;
        this.createNative = createNative;
        this.importBtn = importBtn;
        this.toolbar = toolbar;
        this.phoneNoText = phoneNoText;
        this.plainText = plainText;
        this.titleGen = titleGen;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
