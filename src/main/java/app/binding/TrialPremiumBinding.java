/*
 * Inflates a layout with no parent and binds a ConstraintLayout root, a text line, two close
 * icons, a RelativeLayout confirm area, a continue text and a ConstraintLayout overlay. inflate
 * checks 27 ids one after another and sets id before each lookup, so a failure throws
 * NullPointerException naming the first absent id. Of those ids, 21 are presence checks whose
 * views are not kept. The constructor copies four of its views into alias fields, so each of those
 * objects can be reached under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrialPremiumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCloseLeft;

  @NonNull
  public final RelativeLayout confirmButton;

  @NonNull
  public final TextView continueBtn;

  /**
   * Bound from id interstitialLoadinga, the same view that the alias interstitialLoadinga holds.
   */
  @NonNull
  public final ConstraintLayout interstitialLoading;

  /** The names the premium screens read: the loading overlay under its id, the price line, and
   *  the two close icons (left one when "setLeftRight" is set). */
  public final ConstraintLayout interstitialLoadinga;
  /**
   * priceText is bottomText, alternateIcon is btnCloseLeft and defaultIcon is btnClose; the icon
   * aliases are typed View, so callers need a cast to use ImageView methods.
   */
  public final TextView priceText;
  public final View alternateIcon;
  public final View defaultIcon;

  /**
   * The parameter order follows the lookup order of the kept views; btnClose and btnCloseLeft are
   * both ImageView, so swapping them compiles but exchanges the two icons and their aliases.
   */
  public TrialPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText,
      @NonNull ImageView btnClose, @NonNull ImageView btnCloseLeft,
      @NonNull RelativeLayout confirmButton, @NonNull TextView continueBtn,
      @NonNull ConstraintLayout interstitialLoading) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.btnClose = btnClose;
    this.btnCloseLeft = btnCloseLeft;
    this.confirmButton = confirmButton;
    this.continueBtn = continueBtn;
    this.interstitialLoading = interstitialLoading;
    this.interstitialLoadinga = interstitialLoading;
    this.priceText = bottomText;
    this.alternateIcon = btnCloseLeft;
    this.defaultIcon = btnClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent and the caller must
    // add it to a window or container.
    View rootView = inflater.inflate(R.layout.activity_trial_premium, null, false);
    int id;
    missingId: {
      // Lookups run in id-name order, so guideline10 comes before guideline6 and textView10 before
      // textView7; that order decides which id the error names when several are missing.
      id = R.id.bottomText;
      TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseLeft;
      ImageView btnCloseLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLeft == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      RelativeLayout confirmButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The four guidelines are required for presence only; removing one from the layout breaks
      // inflate even though no field refers to it.
      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // The nine image views from here through ptick7 are presence checks; interstitialLoadinga
      // sits among them and is the one exception that is kept.
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_Line;
      ImageView imageViewLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLine == null) {
        break missingId;
      }

      id = R.id.imageView_Line1;
      ImageView imageViewLine1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLine1 == null) {
        break missingId;
      }

      id = R.id.imageView_Line6;
      ImageView imageViewLine6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLine6 == null) {
        break missingId;
      }

      id = R.id.imageView_Line7;
      ImageView imageViewLine7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLine7 == null) {
        break missingId;
      }

      // The only kept view among the later lookups; it must be a ConstraintLayout or the cast
      // throws ClassCastException.
      id = R.id.interstitialLoadinga;
      ConstraintLayout interstitialLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (interstitialLoading == null) {
        break missingId;
      }

      id = R.id.ptick;
      ImageView ptick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ptick == null) {
        break missingId;
      }

      id = R.id.ptick1;
      ImageView ptick1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ptick1 == null) {
        break missingId;
      }

      id = R.id.ptick6;
      ImageView ptick6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ptick6 == null) {
        break missingId;
      }

      id = R.id.ptick7;
      ImageView ptick7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ptick7 == null) {
        break missingId;
      }

      // textSubs and the textView entries through textView_premium are required text views that no
      // field keeps.
      id = R.id.textSubs;
      TextView textSubs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubs == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_premium;
      TextView textViewPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPremium == null) {
        break missingId;
      }

      // Passes six found views plus the root; the ConstraintLayout cast on rootView throws
      // ClassCastException if the layout's top view has another type.
      return new TrialPremiumBinding((ConstraintLayout) rootView, bottomText, btnClose, btnCloseLeft,
          confirmButton, continueBtn, interstitialLoading);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
