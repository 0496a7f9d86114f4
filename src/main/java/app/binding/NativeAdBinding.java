/*
 * Binds an inflated RelativeLayout that holds two native-ad containers with their loading
 * overlays, a banner container, a collapsible banner and banner loading layouts. bind requires
 * every id it lists, including four nested loading views that must each pass
 * AdLoadingBinding.bind. If any id is absent, it throws NullPointerException naming the first one.
 * Eight views, root included, reach the constructor, which also copies six of them into alias
 * fields, so several names point to one view object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final FrameLayout nativeContainer1;

  @NonNull
  public final RelativeLayout nativeLoading;

  @NonNull
  public final RelativeLayout nativeLoading1;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerCollapse;

  @NonNull
  public final RelativeLayout bannerLoading;

  /** The same views under the layout's id names, which most screens read. */
  public final FrameLayout NativeContainer;
  public final FrameLayout NativeContainer1;
  public final RelativeLayout NativeLoading;
  public final RelativeLayout NativeLoading1;
  /**
   * banner holds bannerContainer and loading holds nativeLoading; bannerCollapse and bannerLoading
   * have no second name.
   */
  public final FrameLayout banner;
  public final RelativeLayout loading;

  /**
   * Several parameters share a type (four FrameLayout, and four RelativeLayout counting the root),
   * so a swapped argument still compiles and binds the wrong view to a field.
   */
  public NativeAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout nativeContainer,
      @NonNull FrameLayout nativeContainer1, @NonNull RelativeLayout nativeLoading,
      @NonNull RelativeLayout nativeLoading1, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout bannerCollapse, @NonNull RelativeLayout bannerLoading) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
    this.nativeContainer1 = nativeContainer1;
    this.nativeLoading = nativeLoading;
    this.nativeLoading1 = nativeLoading1;
    this.bannerContainer = bannerContainer;
    this.bannerCollapse = bannerCollapse;
    this.bannerLoading = bannerLoading;
    this.NativeContainer = nativeContainer;
    this.NativeContainer1 = nativeContainer1;
    this.NativeLoading = nativeLoading;
    this.NativeLoading1 = nativeLoading1;
    this.banner = bannerContainer;
    this.loading = nativeLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so breaking out of the block hands that id to
    // getResourceName for the error text.
    int id;
    missingId: {
      id = R.id.NativeContainer;
      FrameLayout nativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.NativeContainer1;
      FrameLayout nativeContainer1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer1 == null) {
        break missingId;
      }

      id = R.id.NativeLoading;
      RelativeLayout nativeLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeLoading == null) {
        break missingId;
      }

      id = R.id.NativeLoading1;
      RelativeLayout nativeLoading1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeLoading1 == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerCollapse;
      FrameLayout bannerCollapse = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapse == null) {
        break missingId;
      }

      // bannerCollapseLoading is required but not kept; its absence still fails the whole bind.
      id = R.id.bannerCollapseLoading;
      RelativeLayout bannerCollapseLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapseLoading == null) {
        break missingId;
      }

      id = R.id.bannerLoading;
      RelativeLayout bannerLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLoading == null) {
        break missingId;
      }

      // The nested loading views are only checked for their required children
      id = R.id.bannerLoadingView;
      // Looked up as a plain View because AdLoadingBinding.bind casts it to ConstraintLayout
      // itself.
      View bannerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadingView == null) {
        break missingId;
      }
      // Throws if this inner view lacks ad_text or progressBar2, naming that inner id, or if its
      // root is not a ConstraintLayout; either case ends this bind.
      AdLoadingBinding.bind(bannerLoadingView);

      id = R.id.bannerLoadingView1;
      View bannerLoadingView1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadingView1 == null) {
        break missingId;
      }
      AdLoadingBinding.bind(bannerLoadingView1);

      id = R.id.bannerLoadingView2;
      View bannerCollapseLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapseLoadingView == null) {
        break missingId;
      }
      AdLoadingBinding.bind(bannerCollapseLoadingView);

      // The cast runs here, after the three banner loading checks and before the native one, so a
      // root of another type throws ClassCastException at this point.
      RelativeLayout rootView_1 = (RelativeLayout) rootView;

      id = R.id.nativeLoadingView;
      View nativeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (nativeLoadingView == null) {
        break missingId;
      }
      AdLoadingBinding.bind(nativeLoadingView);

      // bannerCollapseLoading and the four loading views checked above are not passed on, so
      // callers reach them only through rootView.
      return new NativeAdBinding(rootView_1, nativeContainer, nativeContainer1, nativeLoading,
          nativeLoading1, bannerContainer, bannerCollapse, bannerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
