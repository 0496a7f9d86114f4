/*
 * Stores the generator screen's root, its native ad binding and its list of generator options in
 * final fields exactly as the constructor receives them. getRoot returns the root typed as
 * RelativeLayout, so callers need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_qr_generator. */
public final class FragmentQrGeneratorBinding implements ViewBinding {
    public final RelativeLayout root;
    public final NativeAdBinding qrCreatorNative;
    public final RecyclerView recGenerator;

    public FragmentQrGeneratorBinding(RelativeLayout root, NativeAdBinding qrCreatorNative, RecyclerView recGenerator) {
        this.root = root;
        this.qrCreatorNative = qrCreatorNative;
        this.recGenerator = recGenerator;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
