/*
 * Starts the real main activity under Robolectric, finds its navigation host fragment and
 * navigates straight to one destination. It then gives tests small helpers for that screen: type
 * text into a view, press generate, read the current destination and fetch the scan view model.
 * Work from fragment transactions and click listeners waits on the main looper until it is
 * drained, so every step that posts such work is followed by idle(). type returns the host so
 * calls can be chained.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;

import org.robolectric.Robolectric;

import scanner.ScanViewModel;

import static org.robolectric.Shadows.shadowOf;

/** The app's MainActivity, its navigation graph moved on to a given destination. */
final class GenHost {
    final MainActivity activity;
    final NavHostFragment host;

    GenHost(int destination) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // Drained before and after navigate, so the start screen settles first and the target
        // fragment and its view exist before any test reads them.
        idle();
        nav().navigate(destination);
        idle();
    }

    NavController nav() {
        return host.getNavController();
    }

    int destination() {
        return nav().getCurrentDestination().getId();
    }

    Fragment current() {
        idle();
        // Drains the looper first, so the fragment of a navigation that has just finished is the
        // one returned.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    ScanViewModel viewModel() {
        // Keyed to the activity, so repeated calls give back one instance for the life of this
        // host.
        return new ViewModelProvider(activity).get(ScanViewModel.class);
    }

    /** Types into a field of the current screen. */
    GenHost type(int id, String text) {
        ((android.widget.TextView) current().requireView().findViewById(id)).setText(text);
        return this;
    }

    /** Presses the toolbar's generate button of the current form. */
    void generate() {
        current().requireView().findViewById(R.id.generate).performClick();
        idle();
    }

    static void idle() {
        // Runs every task now due on the main looper; tasks posted with a delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
