/*
 * Walks the paths into and around the main screen. These are: onboarding finishing into
 * MainActivity, the permission screen before and after the camera permission is granted, repeated
 * camera refusals on home ending on the app settings page, and navigation by the bottom bar and
 * back from a scan result. Each test builds its activity with Robolectric, clicks views directly,
 * runs the main looper where work is posted, and reads started intents from the activity's shadow
 * queue. Permission requests show up in that queue as intents, and answers are fed back with
 * receiveResult, so no real system dialog is involved.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.PermissionActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.ScanNowActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.onboard.OnBoardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.content.pm.PackageManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AdPreferences;

/** Onboarding, camera permission, main screen and its bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    @org.junit.Before
    public void freshPreferences() {
        new AdPreferences(RuntimeEnvironment.getApplication()); // the statics point at this test's preferences
    }

    @Test
    public void onboardingLeadsToMainAndIsMarkedDone() {
        // The From extra is set here so the assert below can show that OnBoardActivity passes it
        // on to MainActivity unchanged.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OnBoardActivity.class).putExtra("From", "Splash");
        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class, start).setup().get();
        activity.findViewById(R.id.onBoardStart).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Splash", next.getStringExtra("From"));
        // Both the finish and the done flag are checked with no looper idle, so the click itself
        // must do them.
        assertTrue(activity.isFinishing());
        assertTrue(AdPreferences.isOnBoardDone());
    }

    @Test
    public void permissionDeniedAsksThenGrantedOpensScan() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Without the permission, the click requests CAMERA; Robolectric records the request and
        // also queues an intent with the request-permissions action, which the next line reads.
        activity.findViewById(R.id.allowPermission).performClick();
        assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // The same button, once the permission is held, opens MainActivity instead of asking.
        activity.findViewById(R.id.allowPermission).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ScanNowActivity scanNow = Robolectric.buildActivity(ScanNowActivity.class).setup().get();
        // One second of looper time lets posted work on the scan-now screen run before its panel
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, scanNow.binding.panel.shownView.getVisibility());
        scanNow.binding.panel.shownView.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(scanNow).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeRefusedCameraSaysSoAsksAgainThenOpensSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built without the camera permission, so the latest dialog is the permission prompt; its
        // allow button sends the first request.
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraPermissionAllow).performClick();
        String need = activity.getString(R.string.app_need_camera_permission);
        int toasts = ShadowToast.shownToastCount();
        // Two refusals: the message and a new request each. The system refuses the third request
        // by itself once the user said no twice: that one opens the settings page.
        for (int refusal = 1; refusal <= 3; refusal++) {
            // Each pass reads the pending request intent and answers it with CAMERA denied in the
            // extras. Counting from toasts, taken before the loop, the expected total is toasts
            // plus min(refusal, 2), which grows 1, 2, 2: the third denial adds no toast.
            Intent request = shadowOf(activity).getNextStartedActivity();
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
            shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{"android.permission.CAMERA"})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toasts + Math.min(refusal, 2), ShadowToast.shownToastCount());
            assertEquals(need, ShadowToast.getTextOfLatestToast());
        }
        // After the loop the queue holds the settings intent, whose data is this app's package
        // URI.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // Back from the settings page still without the permission: the message again.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // From toasts + 2 after the loop to toasts + 3: exactly one toast for the return.
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
        assertEquals(need, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomBarReachesEachTopLevelScreenInTheBuild() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up MainActivity alone is enough for the first-launch flag to be set.
        assertTrue(AdPreferences.isFirstLaunchDone());
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        // Menu item ids equal the navigation destination ids, so selecting an item must land on
        // that destination; the loop ends on homeFragment, leaving the app back on home.
        for (int id : new int[]{R.id.qrGeneratorFragment, R.id.fenteViaFragment, R.id.settingFragment, R.id.homeFragment}) {
            activity.binding.activityMainBottomNavigation.setSelectedItemId(id);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(id, activity.navController.getCurrentDestination().getId());
            assertEquals(View.VISIBLE, activity.binding.activityMainBottomNavigation.getVisibility());
        }

        // "Remove ads" opens the premium screen.
        Menu menu = activity.binding.mainToolbar.getMenu();
        // The remove-ads item uses an action view, so the click goes to that view rather than
        // through the menu item.
        menu.findItem(R.id.action_removeads).getActionView().performClick();
        assertEquals(PremiumActivityTrial.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromAScanResultShowsHomeWithItsBottomBar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sets a static frame source built by ScanFlowTest.code; one idle lets the scan reach the
        // result screen, and clearing it straight after keeps the source from lasting past this
        // step.
        androidx.camera.view.LifecycleCameraController.setFrameSource(app.scan.ScanFlowTest.code("https://example.org", com.google.zxing.BarcodeFormat.QR_CODE, 300, 300));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.camera.view.LifecycleCameraController.setFrameSource(null);
        assertEquals(R.id.resultFragment, activity.navController.getCurrentDestination().getId());
        // The result screen hides the bottom bar; going back must show it again.
        assertEquals(View.GONE, activity.binding.activityMainBottomNavigation.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.binding.activityMainBottomNavigation.getVisibility());
        // The bar's item views carry the menu item ids, so this finds the generator tab, and a
        // click there must still navigate after coming back.
        activity.findViewById(R.id.qrGeneratorFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.qrGeneratorFragment, activity.navController.getCurrentDestination().getId());
    }
}
