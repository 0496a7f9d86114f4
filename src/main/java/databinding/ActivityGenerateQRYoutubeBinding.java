/*
 * Holds the views of the YouTube generate form as final fields set once by the constructor: one
 * text field, three checkable text views, the title, and nested bindings for the ad slot and
 * toolbar.
 */
package databinding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

/** Binding of activity_generate_q_r_youtube. */
public final class ActivityGenerateQRYoutubeBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * channelName, meLink and meUsername are AppCompatCheckedTextView, which keep a checked state
     * that the form can read with isChecked.
     */
    public final AppCompatCheckedTextView channelName;
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding itemGenerateToolbar;
    public final AppCompatCheckedTextView meLink;
    public final AppCompatCheckedTextView meUsername;
    public final TextView titleGen;
    public final EditText youTubeText;

    public ActivityGenerateQRYoutubeBinding(ConstraintLayout root, AppCompatCheckedTextView channelName, NativeAdBinding createNative, GenerateScreenBinding itemGenerateToolbar, AppCompatCheckedTextView meLink, AppCompatCheckedTextView meUsername, TextView titleGen, EditText youTubeText) {
        this.root = root;
        this.channelName = channelName;
        this.createNative = createNative;
        this.itemGenerateToolbar = itemGenerateToolbar;
        this.meLink = meLink;
        this.meUsername = meUsername;
        this.titleGen = titleGen;
        this.youTubeText = youTubeText;
    }

    /**
     * Returns the root ConstraintLayout given to the constructor, unchanged.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
