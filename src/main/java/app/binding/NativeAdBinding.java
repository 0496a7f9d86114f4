package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import a0.b_2;
import c3.a_2;

/**
 * Keeps the native and banner containers and their loading layouts. The nested loading views are
 * checked but not stored.
 */
public final class NativeAdBinding implements a_2 {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.NativeContainer;
      FrameLayout nativeContainer = (FrameLayout) b_2.a(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.NativeContainer1;
      FrameLayout nativeContainer1 = (FrameLayout) b_2.a(rootView, id);
      if (nativeContainer1 == null) {
        break missingId;
      }

      id = R.id.NativeLoading;
      RelativeLayout nativeLoading = (RelativeLayout) b_2.a(rootView, id);
      if (nativeLoading == null) {
        break missingId;
      }

      id = R.id.NativeLoading1;
      RelativeLayout nativeLoading1 = (RelativeLayout) b_2.a(rootView, id);
      if (nativeLoading1 == null) {
        break missingId;
      }

      // The field bannerContainer maps to the ID banner.
      id = R.id.banner;
      FrameLayout bannerContainer = (FrameLayout) b_2.a(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerCollapse;
      FrameLayout bannerCollapse = (FrameLayout) b_2.a(rootView, id);
      if (bannerCollapse == null) {
        break missingId;
      }

      // bannerCollapseLoading must exist but is not kept. The bannerLoading field comes from
      // R.id.bannerLoading.
      id = R.id.bannerCollapseLoading;
      RelativeLayout bannerCollapseLoading = (RelativeLayout) b_2.a(rootView, id);
      if (bannerCollapseLoading == null) {
        break missingId;
      }

      id = R.id.bannerLoading;
      RelativeLayout bannerLoading = (RelativeLayout) b_2.a(rootView, id);
      if (bannerLoading == null) {
        break missingId;
      }

      // The nested loading views are only checked for their required children
      id = R.id.bannerLoadingView;
      View bannerLoadingView = b_2.a(rootView, id);
      if (bannerLoadingView == null) {
        break missingId;
      }
      // The returned binding is dropped. A missing child throws with that child's ID, not this
      // view's, and a root that is not a ConstraintLayout throws ClassCastException.
      AdLoadingBinding.bind(bannerLoadingView);

      id = R.id.bannerLoadingView1;
      View bannerLoadingView1 = b_2.a(rootView, id);
      if (bannerLoadingView1 == null) {
        break missingId;
      }
      AdLoadingBinding.bind(bannerLoadingView1);

      // The ID bannerLoadingView2 is held in a variable named bannerCollapseLoadingView.
      id = R.id.bannerLoadingView2;
      View bannerCollapseLoadingView = b_2.a(rootView, id);
      if (bannerCollapseLoadingView == null) {
        break missingId;
      }
      AdLoadingBinding.bind(bannerCollapseLoadingView);

      // The cast runs before nativeLoadingView is checked. A root that is not a RelativeLayout
      // throws ClassCastException here first.
      RelativeLayout rootView_1 = (RelativeLayout) rootView;

      id = R.id.nativeLoadingView;
      View nativeLoadingView = b_2.a(rootView, id);
      if (nativeLoadingView == null) {
        break missingId;
      }
      AdLoadingBinding.bind(nativeLoadingView);

      return new NativeAdBinding(rootView_1, nativeContainer, nativeContainer1, nativeLoading,
          nativeLoading1, bannerContainer, bannerCollapse, bannerLoading);
    }
    // id holds the first lookup in this method that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
