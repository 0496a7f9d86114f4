/*
 * Keeps the Wi-Fi form's views: the network name field, the password wrapper and its text field,
 * three checkable options and the title. It also holds the root, ad binding and toolbar binding,
 * all exactly as the constructor receives them. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of activity_generate_q_r_wifi. */
public final class GenerateQRWifiBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding toolbar;
    public final EditText networkName;
    public final AppCompatCheckedTextView noneCheck;
    public final TextInputLayout passwordLayout;
    public final AppCompatEditText password2;
    public final TextView titleGen;
    public final AppCompatCheckedTextView wepCheck;
    public final AppCompatCheckedTextView wpaCheck;

    /**
     * The ten parameters are not grouped by kind: noneCheck comes fifth while wepCheck and
     * wpaCheck come last. A caller must follow this order, since the three
     * AppCompatCheckedTextView arguments can be swapped without a compile error. password2 is an
     * AppCompatEditText while networkName is a plain EditText, so only password2 gives its
     * AppCompat methods without a cast.
     */
    public GenerateQRWifiBinding(ConstraintLayout root, NativeAdBinding createNative, GenerateScreenBinding toolbar, EditText networkName, AppCompatCheckedTextView noneCheck, TextInputLayout passwordLayout, AppCompatEditText password2, TextView titleGen, AppCompatCheckedTextView wepCheck, AppCompatCheckedTextView wpaCheck) {
        this.root = root;
        this.createNative = createNative;
        this.toolbar = toolbar;
        this.networkName = networkName;
        this.noneCheck = noneCheck;
        this.passwordLayout = passwordLayout;
        this.password2 = password2;
        this.titleGen = titleGen;
        this.wepCheck = wepCheck;
        this.wpaCheck = wpaCheck;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
