/*
 * Gathers the event form's views: the title, the description, start and end time texts, and the
 * all-day switch with its holder. It also holds nested bindings for the native ad slot and the
 * generate toolbar. Every field but location comes from the constructor; location is looked up
 * under root during construction.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of activity_generate_q_r_event. */
public final class EventFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText Des;
    public final ConstraintLayout allDayHolder;
    public final SwitchCompat allDaySw;
    public final NativeAdBinding createNative;
    public final TextView endStart;
    public final GenerateScreenBinding itemGenerateToolbar;
    public final TextView startTime;
    public final EditText title;
    public final TextView titleGen;
    // The location field, taken over from the older event screen (not in the constructor).
    public final EditText location;

    /**
     * root must be non-null, because location is read from it before the constructor returns.
     */
    public EventFormBinding(ConstraintLayout root, EditText Des, ConstraintLayout allDayHolder, SwitchCompat allDaySw, NativeAdBinding createNative, TextView endStart, GenerateScreenBinding itemGenerateToolbar, TextView startTime, EditText title, TextView titleGen) {
        this.root = root;
        this.Des = Des;
        this.allDayHolder = allDayHolder;
        this.allDaySw = allDaySw;
        this.createNative = createNative;
        this.endStart = endStart;
        this.itemGenerateToolbar = itemGenerateToolbar;
        this.startTime = startTime;
        this.title = title;
        this.titleGen = titleGen;
        // findViewById returns null when the layout has no R.id.location, so this field depends on
        // the layout rather than on the caller.
        this.location = root.findViewById(R.id.location);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
