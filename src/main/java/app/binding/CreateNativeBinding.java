/*
 * Binds a native-ad include that carries two slots, native and banner, each as a container plus
 * its loading view. bind looks up the four children under the given root and throws on the first
 * one missing. A binding that bind returns therefore has all five views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of the native-ad include (same views as NativeAdBinding). */
public final class CreateNativeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout nativeContainer;
    public final RelativeLayout nativeLoading;
    public final FrameLayout bannerContainer;
    public final RelativeLayout bannerLoading;

    public CreateNativeBinding(RelativeLayout rootView, FrameLayout nativeContainer, RelativeLayout nativeLoading, FrameLayout bannerContainer, RelativeLayout bannerLoading) {
        this.rootView = rootView;
        this.nativeContainer = nativeContainer;
        this.nativeLoading = nativeLoading;
        this.bannerContainer = bannerContainer;
        this.bannerLoading = bannerLoading;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CreateNativeBinding bind(View rootView) {
        // findChildViewById searches beneath the root, not the root itself, and returns null when
        // the root is not a ViewGroup.
        FrameLayout nativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.NativeContainer);
        if (nativeContainer == null) {
            // getResourceName turns the id into its full resource name for the message. The checks
            // run in declaration order, so only the first missing view is reported.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.NativeContainer)));
        }
        RelativeLayout nativeLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.NativeLoading);
        if (nativeLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.NativeLoading)));
        }
        // The banner container is looked up as R.id.banner, which differs from the field's name.
        FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.banner);
        if (bannerContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.banner)));
        }
        RelativeLayout bannerLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bannerLoading);
        if (bannerLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bannerLoading)));
        }
        // The cast expects a RelativeLayout root; any other root type throws ClassCastException
        // here, after all four lookups have succeeded.
        return new CreateNativeBinding((RelativeLayout) rootView, nativeContainer, nativeLoading, bannerContainer, bannerLoading);
    }
}
