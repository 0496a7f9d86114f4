/*
 * Binds the generated-result screen from an inflated root. bind looks up nine views in a fixed
 * order: the ad slot, title, icon, two result images, result text, download and share controls,
 * and the toolbar include. It stops with a NullPointerException naming the first missing ID. The
 * ad slot and toolbar are found as plain Views and turned into nested bindings only in the final
 * constructor call, after every outer lookup has succeeded. So an outer missing view is always
 * reported before any problem inside the nested layouts. The constructor itself only copies its
 * ten arguments into final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of fragment_generated_result. */
public final class GeneratedResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdBinding generateResultNative;
    public final TextView txtTitleResult;
    public final ImageView iconImageviewResult;
    public final ImageView resultImageView;
    public final ImageView resultImageView2;
    public final TextView txtResult;
    /**
     * download and share are held as plain View, so their layout may use any view type, and
     * callers get only View methods without a cast.
     */
    public final View download;
    public final View share;
    public final GenerateScreenBinding toolbarGeneratedResult;

    /**
     * Does no lookups; bind is the path that guarantees every argument was found first.
     */
    public GeneratedResultBinding(ConstraintLayout root, NativeAdBinding generateResultNative, TextView txtTitleResult, ImageView iconImageviewResult, ImageView resultImageView, ImageView resultImageView2, TextView txtResult, View download, View share, GenerateScreenBinding toolbarGeneratedResult) {
        this.root = root;
        this.generateResultNative = generateResultNative;
        this.txtTitleResult = txtTitleResult;
        this.iconImageviewResult = iconImageviewResult;
        this.resultImageView = resultImageView;
        this.resultImageView2 = resultImageView2;
        this.txtResult = txtResult;
        this.download = download;
        this.share = share;
        this.toolbarGeneratedResult = toolbarGeneratedResult;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup is checked immediately, so the exception names the first absent view in this
     * order; a missing result text gives a message ending in ":id/txtResult".
     */
    public static GeneratedResultBinding bind(View rootView) {
        // Kept as a plain View here; the ad binding is built from it only at the end, so a gap
        // inside the ad layout cannot hide a missing outer view.
        View nativeView = (View) ViewBindings.findChildViewById(rootView, R.id.generateResultNative);
        if (nativeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.generateResultNative)));
        }
        TextView txtTitleResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitleResult);
        if (txtTitleResult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtTitleResult)));
        }
        ImageView iconImageviewResult = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconImageviewResult);
        if (iconImageviewResult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iconImageviewResult)));
        }
        ImageView resultImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.resultImageView);
        if (resultImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.resultImageView)));
        }
        ImageView resultImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.resultImageView2);
        if (resultImageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.resultImageView2)));
        }
        TextView txtResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtResult);
        if (txtResult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtResult)));
        }
        View download = (View) ViewBindings.findChildViewById(rootView, R.id.download);
        if (download == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.download)));
        }
        View share = (View) ViewBindings.findChildViewById(rootView, R.id.share);
        if (share == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.share)));
        }
        // Like the ad slot, the toolbar include is only found here and bound later, inside the
        // constructor call.
        View toolbarView = (View) ViewBindings.findChildViewById(rootView, R.id.toolbarGeneratedResult);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbarGeneratedResult)));
        }
        // Java evaluates arguments left to right, so the root cast runs first, then
        // NativeAdBinding.bind, then GenerateScreenBinding.bind. Whatever those raise surfaces
        // from this line, after all nine outer views were confirmed.
        return new GeneratedResultBinding((ConstraintLayout) rootView, NativeAdBinding.bind(nativeView), txtTitleResult, iconImageviewResult, resultImageView, resultImageView2, txtResult, download, share, GenerateScreenBinding.bind(toolbarView));
    }
}
