/*
 * Binds an inflated section whose root is a ConstraintLayout and requires a back ImageView, a
 * ConstraintLayout action area and a title TextView. bind looks up these three views and passes
 * them to the constructor. The constructor also copies each one into the alias fields, so several
 * names lead to the same three view objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GenerateScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout generate;

  @NonNull
  public final TextView titleGenerate;

  // The same views under the names some forms read.
  public final ConstraintLayout generateButton;
  /**
   * generateButton and createButton both hold generate, backButton holds backBtn, and toolbarTitle
   * and titleText both hold titleGenerate; a listener set through any alias affects the one shared
   * view.
   */
  public final ConstraintLayout createButton;
  public final ImageView backButton;
  public final TextView toolbarTitle;
  public final TextView titleText;

  /**
   * The parameter order (backBtn, titleGenerate, rootView, generate) differs from the lookup order
   * in bind, which passes its locals into this order.
   */
  public GenerateScreenBinding(@NonNull ImageView backBtn, @NonNull TextView titleGenerate,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout generate) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.generate = generate;
    this.titleGenerate = titleGenerate;
    this.generateButton = generate;
    this.createButton = generate;
    this.backButton = backBtn;
    this.toolbarTitle = titleGenerate;
    this.titleText = titleGenerate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.generate;
      ConstraintLayout generate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.titleGenerate;
      TextView titleGenerate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleGenerate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new GenerateScreenBinding(backBtn, titleGenerate, (ConstraintLayout) rootView,
          generate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
