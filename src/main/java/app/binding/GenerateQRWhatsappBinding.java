/*
 * Keeps the WhatsApp form's two text fields, title, root, ad binding and toolbar binding exactly
 * as the constructor receives them. getRoot returns the root.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_whatsapp. */
public final class GenerateQRWhatsappBinding implements ViewBinding {
    public final EditText codeTxt;
    public final EditText whatsAppText;
    public final TextView titleGen;
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding itemGenerateToolbar;

    /**
     * codeTxt and whatsAppText are adjacent EditText parameters, so passing them the wrong way
     * round compiles; the root comes fourth, not first.
     */
    public GenerateQRWhatsappBinding(EditText codeTxt, EditText whatsAppText, TextView titleGen, ConstraintLayout root, NativeAdBinding createNative, GenerateScreenBinding itemGenerateToolbar) {
        this.codeTxt = codeTxt;
        this.whatsAppText = whatsAppText;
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
