/*
 * Dispatches a click by the stored type. Type 0 starts the subscription purchase for a
 * PremiumActivityTrial, and any other type sends action 3 to a GeneratedResultFragment.
 */
package app.premium;

import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.GeneratedResultFragment;

import app.model.PriceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class TrialActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TrialActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                PremiumActivityTrial activity = (PremiumActivityTrial) this.target;
                int i = PremiumActivityTrial.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                PriceInfo priceInfo = activity.productDetails;
                // productDetails is filled when TrialPriceLoadTask runs. A tap before that, or
                // when BillingHelper held no details, does nothing instead of starting a purchase.
                if (priceInfo != null) {
                    BillingHelper.launchPurchaseFlow(activity, priceInfo);
                }
                return;
            }
            default: {
                GeneratedResultFragment fragment = (GeneratedResultFragment) this.target;
                int i = GeneratedResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 3 differs from the 2 that ResultActionClickListener sends to the same
                // fragment method.
                fragment.onActionClick(3);
                return;
            }
        }
    }
}
