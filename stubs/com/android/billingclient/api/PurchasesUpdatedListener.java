// Stand-in for Google Play Billing (not served here): purchase-flow answers (USER_CANCELED unless a test set purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
