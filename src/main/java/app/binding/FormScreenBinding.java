/*
 * Groups a screen's root, close icon, input field, title, divider and its nested NativeAdBinding
 * and GenerateScreenBinding sections. One of two constructors fills the fields and sets variant.
 * The two constructors differ in parameter order and in the divider's type, so callers can treat
 * divider only as a plain View unless they check variant.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
  // Which constructor built this binding: 0 or 1
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NativeAdBinding nativeAdSection;

  @NonNull
  public final GenerateScreenBinding generateSection;

  /**
   * A TextView in variant 1 and an ImageView in variant 0; cast it only after checking variant.
   */
  @NonNull
  public final View divider;

  /**
   * Variant 1 takes inputField first and rootView fifth; its leading EditText and TextView divider
   * separate it from the variant 0 overload.
   */
  public FormScreenBinding(@NonNull EditText inputField, @NonNull ImageView closeIcon,
      @NonNull TextView titleText, @NonNull TextView divider, @NonNull ConstraintLayout rootView,
      @NonNull NativeAdBinding nativeAdSection, @NonNull GenerateScreenBinding generateSection) {
    variant = 1;
    this.inputField = inputField;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.divider = divider;
    this.rootView = rootView;
    this.nativeAdSection = nativeAdSection;
    this.generateSection = generateSection;
  }

  public FormScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull NativeAdBinding nativeAdSection, @NonNull GenerateScreenBinding generateSection,
      @NonNull ImageView divider, @NonNull EditText inputField, @NonNull TextView titleText) {
    variant = 0;
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.nativeAdSection = nativeAdSection;
    this.generateSection = generateSection;
    this.divider = divider;
    this.inputField = inputField;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns rootView whatever value variant holds.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
