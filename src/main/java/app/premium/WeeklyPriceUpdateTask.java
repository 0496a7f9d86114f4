/*
 * Counterpart of TrialPriceLoadTask for NewWeeklyPremiumActivity: it takes
 * BillingHelper.productDetails instead of the trial details and stores the text under
 * "setNewWeeklyPrice". The price text is written to shared preferences and read back into the
 * binding's priceText, so the view shows what was saved. call returns null in every case.
 */
package app.premium;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.NewWeeklyPremiumActivity;

import java.util.concurrent.Callable;

import app.model.PriceInfo;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AdPreferences;

public final class WeeklyPriceUpdateTask implements Callable {
    public final NewWeeklyPremiumActivity activity;

    public WeeklyPriceUpdateTask(NewWeeklyPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        final NewWeeklyPremiumActivity activity = this.activity;
        int i = NewWeeklyPremiumActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final PriceInfo productDetails = BillingHelper.productDetails;
        // This is assigned outside the try, so the activity keeps these details even if a later
        // step throws.
        activity.productDetails = productDetails;

        try {
            // The lateinit checks and Intrinsics.checkNotNull calls throw exceptions that the
            // catch below prints. When that happens, priceText is left unchanged and the task
            // still returns normally.
            if (activity.sharedPrefHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefHelper");
                throw null;
            }
            String productWeeklyPrice2 = BillingHelper.getWeeklyPriceText(activity, productDetails);
            SharedPreferences prefs = AdPreferences.preferences;
            Intrinsics.checkNotNull(prefs);
            prefs.edit().putString("setNewWeeklyPrice", productWeeklyPrice2).apply();
            TextView textView = activity.getBinding().priceText;
            if (activity.sharedPrefHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefHelper");
                throw null;
            }
            SharedPreferences prefs2 = AdPreferences.preferences;
            Intrinsics.checkNotNull(prefs2);
            textView.setText(prefs2.getString("setNewWeeklyPrice", ""));
            Log.i("TAG2354", "updateTrialPriceText: " + BillingHelper.getWeeklyPriceText(activity, activity.productDetails));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
