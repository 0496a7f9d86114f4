/*
 * Inflates the home layout and exposes its camera PreviewView with the flash and gallery buttons.
 * The private constructor finds each one by id under the FrameLayout root, so inflate is the only
 * factory.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of the home screen (fragment_home): camera preview, flash and gallery buttons. */
public final class FlashBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final PreviewView previewView;
    public final ImageView flashButton;
    public final ImageView galleryButton;

    private FlashBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.previewView = rootView.findViewById(R.id.previewView);
        this.flashButton = rootView.findViewById(R.id.flashButton);
        this.galleryButton = rootView.findViewById(R.id.galleryButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FlashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to the branch below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; when it is false, a null parent
            // is accepted.
            parent.addView(root);
        }
        return new FlashBinding((FrameLayout) root);
    }
}
