/*
 * Consume listener whose only effect is one debug log line under tag TAG2354 with the response
 * code and token. No state changes, and nothing follows a failed code.
 */
package support;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/** The app's consume callback (case 3): logs how consuming a purchase token ended. */
public final class PurchaseCallback implements ConsumeResponseListener {
    public final int id;
    public final Object target;

    public PurchaseCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.d("TAG2354", "onConsumeResponse: " + billingResult.getResponseCode() + " " + purchaseToken);
    }
}
