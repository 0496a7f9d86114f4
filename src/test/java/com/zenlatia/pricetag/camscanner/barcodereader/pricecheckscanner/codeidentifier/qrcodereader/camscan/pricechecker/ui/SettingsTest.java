/*
 * Checks the settings screen reached through the bottom bar: each row's intent, the vibration and
 * sound switches and their stored values, rate us by stars, and the exit dialog that back opens on
 * home. Every test starts from a fresh MainActivity with the camera permission granted. open()
 * switches tabs and empties the started-activity queue, so next() reads only intents from the
 * click under test. vibrationOfAScan feeds one code through the static camera frame source and
 * reads how long the shadow vibrator ran; @After clears that source so no frames are left for
 * another test.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import androidx.camera.view.LifecycleCameraController;

import com.google.zxing.BarcodeFormat;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.SettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.binding.SettingsBinding;
import app.prefs.AdPreferences;

/** Settings rows, vibration on the next scan, rate us by stars, the exit dialog from home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private MainActivity activity;

    @Before
    public void startMain() {
        new AdPreferences(RuntimeEnvironment.getApplication()); // the statics point at this test's preferences
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void noFrames() {
        LifecycleCameraController.setFrameSource(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The clear keeps earlier started activities out of later reads; without it, next() could
     * return an intent started by an earlier step.
     */
    private void open(int destination) {
        activity.binding.activityMainBottomNavigation.setSelectedItemId(destination);
        idle();
        shadowOf(activity).clearNextStartedActivities();
    }

    /**
     * Selects the settings tab on each call, then takes the shown destination from the nav host's
     * child manager; the cast holds only while settings is on screen.
     */
    private SettingsBinding settings() {
        open(R.id.settingFragment);
        SettingFragment fragment = (SettingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        return (SettingsBinding) fragment.binding;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsFireTheirIntentsAndSwitchesAreSaved() {
        SettingsBinding settings = settings();
        settings.settingShareApp.performClick();
        // Share goes through a chooser whose EXTRA_INTENT holds the actual share intent with the
        // text.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=APP_ID"));
        settings.settingMoreApps.performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", next().getDataString());
        settings.settingUpdate.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), next().getDataString());
        settings.settingPrivacyPolicy.performClick();
        assertEquals("https://sites.google.com/view/privacy-policy-example/home", next().getDataString());
        settings.settingFeedback.performClick();
        assertEquals(Intent.ACTION_SENDTO, next().getAction());

        // The whole row toggles the vibrate switch, while sound is toggled by its switch itself;
        // one click turning each off shows both start on.
        settings.settingVibrateRow.performClick();
        assertFalse(settings.vibrateSwitch.isChecked());
        // Read with a default of true, so the assert passes only if false was actually written.
        assertFalse(AdPreferences.prefs.getBoolean("VIBRATION", true));
        settings.soundSwitch.performClick();
        assertFalse(settings.soundSwitch.isChecked());
        assertFalse(AdPreferences.prefs.getBoolean("SOUND", true));
    }

    private long vibrationOfAScan() throws Exception {
        Vibrator vibrator = (Vibrator) activity.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        // Reset so only this scan's vibration is measured.
        shadowOf(vibrator).reset();
        open(R.id.homeFragment);
        LifecycleCameraController.setFrameSource(app.scan.ScanFlowTest.code("hello", BarcodeFormat.QR_CODE, 300, 300));
        idle();
        LifecycleCameraController.setFrameSource(null);
        // Landing on the result screen confirms the scan happened, so a 0 below means no vibration
        // rather than no scan.
        assertEquals(R.id.resultFragment, activity.navController.getCurrentDestination().getId());
        return shadowOf(vibrator).getMilliseconds();
    }

    @Test
    public void vibrationSwitchedOffIsRespectedOnTheNextScan() throws Exception {
        assertTrue(vibrationOfAScan() > 0);
        // Here the switch is clicked directly instead of the row.
        settings().vibrateSwitch.performClick();
        assertEquals(0, vibrationOfAScan());
    }

    /**
     * Opens the rate-us dialog from settings, picks a star and presses rate; no idle is run, so
     * the checks after it see only what the clicks did at once.
     */
    private Dialog rate(int star) {
        settings().settingRateUs.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(star).performClick();
        dialog.findViewById(R.id.layoutRateUsScreenRateButton).performClick();
        return dialog;
    }

    @Test
    public void twoStarsSendFeedbackMailAndFiveStarsOpenTheStore() {
        Dialog dialog = rate(R.id.layoutRateUsScreenRatingSecondStarImageView);
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertFalse(dialog.isShowing());

        rate(R.id.layoutRateUsScreenRatingFifthStarImageView);
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void backOnHomeShowsTheExitDialog() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.dismiss();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on home reuses the same exit dialog object after dismiss, and the activity is not
        // finishing.
        assertSame(exit, ShadowDialog.getLatestDialog());
        assertTrue(exit.isShowing());
        assertFalse(activity.isFinishing());
    }
}
