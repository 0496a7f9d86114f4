/*
 * Checks the dialog that the back button opens on the home screen: which intent or review call
 * each star count leads to, that cancel keeps the app on home, and that the exit button ends the
 * process with status 0. Every test goes through back(), which presses back and takes the newest
 * dialog Robolectric recorded. The camera permission is granted first so that the home screen's
 * permission dialog is not the one found. start() can run again mid-test to rebuild MainActivity
 * after a preference changes, and next() reads and removes the oldest activity start the current
 * activity recorded.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.AdPreferences;

/** On the home screen: rating by stars in the exit dialog, and the exit itself. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    /**
     * Reassigned by start(), so the helpers always act on the most recently built MainActivity.
     */
    private MainActivity activity;

    @Before
    public void startMain() {
        new AdPreferences(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        start();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The nav host's child manager holds the shown destination, so this cast holds only while home
     * is the current screen.
     */
    private HomeFragment home() {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Dialog back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Takes a star view id and a rate button id, since the two dialog layouts use different ids;
     * after the click, idle runs posted work and the dialog must already be closed.
     */
    private Dialog rate(int star, int rateButton) {
        Dialog dialog = back();
        dialog.findViewById(star).performClick();
        dialog.findViewById(rateButton).performClick();
        idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateUsFromHomeSendsLowStarsToMailAndHighStarsToReviewOrStore() throws Exception {
        // Home rating row (getRatingDialog 1, the default): 4-5 stars go to the in-app review.
        List<String> calls = new ArrayList<>();
        ReviewManager play = ReviewManagerFactory.create(activity);
        // Wraps the real manager and records each call's name in order, still returning the real
        // tasks so the fragment's flow goes on as usual.
        ReviewManager recording = new ReviewManager() {
            public Task<ReviewInfo> requestReviewFlow() { calls.add("request"); return play.requestReviewFlow(); }
            public Task<Void> launchReviewFlow(Activity a, ReviewInfo info) { calls.add("launch"); return play.launchReviewFlow(a, info); }
        };
        // The field holds a Kotlin Lazy, so the wrapper goes in as an already initialised Lazy;
        // this happens before rate() so the five-star path meets the wrapper.
        java.lang.reflect.Field manager = HomeFragment.class.getField("reviewManager");
        manager.setAccessible(true);
        manager.set(home(), kotlin.LazyKt.lazyOf(recording));
        rate(R.id.homeExitStar2, R.id.homeExitRateButton);
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        rate(R.id.homeExitStar5, R.id.homeExitRateButton);
        assertEquals(Arrays.asList("request", "launch"), calls);
        // The five-star path starts no activity here, so the queue is empty and next() gives null.
        assertNull(next());

        // The rate-us screen (remote config 0): 4-5 stars open the store page.
        AdPreferences.prefs.edit().putInt("getRatingDialog", 0).apply();
        // Rebuilds MainActivity after the preference change; the ids used next are those of the
        // rate-us layout.
        start();
        rate(R.id.layoutRateUsScreenRatingSecondStarImageView, R.id.layoutRateUsScreenRateButton);
        assertEquals(Intent.ACTION_SENDTO, next().getAction());
        rate(R.id.layoutRateUsScreenRatingFifthStarImageView, R.id.layoutRateUsScreenRateButton);
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void exitDialogCancelStaysAndExitEndsTheApp() {
        Dialog exit = back();
        // Set by hand before cancel, so the assert below shows that cancel clears it.
        home().isPending = true;
        exit.findViewById(R.id.homeExitCancel).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(home().isPending); // dismissed: the camera scans again
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());

        // back() must return the same dialog object, so the dialog is kept and shown again rather
        // than rebuilt.
        assertSame(exit, back());
        SecurityManager previous = System.getSecurityManager();
        // checkPermission does nothing so the test can go on and restore the previous manager,
        // while checkExit turns System.exit into a SecurityException carrying the status, so the
        // JVM running the tests is not ended.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            exit.findViewById(R.id.homeExitButton).performClick();
            fail("Exit did not end the app");
        } catch (SecurityException e) {
            // The message shows that the exit button called System.exit with status 0; the finally
            // restores the previous manager even if an assert fails.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertFalse(exit.isShowing());
    }
}
