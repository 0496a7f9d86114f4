/*
 * Product-details listener whose target must be a Callable. It fills two static PriceInfo fields
 * on BillingHelper and then calls the target.
 */
package wrappers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;
import java.util.concurrent.Callable;

import app.model.PriceInfo;
import app.premium.BillingHelper;

/**
 * The app's product-details callback (case 5): keeps the weekly product in
 * BillingHelper.productDetails and the trial product in BillingHelper.subDetails, then calls the
 * price loader it was given.
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final int id;
    public final Object target;

    public ProductDetailsCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        Callable callback = (Callable) this.target;
        for (ProductDetails details : productDetailsList) {
            // Ids are matched exactly. Other ids are skipped, and a field whose id is absent keeps
            // what it held before. If an id appears twice, the later entry wins.
            if (details.getProductId().equals("qr.weekly.no.trial")) {
                BillingHelper.productDetails = new PriceInfo(details);
            } else if (details.getProductId().equals("qr.weekly.trial")) {
                BillingHelper.subDetails = new PriceInfo(details);
            }
        }
        // The callable runs even when no id matched; any exception it throws is printed and
        // dropped.
        try {
            callback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
