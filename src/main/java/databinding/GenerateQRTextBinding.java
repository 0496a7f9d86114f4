/*
 * Typed holder for the text generate form: the input field, the title, the root layout and two
 * nested bindings, all final and set by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

/** Binding of activity_generate_q_r_text. */
public final class GenerateQRTextBinding implements ViewBinding {
    public final EditText plainText;
    public final TextView titleGen;
    public final ConstraintLayout root;
    /**
     * Here the ad binding is named nativeAd and the toolbar binding screen, unlike createNative
     * and itemGenerateToolbar in the other form bindings.
     */
    public final NativeAdBinding nativeAd;
    public final GenerateScreenBinding screen;

    public GenerateQRTextBinding(EditText plainText, TextView titleGen, ConstraintLayout root, NativeAdBinding nativeAd, GenerateScreenBinding screen) {
        this.plainText = plainText;
        this.titleGen = titleGen;
        this.root = root;
        this.nativeAd = nativeAd;
        this.screen = screen;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
