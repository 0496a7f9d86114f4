/*
 * Keeps one ProductDetails and answers every query by delegating to it, storing none of its values
 * itself.
 */
package app.model;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * A product's details as the app keeps them (also imported as billing.PriceInfo): Play Billing's
 * ProductDetails, read through the same getters.
 */
public final class PriceInfo {
    public final ProductDetails productDetails;

    public PriceInfo(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public String getProductId() {
        return productDetails.getProductId();
    }

    public String getProductType() {
        return productDetails.getProductType();
    }

    /**
     * Play Billing returns null here for a one-time product, and the one-time offer below is null
     * for a subscription, so check the product type first.
     */
    public List<ProductDetails.SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return productDetails.getSubscriptionOfferDetails();
    }

    public ProductDetails.OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return productDetails.getOneTimePurchaseOfferDetails();
    }

    @Override
    public String toString() {
        // Shows only the product id, for example PriceInfo(premium_monthly).
        return "PriceInfo(" + getProductId() + ")";
    }
}
