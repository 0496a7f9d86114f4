/*
 * Holds the views of the contact generate form as typed fields, so code reaches them without
 * lookups. The constructor assigns each reference once and the fields are final, so a new view
 * tree needs a new binding.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

/** Binding of activity_generate_q_r_contact. */
public final class ActivityGenerateQRContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Nested bindings for the ad slot and the shared generate toolbar, each holding its own view
     * references.
     */
    public final NativeAdBinding createNative;
    public final EditText emailAddress;
    public final TextView importBtn;
    public final GenerateScreenBinding itemGenerateToolbar;
    public final EditText name;
    public final EditText numberContact;
    public final TextView titleGen;

    public ActivityGenerateQRContactBinding(ConstraintLayout root, NativeAdBinding createNative, EditText emailAddress, TextView importBtn, GenerateScreenBinding itemGenerateToolbar, EditText name, EditText numberContact, TextView titleGen) {
        this.root = root;
        this.createNative = createNative;
        this.emailAddress = emailAddress;
        this.importBtn = importBtn;
        this.itemGenerateToolbar = itemGenerateToolbar;
        this.name = name;
        this.numberContact = numberContact;
        this.titleGen = titleGen;
    }

    /**
     * Returns the same root passed to the constructor; every other field is a view inside it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
