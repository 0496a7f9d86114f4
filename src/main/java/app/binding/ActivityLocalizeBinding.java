/*
 * Groups the language screen's views: the language list, the back button, the apply controls at
 * top and bottom, the ad area and a nested native ad binding. The caller supplies every view, and
 * getRoot returns the outer RelativeLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_localize. */
public final class ActivityLocalizeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout AdLayout;
    public final AppCompatButton applyLanguage;
    public final AppCompatButton applyLanguageBottom;
    public final TextView applyTop;
    public final ImageView back;
    /**
     * Nested binding, so the native ad slot's own views are reached through it.
     */
    public final NativeAdBinding nativeBottom;
    public final RecyclerView recyclerview;

    /**
     * Nothing is checked or looked up here, so a view the caller failed to find reaches its field
     * as null.
     */
    public ActivityLocalizeBinding(RelativeLayout rootView, RelativeLayout AdLayout, AppCompatButton applyLanguage,
                                   AppCompatButton applyLanguageBottom, TextView applyTop, ImageView back,
                                   NativeAdBinding nativeBottom, RecyclerView recyclerview) {
        this.rootView = rootView;
        this.AdLayout = AdLayout;
        this.applyLanguage = applyLanguage;
        this.applyLanguageBottom = applyLanguageBottom;
        this.applyTop = applyTop;
        this.back = back;
        this.nativeBottom = nativeBottom;
        this.recyclerview = recyclerview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
