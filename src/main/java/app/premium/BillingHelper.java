package app.premium;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.PriceInfo;
import app.wrappers.CallbackAdapter;

/**
 * Holds the billing client and fetched product details in static fields. startConnection replaces
 * billingClient on every call, and launchPurchaseFlow uses whatever client is stored, so
 * startConnection must run before any purchase.
 */
public final class BillingHelper {
    public static BillingClient billingClient;
    public static PriceInfo productDetails;
    public static PriceInfo subDetails;

    /**
     * Builds the just string, a space, the price of offer 0, '/', then the week string. For
     * example, a price of "$1.99" puts "$1.99/" before the week text. Without a price, the words
     * are still joined around an empty price.
     */
    public static String getWeeklyPriceText(AppCompatActivity activity, PriceInfo priceInfo) {
        return activity.getString(R.string.just) + ' ' + getFormattedPrice(0, priceInfo) + '/' + activity.getString(R.string.week);
    }

    /**
     * Returns the price of the subscription offer at index, or of a one-time product. A null at
     * any level, an empty list or an out-of-range index gives "" instead of throwing, so callers
     * can show the text without checks.
     */
    public static String getFormattedPrice(int index, PriceInfo priceInfo) {
        ProductDetails.SubscriptionOfferDetails d;
        ProductDetails.PricingPhase priceInfo1;
        if (priceInfo == null) {
            return "";
        }
        // Only "subs" and "inapp" give a price, and any other type gives "".
        String type = priceInfo.getProductType();
        String str = "";
        switch (type) {
            case "subs":
                try {
                    List offers;
                    List list = priceInfo.getSubscriptionOfferDetails();
                    ProductDetails.PricingPhases c;
                    // Walks offer 0's pricing phases down to the phase list. A null at any level leaves priceInfo1
                    // null, and the read below then throws into the catch, giving "".
                    if (list != null && (d = (ProductDetails.SubscriptionOfferDetails) list.get(0)) != null && (c = d.getPricingPhases()) != null
                            && (offers = c.getPricingPhaseList()) != null) {
                        priceInfo1 = (ProductDetails.PricingPhase) offers.get(index);
                    } else {
                        priceInfo1 = null;
                    }
                    str = priceInfo1.getFormattedPrice();
                } catch (Exception e) {
                    // no price available for this offer
                }
                return str;
            case "inapp":
                try {
                    // One-time products take the price of their one-time offer. A null result or a null price
                    // leaves "".
                    ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = priceInfo.getOneTimePurchaseOfferDetails();
                    if (oneTimeOffer != null) {
                        String price = oneTimeOffer.getFormattedPrice();
                        if (price != null) {
                            str = price;
                        }
                    }
                } catch (Exception e) {
                    // no price available for this product
                }
                return str;
            default:
                return "";
        }
    }

    /**
     * Maps the trial length of the first offer to a label. The values are ISO 8601 durations, so
     * "P1W" and "P7D" both mean seven days and share "7-day".
     */
    public static String getTrialPeriodText(PriceInfo priceInfo) {
        ProductDetails.SubscriptionOfferDetails d;
        ProductDetails.PricingPhases c;
        List arrayList;
        ProductDetails.PricingPhase object;
        List list = (priceInfo != null) ? priceInfo.getSubscriptionOfferDetails() : null;
        String freeTrialPeriod;
        if (list != null && (d = (ProductDetails.SubscriptionOfferDetails) list.get(0)) != null && (c = d.getPricingPhases()) != null && (arrayList = c.getPricingPhaseList()) != null
                && (object = (ProductDetails.PricingPhase) arrayList.get(0)) != null) freeTrialPeriod = object.getBillingPeriod();
        else freeTrialPeriod = null;
        // A null priceInfo or a null at any level ends here with "". Other lengths, such as "P2W"
        // or "P1M", fall to the default and also give "".
        if (freeTrialPeriod == null) {
            return "";
        }
        switch (freeTrialPeriod) {
            case "P1W":
            case "P7D":
                return "7-day";
            case "P3D":
                return "3-day";
            case "P4D":
                return "4-day";
            case "P5D":
                return "5-day";
            case "P6D":
                return "6-day";
            default:
                return "";
        }
    }

    /**
     * Uses offer index 1, unlike getWeeklyPriceText, which uses index 0. For a "$4.99" price and a
     * "3-day" trial the text is "$4.99/", the week_after_free string, " 3-day " and the trial
     * string. A null priceInfo still returns the text with the price and length left empty.
     */
    public static String getTrialSubPriceText(AppCompatActivity activity, PriceInfo priceInfo) {
        StringBuilder sb;
        String str = "TAG2354";
        Log.i(str, "getTrialSubPriceText: " + priceInfo);
        String formattedPrice = "";
        sb = new StringBuilder();
        if (priceInfo != null) {
            formattedPrice = getFormattedPrice(1, priceInfo);
        }
        sb.append(formattedPrice).append('/').append(activity.getString(R.string.week_after_free)).append(' ').append(getTrialPeriodText(priceInfo)).append(' ').append(activity.getString(R.string.trial));
        return sb.toString();
    }

    /**
     * Creates a new client, stores it in billingClient and starts connecting. The listener gets the
     * setup result; purchases reach the CallbackAdapter.
     */
    public static void startConnection(Context ctx, Callable callback) {
        CallbackAdapter callbackAdapter = new CallbackAdapter(ctx);
        BillingClient cw = BillingClient.newBuilder(ctx).setListener(callbackAdapter).enablePendingPurchases().build();
        billingClient = cw;
        BillingConnectionListener listener = new BillingConnectionListener(ctx, callback);
        cw.startConnection(listener);
    }

    /**
     * Builds purchase parameters for one product and launches the purchase screen. Invalid product
     * data throws from here. Service-side failures are reported to the client's purchases listener
     * instead of being thrown.
     */
    public static void launchPurchaseFlow(AppCompatActivity activity, PriceInfo productDetails) {
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
        builder.setProductDetails(productDetails.productDetails);
        // The first subscription offer must exist and carry a non-empty token, or this throws.
        List offerDetails = productDetails.getSubscriptionOfferDetails();
        String str = ((ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)).getOfferToken();
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        builder.setOfferToken(str);
        ArrayList<BillingFlowParams.ProductDetailsParams> products = new ArrayList<>();
        products.add(builder.build());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(products).build();
        BillingClient client = billingClient;
        // The result of the flow reaches the CallbackAdapter given to the client.
        client.launchBillingFlow(activity, flowParams);
        Log.i("TAG2354", "launchPurchaseFlow : " + productDetails);
    }

    /**
     * Builds subscription query params from the given token with the type fixed to "subs".
     */
    public static QueryProductDetailsParams.Product createSubsParams(String token) {
        QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
        builder.setProductId(token);
        builder.setProductType("subs");
        QueryProductDetailsParams.Product subsParams = builder.build();
        return subsParams;
    }
}
