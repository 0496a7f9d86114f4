/*
 * Keeps the location form's latitude and longitude fields, title, root, ad binding and toolbar
 * binding exactly as passed to the constructor. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_geo. */
public final class GenerateGeoBinding implements ViewBinding {
    public final EditText latitude;
    public final EditText longitude;
    public final TextView titleGen;
    public final ConstraintLayout root;
    public final CreateNativeBinding createNative;
    public final GenerateToolbarBinding toolbar;

    /**
     * latitude and longitude are adjacent EditText parameters, so passing them in the wrong order
     * compiles and goes unnoticed; the toolbar here is a GenerateToolbarBinding, which can build
     * itself through its bind method.
     */
    public GenerateGeoBinding(EditText latitude, EditText longitude, TextView titleGen, ConstraintLayout root, CreateNativeBinding createNative, GenerateToolbarBinding toolbar) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.titleGen = titleGen;
        this.root = root;
        this.createNative = createNative;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
