/*
 * Holds typed references to the history screen's views and builds them from an inflated root
 * through bind. The outer bind looks up the toolbar, tab layout, view pager and native ad slot in
 * that order. It hands the toolbar and ad views to their own bind methods as soon as each is
 * found, so each nested binding is complete before the outer one is made. The nested Toolbar does
 * the same for its eight child views. Any missing view stops binding with a NullPointerException
 * that names that view's resource, and no partial binding is ever returned.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/**
 * Binding of fragment_qr_history (the history screen). The select-all box is reached both as
 * toolbar.selectAllItems and as selectAllLayout.selectAllCheckBox: one view under two names.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar selectAllLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final NativeAdBinding historyNative;

  /**
   * Does no lookups or checks of its own, so the non-null fields are only as good as the
   * arguments; bind passes them only after every view was found.
   */
  public FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull NativeAdBinding historyNative) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    // Aliases the toolbar binding instead of binding a second layout, so selectAllLayout ==
    // toolbar always holds and there is no separate view tree behind it.
    this.selectAllLayout = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.historyNative = historyNative;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it still names the first
    // view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block; the only way to return is through the
    // final constructor call, so reaching the code after the block always means a view was absent.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right away, before the tab layout is checked, so a view missing inside the toolbar
      // throws from Toolbar.bind with that inner ID and the outer lookups never run.
      Toolbar toolbarBinding = Toolbar.bind(toolbar);

      id = R.id.tabLayout;
      // If a view with this ID exists but is not a TabLayout, the cast throws ClassCastException
      // rather than reaching the null check.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.historyNative;
      View historyNative = ViewBindings.findChildViewById(rootView, id);
      if (historyNative == null) {
        break missingId;
      }
      NativeAdBinding historyNativeBinding = NativeAdBinding.bind(historyNative);

      // The root itself must be a LinearLayout; any other root fails this cast only after all four
      // children were found.
      return new FragmentHistoryBinding((LinearLayout) rootView, toolbarBinding, tabLayout,
          viewPager, historyNativeBinding);
    }
    // getResourceName returns the package:type/entry form, so a missing tab layout gives a message
    // ending in ":id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Binding of layout_history_toolbar. */
  public static final class Toolbar implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View backIcon;

    @NonNull
    public final ImageView crossBtn;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final View selectAllIcon;

    @NonNull
    public final CheckedTextView selectAllItems;

    @NonNull
    public final CheckedTextView selectAllCheckBox;

    @NonNull
    public final View deleteIcon;

    @NonNull
    public final ImageView deleteAllItems;

    /**
     * Takes eight child views but fills nine fields, because selectAllCheckBox is not a separate
     * parameter.
     */
    public Toolbar(@NonNull LinearLayout rootView, @NonNull TextView titleText,
        @NonNull View backIcon, @NonNull ImageView crossBtn, @NonNull ImageView shareIcon,
        @NonNull View selectAllIcon, @NonNull CheckedTextView selectAllItems, @NonNull View deleteIcon,
        @NonNull ImageView deleteAllItems) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.backIcon = backIcon;
      this.crossBtn = crossBtn;
      this.shareIcon = shareIcon;
      this.selectAllIcon = selectAllIcon;
      this.selectAllItems = selectAllItems;
      // Assigned from the same parameter as selectAllItems, and both fields are final, so the two
      // never point to different views.
      this.selectAllCheckBox = selectAllItems;
      this.deleteIcon = deleteIcon;
      this.deleteAllItems = deleteAllItems;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static Toolbar bind(@NonNull View rootView) {
      // Uses the same labeled-block scheme as the outer bind: eight lookups in a fixed order, each
      // setting id first so the error names the right view.
      int id;
      missingId: {
        id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }
        id = R.id.backIcon;
        View backIcon = ViewBindings.findChildViewById(rootView, id);
        if (backIcon == null) {
          break missingId;
        }
        id = R.id.crossBtn;
        ImageView crossBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (crossBtn == null) {
          break missingId;
        }
        id = R.id.shareIcon;
        ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (shareIcon == null) {
          break missingId;
        }
        id = R.id.selectAllIcon;
        View selectAllIcon = ViewBindings.findChildViewById(rootView, id);
        if (selectAllIcon == null) {
          break missingId;
        }
        id = R.id.selectAllItems;
        CheckedTextView selectAllItems = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (selectAllItems == null) {
          break missingId;
        }
        id = R.id.deleteIcon;
        View deleteIcon = ViewBindings.findChildViewById(rootView, id);
        if (deleteIcon == null) {
          break missingId;
        }
        id = R.id.deleteAllItems;
        ImageView deleteAllItems = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (deleteAllItems == null) {
          break missingId;
        }
        // All eight child checks come before this root cast, so a root that is not a LinearLayout
        // is detected only once every child exists.
        return new Toolbar((LinearLayout) rootView, titleText, backIcon, crossBtn, shareIcon,
            selectAllIcon, selectAllItems, deleteIcon, deleteAllItems);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
