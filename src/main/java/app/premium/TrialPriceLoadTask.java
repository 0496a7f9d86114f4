/*
 * Copies the trial subscription details held by BillingHelper onto a PremiumActivityTrial and
 * shows their price text. The text is saved to shared preferences and then read back from them for
 * display. call always returns null, and every failure inside the try is printed and swallowed.
 */
package app.premium;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial;

import java.util.concurrent.Callable;

import app.model.PriceInfo;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AdPreferences;

public final class TrialPriceLoadTask implements Callable<Object> {
    public final PremiumActivityTrial activity;

    public TrialPriceLoadTask(PremiumActivityTrial activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        final PremiumActivityTrial activity = this.activity;
        int i = PremiumActivityTrial.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final PriceInfo subDetails = BillingHelper.subDetails;
        // This is set before the try block, so productDetails is updated even when showing the
        // price then fails, and the purchase tap in TrialActionClickListener can still go ahead.
        activity.productDetails = subDetails;

        try {
            if (activity.sharedPrefHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefHelper");
                throw null;
            }
            String subPriceText2 = BillingHelper.getTrialSubPriceText(activity, subDetails);
            SharedPreferences prefs = AdPreferences.preferences;
            Intrinsics.checkNotNull(prefs);
            // apply updates the in-memory values at once, so the getString below already sees this
            // text. If the key were absent, getString would return the empty default.
            prefs.edit().putString("setWeeklyTrialPrice", subPriceText2).apply();
            TextView textView = activity.getBinding().priceText;
            if (activity.sharedPrefHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefHelper");
                throw null;
            }
            SharedPreferences prefs2 = AdPreferences.preferences;
            Intrinsics.checkNotNull(prefs2);
            textView.setText(prefs2.getString("setWeeklyTrialPrice", ""));
            Log.i("TAG2354", "initView: " + BillingHelper.getTrialSubPriceText(activity, activity.productDetails));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
