package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import a0.b_2;
import c3.a_2;

/**
 * Binds an existing ConstraintLayout that holds a back button, a title and a generate container.
 */
public final class GenerateScreenBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout generate;

  @NonNull
  public final TextView titleGenerate;

  /**
   * Parameter order differs from field order. rootView and generate are both ConstraintLayout, so
   * swapping them still compiles.
   */
  public GenerateScreenBinding(@NonNull ImageView backBtn, @NonNull TextView titleGenerate,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout generate) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.generate = generate;
    this.titleGenerate = titleGenerate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout that holds all three children. Otherwise this throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static GenerateScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) b_2.a(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.generate;
      ConstraintLayout generate = (ConstraintLayout) b_2.a(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.titleGenerate;
      TextView titleGenerate = (TextView) b_2.a(rootView, id);
      if (titleGenerate == null) {
        break missingId;
      }

      return new GenerateScreenBinding(backBtn, titleGenerate, (ConstraintLayout) rootView,
          generate);
    }
    // id is the first child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
