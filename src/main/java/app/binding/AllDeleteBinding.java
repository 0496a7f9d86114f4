/*
 * Holds the views of two different layouts in one class. inflate(inflater) builds variant 0 from
 * all_delete_layout, which has two texts and a button. inflate(inflater, parent, attachToParent)
 * builds variant 1 from fragment_generate_history_qr, which has an image, a text and a
 * RecyclerView. Both variants store their three views in the same three fields, so which object a
 * field holds depends on variant. Each inflate looks up its required ids in order and throws
 * NullPointerException naming the first absent one, and the named getters cast the shared fields
 * back to the variant 1 types.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllDeleteBinding implements ViewBinding {
  // Which constructor built this binding: 0 for the delete layout, 1 for the image and list layout
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final View confirmDelete;

  @NonNull
  public final View supportDeleteTxt;

  /**
   * Variant 1 puts image in supportDeleteTxt, title in cancelDelete and list in confirmDelete; the
   * argument types alone separate this overload from the variant 0 constructor.
   */
  public AllDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull RecyclerView list) {
    variant = 1;
    this.rootView = rootView;
    this.supportDeleteTxt = image;
    this.cancelDelete = title;
    this.confirmDelete = list;
  }

  public AllDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelDelete,
      @NonNull AppCompatButton confirmDelete, @NonNull TextView supportDeleteTxt) {
    variant = 0;
    this.rootView = rootView;
    this.cancelDelete = cancelDelete;
    this.confirmDelete = confirmDelete;
    this.supportDeleteTxt = supportDeleteTxt;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Both branches return rootView, so the root is the same object whichever variant built the
    // binding.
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

  @NonNull
  public static AllDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // window or container itself.
    View rootView = inflater.inflate(R.layout.all_delete_layout, null, false);
    int id;
    missingId: {
      id = R.id.cancelDelete;
      TextView cancelDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.confirmDelete;
      AppCompatButton confirmDelete = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmDelete == null) {
        break missingId;
      }

      id = R.id.supportDeleteTxt;
      TextView supportDeleteTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportDeleteTxt == null) {
        break missingId;
      }

      return new AllDeleteBinding((ConstraintLayout) rootView, cancelDelete, confirmDelete,
          supportDeleteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Variant 1: the created-codes page (fragment_generate_history_qr). */
  @NonNull
  public static AllDeleteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, LayoutInflater returns parent rather than the inflated layout, so
    // rootView, the lookups and the ConstraintLayout cast all act on parent.
    View rootView = inflater.inflate(R.layout.fragment_generate_history_qr, parent, attachToParent);
    int id;
    missingId: {
      id = R.id.emptyIcon;
      ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyIconTxt;
      TextView emptyIconTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIconTxt == null) {
        break missingId;
      }

      id = R.id.generateRecyclerView;
      RecyclerView generateRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (generateRecyclerView == null) {
        break missingId;
      }

      return new AllDeleteBinding((ConstraintLayout) rootView, emptyIcon, emptyIconTxt,
          generateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Variant 1 views under their layout names.
  @NonNull
  public ImageView getEmptyIcon() {
    // On a variant 0 binding this field holds a TextView, so the cast throws ClassCastException;
    // call these getters only when variant is 1.
    return (ImageView) supportDeleteTxt;
  }

  @NonNull
  public TextView getEmptyIconTxt() {
    // Returns cancelDelete without a cast, so on variant 0 it yields the cancel text instead of
    // failing.
    return cancelDelete;
  }

  @NonNull
  public RecyclerView getGenerateRecyclerView() {
    // Variant 0 stores an AppCompatButton here, which is not a RecyclerView, so the cast fails on
    // that variant.
    return (RecyclerView) confirmDelete;
  }
}
