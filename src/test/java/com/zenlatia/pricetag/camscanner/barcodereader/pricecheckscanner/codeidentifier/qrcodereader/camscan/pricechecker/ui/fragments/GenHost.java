package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import org.robolectric.Robolectric;

import scanner.ScanViewModel;

import static org.robolectric.Shadows.shadowOf;

/** Hosts the app's navigation graph, started at a given destination. */
final class GenHost {
    final AppCompatActivity activity;
    final NavHostFragment host;

    GenHost(int startDestination) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(startDestination);
        // Destinations whose screen is not in the build yet open as an empty fragment.
        for (NavDestination node : graph) {
            if (node instanceof FragmentNavigator.Destination) {
                try {
                    Class.forName(((FragmentNavigator.Destination) node).getClassName());
                } catch (ClassNotFoundException | IllegalStateException e) {
                    ((FragmentNavigator.Destination) node).setClassName(Fragment.class.getName());
                }
            }
        }
        host.getNavController().setGraph(graph);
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
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    ScanViewModel viewModel() {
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
        shadowOf(Looper.getMainLooper()).idle();
    }
}
