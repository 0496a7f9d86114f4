/*
 * Purchases-query listener that writes isAppPurchased from the store's answer. target must be a
 * Context, or the cast throws ClassCastException.
 */
package wrappers;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.prefs.AdPreferences;

/**
 * The app's owned-purchases callback (case 6): at start, the premium flag follows the
 * subscriptions the store reports as owned.
 */
public final class BillingResultCallback implements PurchasesResponseListener {
    public final int id;
    public final Object target;

    public BillingResultCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        Context context = (Context) this.target;
        // Response code 0 is BillingResponseCode.OK; any other code, or a null list, leaves the
        // stored flag as it was.
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }
        AdPreferences.Companion.getInstance(context);
        // Any owned purchase writes true and an empty list writes false; apply commits to disk in
        // the background.
        AdPreferences.prefs.edit().putBoolean("isAppPurchased", !purchases.isEmpty()).apply();
    }
}
