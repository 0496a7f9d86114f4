/*
 * Inflates a layout with no parent and binds a RelativeLayout root, cancel and rate buttons, a
 * FrameLayout container and five star images. inflate checks eleven ids in a fixed sequence and
 * throws NullPointerException naming the first absent one; three of those ids are checked for
 * presence only. The constructor stores each star twice, under a short starN name and under its
 * layout id name, so either name reaches the same ImageView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateUsScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final AppCompatButton rateButton;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  // The same five stars under the layout's id names, as the home-dialog listeners read them.
  public final ImageView layoutRateUsScreenRatingFirstStarImageView;
  public final ImageView layoutRateUsScreenRatingSecondStarImageView;
  public final ImageView layoutRateUsScreenRatingThirdStarImageView;
  public final ImageView layoutRateUsScreenRatingFourthStarImageView;
  public final ImageView layoutRateUsScreenRatingFifthStarImageView;

  /**
   * Stars arrive in the order the lookups run, which is by id name (Fifth, First, Fourth, Second,
   * Third) and not by number. All five share the ImageView type, so a swapped argument compiles
   * and maps a star to the wrong position.
   */
  public RateUsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull FrameLayout nativeAdContainer,
      @NonNull AppCompatButton rateButton, @NonNull ImageView star5, @NonNull ImageView star1,
      @NonNull ImageView star4, @NonNull ImageView star2, @NonNull ImageView star3) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.nativeAdContainer = nativeAdContainer;
    this.rateButton = rateButton;
    this.star5 = star5;
    this.star1 = star1;
    this.star4 = star4;
    this.star2 = star2;
    this.star3 = star3;
    // The long-name aliases are assigned from the short parameters, so star1 and
    // layoutRateUsScreenRatingFirstStarImageView are one object, and so on up to star5.
    this.layoutRateUsScreenRatingFirstStarImageView = star1;
    this.layoutRateUsScreenRatingSecondStarImageView = star2;
    this.layoutRateUsScreenRatingThirdStarImageView = star3;
    this.layoutRateUsScreenRatingFourthStarImageView = star4;
    this.layoutRateUsScreenRatingFifthStarImageView = star5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a parent, and the caller must
    // add it to a window or container.
    View rootView = inflater.inflate(R.layout.layout_rate_us_screen, null, false);
    int id;
    missingId: {
      // The rating row is only required to exist; it is not stored, so its children are reached
      // through the star fields.
      id = R.id.layoutRateUsRatingLayout;
      LinearLayout layoutRateUsRatingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUsRatingLayout == null) {
        break missingId;
      }

      id = R.id.layoutRateUsScreenCancelButton;
      AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.layoutRateUsScreenNativeAd;
      FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.layoutRateUsScreenRateButton;
      AppCompatButton rateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      // Stars are looked up in id-name order; if several are absent, the error names the first in
      // this sequence, for example Fifth before First.
      id = R.id.layoutRateUsScreenRatingFifthStarImageView;
      ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.layoutRateUsScreenRatingFirstStarImageView;
      ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.layoutRateUsScreenRatingFourthStarImageView;
      ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.layoutRateUsScreenRatingSecondStarImageView;
      ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.layoutRateUsScreenRatingThirdStarImageView;
      ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      // Both texts are presence checks only; removing either from the layout makes inflate throw
      // even though no field holds it.
      id = R.id.txtDidYouEnjoyOurApp;
      TextView txtDidYouEnjoyOurApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDidYouEnjoyOurApp == null) {
        break missingId;
      }

      id = R.id.txtGiveUsRating;
      TextView txtGiveUsRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGiveUsRating == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new RateUsScreenBinding((RelativeLayout) rootView, cancelButton, nativeAdContainer,
          rateButton, star5, star1, star4, star2, star3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
