/*
 * Keeps the Viber form's two text fields, title, root, ad binding and toolbar binding exactly as
 * the constructor receives them. getRoot returns the root.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_viber. */
public final class GenerateQrViberBinding implements ViewBinding {
    public final EditText codeTxt;
    public final EditText viberEditText;
    public final TextView titleGen;
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding itemGenerateToolbar;

    /**
     * codeTxt and viberEditText are adjacent EditText parameters, so a swap compiles; the root
     * comes fourth and the toolbar binding is a GenerateScreenBinding.
     */
    public GenerateQrViberBinding(EditText codeTxt, EditText viberEditText, TextView titleGen, ConstraintLayout root, NativeAdBinding createNative, GenerateScreenBinding itemGenerateToolbar) {
        this.codeTxt = codeTxt;
        this.viberEditText = viberEditText;
        this.titleGen = titleGen;
        this.root = root;
        this.createNative = createNative;
        this.itemGenerateToolbar = itemGenerateToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
