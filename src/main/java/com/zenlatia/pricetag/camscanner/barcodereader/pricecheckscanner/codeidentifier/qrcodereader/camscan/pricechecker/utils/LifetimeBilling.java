/*
 * Wraps a Play Billing client whose purchase listener tells the caller's Listener about a
 * completed purchase, and launches the purchase flow for a product the caller passes in.
 * Connecting the client and loading the product go through the public billingClient field.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

/** Lifetime product of the older billing screen; a completed purchase is reported to the listener. */
public class LifetimeBilling {
    public interface Listener {
        void onLifetimeProductLoaded(SkuDetails product);

        void onForeverPurchased();

        void onSubscriptionUnavailable();
    }

    public final BillingClient billingClient;
    private final AppCompatActivity activity;

    public LifetimeBilling(AppCompatActivity activity, Listener listener) {
        this.activity = activity;
        this.billingClient = BillingClient.newBuilder(activity).setListener((result, purchases) -> {
            // Response code 0 is the library's OK result; failed, cancelled or empty updates
            // report nothing.
            if (result.getResponseCode() == 0 && purchases != null && !purchases.isEmpty()) {
                listener.onForeverPurchased();
            }
        }).enablePendingPurchases().build();
    }

    public boolean isDisposed() {
        return activity.isDestroyed();
    }

    public void launchPurchase(SkuDetails product) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(product).build());
    }
}
