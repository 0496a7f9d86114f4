/*
 * Holds the Scans tab's views: header, toolbar, delete-options bar, three icons, count text, list,
 * empty-state layout and two further views, all handed in by the constructor. Four fields are
 * aliases set from other parameters rather than separate arguments. So the constructor takes
 * twelve views but fills sixteen fields, and each alias always refers to the same object as its
 * source. Nothing is looked up or checked here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_history (the Scans tab); HistoryFragment.inflateBinding builds it. Some views
 * are also read under a second name: selectAllIcon, selectedCountText, selectionLayout,
 * deleteButton.
 */
public final class HistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout fragmentHistoryDeleteOptionsLayout;

  @NonNull
  public final RelativeLayout fragmentHistoryHeaderLayout;

  @NonNull
  public final ImageView fragmentHistoryImageViewDelete;

  @NonNull
  public final ImageView fragmentHistoryImageViewDeleteSelected;

  @NonNull
  public final ImageView fragmentHistoryImageViewSelectAll;

  @NonNull
  public final RelativeLayout fragmentHistoryNoHistoryAvailAble;

  @NonNull
  public final RecyclerView fragmentHistoryRecyclerView;

  @NonNull
  public final RelativeLayout fragmentHistoryToolBarLayout;

  @NonNull
  public final TextView fenteViaTxt;

  /**
   * A bare View with no narrower type, so only View methods are reachable through it without a
   * cast.
   */
  @NonNull
  public final View view;

  // The same views as fragmentHistoryImageViewSelectAll, count, the delete-options bar and the
  // toolbar (the bar holding the delete icon).
  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final RelativeLayout selectionLayout;

  @NonNull
  public final RelativeLayout deleteButton;

  /**
   * fragmentHistoryImageViewDelete, fragmentHistoryImageViewDeleteSelected and
   * fragmentHistoryImageViewSelectAll are three adjacent ImageViews, and five RelativeLayouts are
   * spread among the arguments, so swapped arguments compile. The aliases below then silently copy
   * the wrong view as well.
   */
  public HistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull RelativeLayout fragmentHistoryDeleteOptionsLayout,
      @NonNull RelativeLayout fragmentHistoryHeaderLayout,
      @NonNull ImageView fragmentHistoryImageViewDelete,
      @NonNull ImageView fragmentHistoryImageViewDeleteSelected,
      @NonNull ImageView fragmentHistoryImageViewSelectAll,
      @NonNull RelativeLayout fragmentHistoryNoHistoryAvailAble,
      @NonNull RecyclerView fragmentHistoryRecyclerView,
      @NonNull RelativeLayout fragmentHistoryToolBarLayout, @NonNull TextView fenteViaTxt,
      @NonNull View view) {
    this.rootView = rootView;
    this.count = count;
    this.fragmentHistoryDeleteOptionsLayout = fragmentHistoryDeleteOptionsLayout;
    this.fragmentHistoryHeaderLayout = fragmentHistoryHeaderLayout;
    this.fragmentHistoryImageViewDelete = fragmentHistoryImageViewDelete;
    this.fragmentHistoryImageViewDeleteSelected = fragmentHistoryImageViewDeleteSelected;
    this.fragmentHistoryImageViewSelectAll = fragmentHistoryImageViewSelectAll;
    this.fragmentHistoryNoHistoryAvailAble = fragmentHistoryNoHistoryAvailAble;
    this.fragmentHistoryRecyclerView = fragmentHistoryRecyclerView;
    this.fragmentHistoryToolBarLayout = fragmentHistoryToolBarLayout;
    this.fenteViaTxt = fenteViaTxt;
    this.view = view;
    // Aliases are copied from the parameters, and all fields are final, so each pair holds the
    // same object from construction on and cannot drift apart.
    this.selectAllIcon = fragmentHistoryImageViewSelectAll;
    this.selectedCountText = count;
    this.selectionLayout = fragmentHistoryDeleteOptionsLayout;
    this.deleteButton = fragmentHistoryToolBarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
