/*
 * Inflates the main navigation layout and exposes its toolbar, navigation host and bottom bar.
 * inflate is the only factory. It inflates with no parent, then looks up the three children by id
 * and wraps them together with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of activity_nav_main (MainActivity; activity_main is the older Scan/MainActivity's): toolbar, navigation host and the bottom bar. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView activityMainBottomNavigation;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar mainToolbar;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView activityMainBottomNavigation,
      @NonNull FragmentContainerView navHostFragment, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.activityMainBottomNavigation = activityMainBottomNavigation;
    this.navHostFragment = navHostFragment;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent layout params apply; the caller
    // attaches the returned root itself.
    View rootView = inflater.inflate(R.layout.activity_nav_main, null, false);
    // No null check follows the lookups, so a missing id leaves its field null. The cast throws
    // ClassCastException unless the layout's root is a RelativeLayout.
    return new ActivityMainBinding((RelativeLayout) rootView,
        rootView.findViewById(R.id.activityMainBottomNavigation),
        rootView.findViewById(R.id.navHostFragment), rootView.findViewById(R.id.mainToolbar));
  }
}
