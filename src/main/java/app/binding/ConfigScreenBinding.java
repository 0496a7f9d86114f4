/*
 * Groups a screen's root, its nested NativeAdBinding and GenerateScreenBinding sections, an input
 * field, a label and three option views. The binding is built by one of two constructors and has
 * no inflate or bind of its own. The constructor chosen sets variant, and with it the concrete
 * types behind the option fields, so code that reads those fields must branch on variant before
 * casting.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * optionOne is typed View because it is an EditText in variant 0 and an AppCompatCheckedTextView
 * (the TikTok form's link option, id holderMain) in variant 1. optionTwo and option3 become
 * AppCompatCheckedTextView in variant 1.
 */
public final class ConfigScreenBinding implements ViewBinding {
  // Which constructor built this binding: 0 or 1
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeAdBinding nativeAdSection;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final GenerateScreenBinding generateSection;

  @NonNull
  public final View optionOne;

  @NonNull
  public final TextView optionTwo;

  @NonNull
  public final TextView option3;

  /**
   * Variant 0: optionOne and optionTwo must be EditText and option3 any TextView; the parameter
   * order differs from the variant 1 constructor, where inputField comes fifth.
   */
  public ConfigScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdBinding nativeAdSection, @NonNull EditText inputField,
      @NonNull TextView labelText, @NonNull GenerateScreenBinding generateSection,
      @NonNull EditText optionOne, @NonNull EditText optionTwo, @NonNull TextView option3) {
    variant = 0;
    this.rootView = rootView;
    this.nativeAdSection = nativeAdSection;
    this.inputField = inputField;
    this.labelText = labelText;
    this.generateSection = generateSection;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.option3 = option3;
  }

  /**
   * Variant 1: the three options are checked text views, and labelText moves to the end of the
   * list; casting optionOne to EditText on this variant throws ClassCastException.
   */
  public ConfigScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdBinding nativeAdSection, @NonNull AppCompatCheckedTextView optionOne,
      @NonNull GenerateScreenBinding generateSection, @NonNull EditText inputField,
      @NonNull AppCompatCheckedTextView optionTwo, @NonNull AppCompatCheckedTextView option3,
      @NonNull TextView labelText) {
    variant = 1;
    this.rootView = rootView;
    this.nativeAdSection = nativeAdSection;
    this.optionOne = optionOne;
    this.generateSection = generateSection;
    this.optionTwo = optionTwo;
    this.option3 = option3;
    this.inputField = inputField;
    this.labelText = labelText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns rootView for every variant value.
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
