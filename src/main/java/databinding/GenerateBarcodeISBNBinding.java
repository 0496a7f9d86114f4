/*
 * Typed holder for the ISBN form's views, set once in the constructor: the code field, title,
 * length counter, ad slot binding and toolbar binding. The toolbar binding is named
 * generateToolbar here.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

/**
 * Binding of activity_generate_barcode_i_s_b_n (GenerateBarcodeISBN): the code field, the title and length counter, the native ad slot
 * and the generate toolbar. Built by the form from the views it looks up.
 */
public final class GenerateBarcodeISBNBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText isbnCode;

  @NonNull
  public final TextView titleGen;

  @NonNull
  public final TextView totalCounts;

  @NonNull
  public final NativeAdBinding createNative;

  @NonNull
  public final GenerateScreenBinding generateToolbar;

  /**
   * Parameters come as isbnCode, titleGen, totalCounts, root, createNative, generateToolbar.
   * titleGen and totalCounts share the TextView type, so swapping them compiles and puts text in
   * the wrong view.
   */
  public GenerateBarcodeISBNBinding(@NonNull EditText isbnCode, @NonNull TextView titleGen,
      @NonNull TextView totalCounts, @NonNull ConstraintLayout root,
      @NonNull NativeAdBinding createNative, @NonNull GenerateScreenBinding generateToolbar) {
    this.isbnCode = isbnCode;
    this.titleGen = titleGen;
    this.totalCounts = totalCounts;
    this.root = root;
    this.createNative = createNative;
    this.generateToolbar = generateToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
