/*
 * Holds the barcode picker's format list and its nested title binding. Only the root is private,
 * so callers reach the root through getRoot and everything else directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_generate_q_r_barcode (the barcode picker): the list of formats and the
 * toolbar with back button and title. Built by GenerateQRBarcode from the views it looks up.
 */
public final class FragmentGenerateQrBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView barRecyclerView;

  @NonNull
  public final TitleGenerateBinding titleBinding;

  /**
   * References are stored exactly as passed, with no lookups or checks.
   */
  public FragmentGenerateQrBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView barRecyclerView, @NonNull TitleGenerateBinding titleBinding) {
    this.rootView = rootView;
    this.barRecyclerView = barRecyclerView;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
