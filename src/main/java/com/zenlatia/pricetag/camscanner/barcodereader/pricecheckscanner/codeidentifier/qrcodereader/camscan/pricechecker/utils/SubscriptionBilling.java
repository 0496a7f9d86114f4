/*
 * Holds a Play Billing client whose purchase-update listener reports every successful, non-empty
 * purchase to the caller's Listener; connecting and querying go through the public billingClient
 * field.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

/** Monthly/yearly subscription of the older billing screen; a completed purchase is reported to the listener. */
public class SubscriptionBilling {
    public interface Listener {
        void onSubscriptionProductLoaded(SkuDetails product);

        void onMonthlyOrYearlyPurchased();

        void onMonthlyOrYearlyUnavailable();
    }

    public final BillingClient billingClient;
    public final AppCompatActivity activity;

    public SubscriptionBilling(AppCompatActivity activity, Listener listener) {
        this.activity = activity;
        this.billingClient = BillingClient.newBuilder(activity).setListener((result, purchases) -> {
            // Only response code 0, the library's OK result, with at least one purchase fires the
            // callback; errors and cancellations are dropped.
            if (result.getResponseCode() == 0 && purchases != null && !purchases.isEmpty()) {
                listener.onMonthlyOrYearlyPurchased();
            }
        }).enablePendingPurchases().build();
    }

    public boolean isDisposed() {
        return activity.isDestroyed();
    }
}
