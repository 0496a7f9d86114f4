/*
 * Keeps the email form's three text fields, title, root, ad binding and toolbar binding exactly as
 * the constructor receives them. getRoot returns the root as a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_email. */
public final class GenerateQREmailBinding implements ViewBinding {
    public final EditText content;
    public final EditText email;
    public final EditText subject;
    public final TextView titleGen;
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final GenerateToolbarBinding generateToolbar;

    /**
     * content, email and subject are three EditText parameters in that order, so any mix-up still
     * compiles; generateToolbar is a GenerateToolbarBinding, not a GenerateScreenBinding.
     */
    public GenerateQREmailBinding(EditText content, EditText email, EditText subject, TextView titleGen, ConstraintLayout root, NativeAdBinding createNative, GenerateToolbarBinding generateToolbar) {
        this.content = content;
        this.email = email;
        this.subject = subject;
        this.titleGen = titleGen;
        this.root = root;
        this.createNative = createNative;
        this.generateToolbar = generateToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
