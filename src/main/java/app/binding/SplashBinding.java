/*
 * Holds the views of the splash layout as typed fields, so callers need no lookups by id. The
 * constructor only stores the seven references it is given, and getRoot returns the outer layout.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_splash. */
public final class SplashBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView actionText;
    public final FrameLayout nativeAd;
    public final RelativeLayout loadingLayout;
    public final LinearLayout mainLayout;
    public final RelativeLayout progressBar;
    public final AppCompatButton tryAgain;

    /**
     * Three parameters are RelativeLayouts, so swapping root, loadingLayout or progressBar still
     * compiles but binds the wrong view.
     */
    public SplashBinding(RelativeLayout root, TextView actionText, FrameLayout nativeAd, RelativeLayout loadingLayout,
                         LinearLayout mainLayout, RelativeLayout progressBar, AppCompatButton tryAgain) {
        this.root = root;
        this.actionText = actionText;
        this.nativeAd = nativeAd;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.tryAgain = tryAgain;
    }

    /**
     * Returns the same object as the root field, which ViewBinding users treat as the layout's top
     * view.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
