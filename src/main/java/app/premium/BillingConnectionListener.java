package app.premium;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import wrappers.BillingResultCallback;
import wrappers.ProductDetailsCallback;

/**
 * After billing setup, this queries owned subscriptions and then requests details for both weekly
 * products. The given callback is handed to the product details query.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final Callable<Void> callback;
    public final Context context;

    public BillingConnectionListener(Context context, Callable<Void> callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Any other setup result sends neither query, so the callback is never reached.
        if (billingResult.getResponseCode() == 0) {
            // Query the existing subscriptions first
            BillingClient billingClientWrapper = BillingHelper.billingClient;
            if (billingClientWrapper != null) {
                Context context = this.context;
                BillingResultCallback callback = new BillingResultCallback(6, context);
                billingClientWrapper.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), callback);
            }
            // Then load the details of both weekly subscriptions
            Callable<Void> callback4 = this.callback;
            // Both entries are subs products.
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>(Arrays.asList(BillingHelper.createSubsParams("qr.weekly.no.trial"), BillingHelper.createSubsParams("qr.weekly.trial")));
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            BillingClient billingClientWrapper2 = BillingHelper.billingClient;
            // With no client, neither query runs and the callback is never called.
            if (billingClientWrapper2 != null) {
                ProductDetailsCallback query = new ProductDetailsCallback(5, callback4);
                billingClientWrapper2.queryProductDetailsAsync(params, query);
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
