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

/* First-commit code replaced by the call above (library internals), kept for reference:
import billing.BillingClientWrapper;
import billing.BillingLogs;
import billing.BillingStateListener;
import billing.ProductDetailsQuery;
import billing.QueryProductDetailsTask;
import billing.QueryProductDetailsTimeout;
import billing.QueryPurchasesTask;
import billing.QueryPurchasesTimeout;
import billingcore.ArrayBackedList;
import billingcore.BillingLogger;
import billingcore.ListCursor;
import billingcore.ListSnapshot;
import jf.h_2;
import util.ListUtils;
*/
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
                /* First-commit code replaced by the call above (library internals), kept for reference:
                // Every branch that cannot submit the purchases query still answers its callback,
                // with an empty list.
                if (!billingClientWrapper.isReady()) {
                    a_2 billingResult2 = b_2.j;
                    billingClientWrapper.logEvent(BillingLogs.createLog(2, 9, billingResult2));
                    ListCursor emptyCursor = ListSnapshot.EMPTY;
                    callback.onQueryResult(billingResult2, ArrayBackedList.EMPTY);
                } else if (TextUtils.isEmpty("subs")) {
                    BillingLogger.warn("BillingClient", "Please provide a valid product type.");
                    a_2 billingResult3 = b_2.e;
                    billingClientWrapper.logEvent(BillingLogs.createLog(50, 9, billingResult3));
                    ListCursor emptyCursor = ListSnapshot.EMPTY;
                    callback.onQueryResult(billingResult3, ArrayBackedList.EMPTY);
                } else if (billingClientWrapper.submitTask(new QueryPurchasesTask(billingClientWrapper, "subs", callback), 30000L, new QueryPurchasesTimeout(billingClientWrapper, 0, callback), billingClientWrapper.getHandler()) == null) {
                    a_2 billingResult4 = billingClientWrapper.getConnectionResult();
                    billingClientWrapper.logEvent(BillingLogs.createLog(25, 9, billingResult4));
                    ListCursor emptyCursor = ListSnapshot.EMPTY;
                    callback.onQueryResult(billingResult4, ArrayBackedList.EMPTY);
                }
                */
            }
            // Then load the details of both weekly subscriptions
            Callable<Void> callback4 = this.callback;
            // Both entries are subs products.
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>(Arrays.asList(BillingHelper.createSubsParams("qr.weekly.no.trial"), BillingHelper.createSubsParams("qr.weekly.trial")));
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            BillingClient billingClientWrapper2 = BillingHelper.billingClient;
            /* First-commit code replaced by the call above (library internals), kept for reference:
            // Both entries are subs products, so the same-type check below passes.
            ArrayList productList = ListUtils.toArrayList(new ProductDetailsQuery.ProductEntry[]{BillingHelper.createSubsParams("qr.weekly.no.trial"), BillingHelper.createSubsParams("qr.weekly.trial")});
            ProductDetailsQuery.QueryBuilder newBuilder = new ProductDetailsQuery.QueryBuilder();
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet<>();
            for (ProductDetailsQuery.ProductEntry product : (ArrayList<ProductDetailsQuery.ProductEntry>) productList) {
                // play_pass_subs entries are exempt from the same-type rule.
                if (!"play_pass_subs".equals(product.productType)) {
                    hashSet.add(product.productType);
                }
            }
            // Mixed types, for example one "subs" and one "inapp" entry, are rejected before any
            // request is made.
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            newBuilder.productList = ListSnapshot.fromList(productList);
            ProductDetailsQuery params = new ProductDetailsQuery(newBuilder);
            BillingClientWrapper billingClientWrapper2 = BillingHelper.billingClient;
            */
            // With no client, neither query runs and the callback is never called.
            if (billingClientWrapper2 != null) {
                ProductDetailsCallback query = new ProductDetailsCallback(5, callback4);
                billingClientWrapper2.queryProductDetailsAsync(params, query);
                /* First-commit code replaced by the call above (library internals), kept for reference:
                ArrayList arrayList;
                if (!billingClientWrapper2.isReady()) {
                    billingClientWrapper2.logEvent(BillingLogs.createLog(2, 7, b_2.j));
                    arrayList = new ArrayList<>();
                } else if (!billingClientWrapper2.productDetailsSupported) {
                    BillingLogger.warn("BillingClient", "Querying product details is not supported.");
                    billingClientWrapper2.logEvent(BillingLogs.createLog(20, 7, b_2.o));
                    arrayList = new ArrayList<>();
                } else {
                    // After a successful submission, the task or its timeout answers the callback.
                    // Returning here avoids a second, empty answer.
                    if (billingClientWrapper2.submitTask(new QueryProductDetailsTask(billingClientWrapper2, params, query, 0), 30000L, new QueryProductDetailsTimeout(billingClientWrapper2, 0, query), billingClientWrapper2.getHandler()) != null) {
                        return;
                    }
                    billingClientWrapper2.logEvent(BillingLogs.createLog(25, 7, billingClientWrapper2.getConnectionResult()));
                    arrayList = new ArrayList<>();
                }
                // A client that is not ready, lacks support, or fails to submit gets an empty
                // details list.
                query.onProductDetails(arrayList);
                */
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
