/*
 * Robolectric tests of the premium purchase screen when it is opened from the splash, from the
 * main screen's remove-ads menu item and from settings. Purchases come from a list passed to
 * BillingClient.setTestPurchases before the confirm click. With no list, confirming leaves the
 * user free; with one, AdPreferences reports premium and the ad slots stay empty. The main looper
 * is drained after each click, so posted work such as purchase handling or the next activity start
 * has run before the asserts.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.AdSlotTest;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AdPreferences;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @After
    public void nothingBought() {
        // Runs after every test, so a purchase list set by one test never answers a confirm click
        // in the next.
        BillingClient.setTestPurchases(null);
    }

    /**
     * Builds the screen with its From extra and runs it through create, start and resume. It then
     * drains the main looper so work posted during start-up has run, and the caller gets a screen
     * ready for clicks.
     */
    static PremiumActivityTrial open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumActivityTrial.class).putExtra("From", from);
        PremiumActivityTrial screen = Robolectric.buildActivity(PremiumActivityTrial.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void trialScreenShowsItsPriceBuysNothingAndGoesOn() {
        PremiumActivityTrial screen = open("Splash");
        assertEquals("$4.99/week after free 3-day trial", screen.getBinding().priceText.getText().toString());

        screen.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No purchase list is set in this test, so the confirm click buys nothing and premium
        // stays off.
        assertFalse(AdPreferences.isPremiumUser());

        screen.getBinding().continueBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue must do two things, start the next activity and finish this one, and both are
        // checked.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void removeAdsOnTheMainScreenOpensThePremiumScreenAndABuyHidesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_removeads);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivityTrial.class.getName(), opened.getComponent().getClassName());
        PremiumActivityTrial screen = Robolectric.buildActivity(PremiumActivityTrial.class, opened).setup().get();
        // The purchase is set after the screen is built and before the click, so only the confirm
        // click's purchase handling can see it.
        BillingClient.setTestPurchases(Collections.singletonList(
                new Purchase("{\"purchaseToken\":\"token-2\",\"productId\":\"qr.weekly.trial\"}", "signature")));
        screen.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getBinding().btnClose.performClick();
        assertTrue(screen.isFinishing());
        // The close button finishes the screen without starting another activity.
        assertNull(shadowOf(screen).getNextStartedActivity()); // closing only closes

        // The result code is RESULT_CANCELED, yet the item still hides. What decides is the
        // premium state saved by the purchase, not the result code.
        shadowOf(main).receiveResult(opened, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.binding.mainToolbar.getMenu().findItem(R.id.action_removeads).isVisible());
    }

    @Test
    public void aPurchaseSetsPremiumAndTheAdSlotsStayEmpty() throws Exception {
        PremiumActivityTrial screen = open("Settings");
        BillingClient.setTestPurchases(Collections.singletonList(
                new Purchase("{\"purchaseToken\":\"token-1\",\"productId\":\"qr.weekly.trial\"}", "signature")));
        screen.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdPreferences.isPremiumUser());

        // With premium set, the form's native ad slot shows no loading view and gets no ad view as
        // a child.
        View form = AdSlotTest.openTextForm();
        assertEquals(View.GONE, form.findViewById(R.id.NativeLoading).getVisibility());
        assertEquals(0, ((ViewGroup) form.findViewById(R.id.NativeContainer)).getChildCount());
    }
}
