/*
 * Carries the telephone form's views: the number field, the import button and the title. It also
 * holds nested bindings for the native ad slot and the generate toolbar. Nothing is looked up
 * here; the caller finds each view and passes it in, and getRoot returns the ConstraintLayout
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_telephone. */
public final class ActivityGenerateQRTelephoneBinding implements ViewBinding {
    public final EditText plainText;
    public final TextView importBtn;
    public final TextView titleGen;
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding itemGenerateToolbar;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public ActivityGenerateQRTelephoneBinding(EditText plainText, TextView importBtn, TextView titleGen, ConstraintLayout root, NativeAdBinding createNative, GenerateScreenBinding itemGenerateToolbar) {
        this.plainText = plainText;
        this.importBtn = importBtn;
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
