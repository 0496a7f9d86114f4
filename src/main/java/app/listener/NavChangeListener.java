/*
 * Sets the bottom navigation bar of MainActivity to match each navigation destination. Crop,
 * generated-result and result screens hide the bar. QR-generator, settings and fenteVia screens
 * call refreshState and then show the bar. Home only calls refreshState and leaves the bar as it
 * was. Every other destination id is ignored. A NullPointerException raised in this work is
 * printed instead of propagated. An unset binding instead throws
 * UninitializedPropertyAccessException, which these catch blocks do not intercept.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;

import app.binding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavChangeListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        ActivityMainBinding activityMainBinding;
        View view;
        MainActivity mainActivity = this.activity;
        boolean started = MainActivity.isStarted;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        try {
            // Each case returns on its own, except fenteViaFragment, which breaks out to the
            // second try block below.
            switch (navDestination.getId()) {
                case R.id.cropFragment:
                    activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = activityMainBinding.activityMainBottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.activityMainBottomNavigation");
                    // 8 is View.GONE, so the bar is removed from layout, not merely made
                    // invisible.
                    view.setVisibility(8);
                    return;
                case R.id.generatedResultFragment:
                    activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = activityMainBinding.activityMainBottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.activityMainBottomNavigation");
                    view.setVisibility(8);
                    return;
                // Visibility is deliberately left unchanged here, so home keeps whatever state the
                // previous destination set.
                case R.id.homeFragment:
                    mainActivity.refreshState();
                    return;
                case R.id.qrGeneratorFragment:
                    mainActivity.refreshState();
                    activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = activityMainBinding.activityMainBottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.activityMainBottomNavigation");
                    // 0 is View.VISIBLE, which restores a bar hidden by the crop or result
                    // screens.
                    view.setVisibility(0);
                    return;
                case R.id.fenteViaFragment:
                    break;
                case R.id.resultFragment:
                    activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = activityMainBinding.activityMainBottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.activityMainBottomNavigation");
                    view.setVisibility(8);
                    return;
                case R.id.settingFragment:
                    mainActivity.refreshState();
                    activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = activityMainBinding.activityMainBottomNavigation;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.activityMainBottomNavigation");
                    view.setVisibility(0);
                    return;
                // Unlisted destinations keep the bar in its current state.
                default:
                    return;
            }
        } catch (NullPointerException e10) {
            e10.printStackTrace();
            return;
        }
        // Reached only for fenteViaFragment; every other case returns inside the switch.
        try {
            // Same refresh-then-show steps as the QR-generator and settings cases.
            mainActivity.refreshState();
            activityMainBinding = mainActivity.binding;
            if (activityMainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = activityMainBinding.activityMainBottomNavigation;
            Intrinsics.checkNotNullExpressionValue(view, "binding.activityMainBottomNavigation");
            view.setVisibility(0);
        } catch (NullPointerException e11) {
            e11.printStackTrace();
        }
    }
}
