/*
 * Background task for SplashActivity that loads billing prices into shared preferences. It first
 * copies BillingHelper's product details onto the activity. It then builds a trial price text and
 * a weekly price text, stores them under "setWeeklyTrialPrice" and "setNewWeeklyPrice", and reads
 * both back for a debug log. The activity's prefsHelper must already be set, although the writes
 * themselves go through the static AdPreferences.prefs. Any exception stops the remaining steps
 * and is printed, and the task always returns null.
 */
package app.listener;

import android.content.SharedPreferences;
import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import app.model.PriceInfo;

import app.premium.BillingHelper;

import app.prefs.AdPreferences;

public final class PriceLoader implements Callable {
    public final SplashActivity activity;

    public PriceLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SplashActivity splashActivity = this.activity;
        boolean started = SplashActivity.isStarted;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Read once, so later changes to BillingHelper.subDetails during this call are not seen.
        PriceInfo priceInfo = BillingHelper.subDetails;
        // Assigned before the try block, so the activity gets the product details even if every
        // price step below fails.
        splashActivity.productDetails = BillingHelper.productDetails;
        try {
            // An unset prefsHelper throws UninitializedPropertyAccessException, which the catch
            // below absorbs before anything is stored.
            if (splashActivity.prefsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                throw null;
            }
            String str = BillingHelper.getTrialSubPriceText(splashActivity, priceInfo);
            SharedPreferences prefs = AdPreferences.prefs;
            // A null AdPreferences.prefs throws a NullPointerException here, which is also caught,
            // leaving the trial price unsaved.
            Intrinsics.checkNotNull(prefs);
            // apply updates the in-memory preferences at once, so the getString read-back below
            // already sees this value.
            prefs.edit().putString("setWeeklyTrialPrice", str).apply();
            if (splashActivity.prefsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                throw null;
            }
            // Uses the product details copied onto the activity above, not the subDetails snapshot
            // used for the trial text.
            String price = BillingHelper.getWeeklyPriceText(splashActivity, splashActivity.productDetails);
            SharedPreferences prefs2 = AdPreferences.prefs;
            Intrinsics.checkNotNull(prefs2);
            prefs2.edit().putString("setNewWeeklyPrice", price).apply();
            StringBuilder stringBuilder = new StringBuilder().append("updateTrialPriceText: ");
            if (splashActivity.prefsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                throw null;
            }
            SharedPreferences prefs3 = AdPreferences.prefs;
            Intrinsics.checkNotNull(prefs3);
            // The default "" is only logged if the key is somehow missing. The value itself comes
            // from the write just made.
            stringBuilder.append(prefs3.getString("setWeeklyTrialPrice", ""));
            stringBuilder.append(" updateNormalPriceText: ");
            if (splashActivity.prefsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                throw null;
            }
            SharedPreferences prefs4 = AdPreferences.prefs;
            Intrinsics.checkNotNull(prefs4);
            stringBuilder.append(prefs4.getString("setNewWeeklyPrice", ""));
            Log.d("TAG123", stringBuilder.toString());
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        // Callers get no result value. The outcome lives in the preferences and in the activity's
        // productDetails.
        return null;
    }
}
