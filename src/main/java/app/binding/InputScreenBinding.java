/*
 * Groups a root, nested NativeAdBinding and GenerateScreenBinding sections, an input field, a
 * subtitle and a title. All of them are passed to the constructor together with a variant number
 * that the caller chooses.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InputScreenBinding implements ViewBinding {
  // Layout variant passed in by the creator of this binding
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeAdBinding nativeAdSection;

  @NonNull
  public final GenerateScreenBinding generateSection;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public InputScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdBinding nativeAdSection, @NonNull GenerateScreenBinding generateSection,
      @NonNull EditText inputField, @NonNull TextView subtitleText, @NonNull TextView titleText,
      int variant) {
    // Any int is accepted and no range is checked; the root accessors below return rootView for 0
    // and for every other value alike.
    this.variant = variant;
    this.rootView = rootView;
    this.nativeAdSection = nativeAdSection;
    this.generateSection = generateSection;
    this.inputField = inputField;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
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
    // getRoot delegates to getRootLayout, so both return the same ConstraintLayout.
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
