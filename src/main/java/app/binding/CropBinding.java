/*
 * Inflates the crop screen and exposes its crop view and crop button. The private constructor
 * looks both up by id, so inflate is the only way to obtain one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils.cropImage.CropImageView;

/** Binding of the crop screen (fragment_crop). */
public final class CropBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CropImageView cropImageView;
    public final Button cropButton;

    private CropBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cropImageView = rootView.findViewById(R.id.cropImageView);
        this.cropButton = rootView.findViewById(R.id.cropButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CropBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so parent only supplies the layout params;
        // attaching happens below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_crop, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return new CropBinding((LinearLayout) root);
    }
}
