// Stand-in for Google Play Billing (not served here): the older product-details type; nothing hands one out.
package com.android.billingclient.api;

public class SkuDetails {
    private SkuDetails() {
    }
}
