/*
 * Starts the billing purchase flow for a NewWeeklyPremiumActivity when its bound view is tapped.
 */
package app.premium;

import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.NewWeeklyPremiumActivity;

import app.model.PriceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyPremiumPurchaseClickListener implements View.OnClickListener {
    public final NewWeeklyPremiumActivity activity;

    public WeeklyPremiumPurchaseClickListener(NewWeeklyPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final NewWeeklyPremiumActivity activity = this.activity;
        int i = NewWeeklyPremiumActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        PriceInfo priceInfo = activity.productDetails;
        // productDetails is set by WeeklyPriceUpdateTask. Until then, or if BillingHelper held no
        // details, a tap is ignored.
        if (priceInfo != null) {
            BillingHelper.launchPurchaseFlow(activity, priceInfo);
        }
    }
}
