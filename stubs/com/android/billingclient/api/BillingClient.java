// Stand-in for Google Play Billing (not served here): connects at once, answers products with a plain price, owns nothing; a purchase flow reports USER_CANCELED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every answer is posted to the main thread. Nothing is ever bought: queryPurchasesAsync answers
 * an empty list and launchBillingFlow reports USER_CANCELED, unless a test has called
 * {@link #setTestPurchases(List)}.
 */
public final class BillingClient {
    /** The product that carries a 3-day free trial before the weekly price. */
    static final String TRIAL_PRODUCT_ID = "qr.weekly.trial";
    static final String PRICE = "$4.99";

    private static List<Purchase> testPurchases = Collections.emptyList();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * Test-only (src/main never calls it): the purchases this stand-in reports as owned, and as
     * bought by the next purchase flow. Null or empty restores "nothing bought".
     */
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases = purchases == null ? Collections.emptyList() : new ArrayList<>(purchases);
    }

    /**
     * The context is ignored, unlike Play Billing, which binds to the Play Store service through
     * it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Ready at once and always OK, unlike Play Billing, whose connection can fail or drop;
        // onBillingServiceDisconnected is never called here.
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(ok()));
    }

    public boolean isReady() {
        return ready;
    }

    /** One ProductDetails per product asked: weekly {@value #PRICE} ("P1W"); the trial product first has a free "P3D" phase. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        // Every product asked gets details, unlike Play Billing, which leaves out product ids it
        // does not know.
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(detailsOf(product.productId, product.productType));
        }
        main.post(() -> listener.onProductDetailsResponse(ok(), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>(testPurchases);
        main.post(() -> listener.onQueryPurchasesResponse(ok(), owned));
    }

    /** Shows nothing; returns OK and then reports USER_CANCELED (no purchases) to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>(testPurchases);
        main.post(() -> {
            if (purchasesUpdatedListener == null) {
                return;
            }
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "Purchases are not served here."), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(ok(), bought);
            }
        });
        return ok();
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        // Always answers OK with the given token, even one never bought, unlike Play Billing,
        // which checks the token with Google Play.
        main.post(() -> listener.onConsumeResponse(ok(), params.purchaseToken));
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static ProductDetails detailsOf(String productId, String productType) {
        if (ProductType.INAPP.equals(productType)) {
            return new ProductDetails(productId, productType, null,
                    new ProductDetails.OneTimePurchaseOfferDetails(PRICE));
        }
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        if (TRIAL_PRODUCT_ID.equals(productId)) {
            phases.add(new ProductDetails.PricingPhase("Free", "P3D"));
        }
        phases.add(new ProductDetails.PricingPhase(PRICE, "P1W"));
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                productId + ":offer", new ProductDetails.PricingPhases(phases));
        return new ProductDetails(productId, productType, Collections.singletonList(offer), null);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored here; Play Billing uses it to allow pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
