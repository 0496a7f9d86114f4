/*
 * Holds what the Code 128 form reads and updates: the productCode field, the title and the
 * totalCounts counter. It also holds the nested native ad binding and itemGenerateToolbar. The
 * form passes in views it has already found, so the constructor only stores them and getRoot
 * returns root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_generate_barcode_code128 (GenerateBarcodeCode128): the code field, the title and length counter, the native ad slot
 * and the generate toolbar. Built by the form from the views it looks up.
 */
public final class FragmentGenerateBarcodeCode128Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText productCode;

  @NonNull
  public final TextView titleGen;

  @NonNull
  public final TextView totalCounts;

  @NonNull
  public final NativeAdBinding createNative;

  @NonNull
  public final GenerateScreenBinding itemGenerateToolbar;

  public FragmentGenerateBarcodeCode128Binding(@NonNull EditText productCode, @NonNull TextView titleGen,
      @NonNull TextView totalCounts, @NonNull ConstraintLayout root,
      @NonNull NativeAdBinding createNative, @NonNull GenerateScreenBinding itemGenerateToolbar) {
    this.productCode = productCode;
    this.titleGen = titleGen;
    this.totalCounts = totalCounts;
    this.root = root;
    this.createNative = createNative;
    this.itemGenerateToolbar = itemGenerateToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
