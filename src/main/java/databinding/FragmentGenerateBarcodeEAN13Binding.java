/*
 * Typed holder for the EAN13 form's views, filled once by the constructor and never reassigned;
 * getRoot hands back the layout that contains them.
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
 * Binding of fragment_generate_barcode_e_a_n13 (GenerateBarcodeEAN13): the code field, the title and length counter, the native ad slot
 * and the generate toolbar. Built by the form from the views it looks up.
 */
public final class FragmentGenerateBarcodeEAN13Binding implements ViewBinding {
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

  /**
   * Parameters run productCode, titleGen, totalCounts, root, then the two nested bindings, which
   * is not field order. The distinct types make a misplaced root fail to compile, but titleGen and
   * totalCounts are both TextView and can be swapped silently.
   */
  public FragmentGenerateBarcodeEAN13Binding(@NonNull EditText productCode, @NonNull TextView titleGen,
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
