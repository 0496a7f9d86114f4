/*
 * Holds one Created-tab row's views: the check box, icon, options icon, inner item layout and two
 * text views, with rootView kept apart from itemLayout. The constructor only copies them into
 * final fields, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of item_layout_history (a row of the Created tab); HistoryAdapter builds it. */
public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView optionImageView;

  /**
   * A second ConstraintLayout besides rootView; the two come in as separate arguments, so nothing
   * here requires them to be different views.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView resultShow;

  @NonNull
  public final TextView resultType;

  /**
   * rootView and itemLayout are both ConstraintLayout, and resultShow and resultType are both
   * TextView, so either pair can be swapped without a compile error.
   */
  public HistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull ImageView iconImageView, @NonNull ImageView optionImageView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView resultShow,
      @NonNull TextView resultType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.iconImageView = iconImageView;
    this.optionImageView = optionImageView;
    this.itemLayout = itemLayout;
    this.resultShow = resultShow;
    this.resultType = resultType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
