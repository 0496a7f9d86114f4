/*
 * Binds the generate toolbar include from an inflated root. bind looks up the back button, the
 * generate container and the title in that order, and throws a NullPointerException that names the
 * first one absent. Because it can build itself, bind is a way to get the GenerateToolbarBinding
 * that GenerateGeoBinding and GenerateQREmailBinding take as their toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of the generate toolbar include (same views as GenerateScreenBinding). */
public final class GenerateToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backBtn;
    public final ConstraintLayout generate;
    public final TextView titleGenerate;

    public GenerateToolbarBinding(ConstraintLayout rootView, ImageView backBtn, ConstraintLayout generate, TextView titleGenerate) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.generate = generate;
        this.titleGenerate = titleGenerate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks each view right after finding it, with no labeled block; for example, a missing title
     * gives a message ending in ":id/titleGenerate". The root cast runs last, so a root that is
     * not a ConstraintLayout raises ClassCastException only after all three children were found.
     */
    public static GenerateToolbarBinding bind(View rootView) {
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backBtn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.backBtn)));
        }
        // If a view with this ID is not a ConstraintLayout, the cast throws ClassCastException
        // instead of reaching the null check.
        ConstraintLayout generate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.generate);
        if (generate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.generate)));
        }
        TextView titleGenerate = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleGenerate);
        if (titleGenerate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleGenerate)));
        }
        return new GenerateToolbarBinding((ConstraintLayout) rootView, backBtn, generate, titleGenerate);
    }
}
