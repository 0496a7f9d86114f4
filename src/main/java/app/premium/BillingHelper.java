package app.premium;

import android.content.Context;
/* First-commit code replaced by the call above (library internals), kept for reference:
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
*/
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
    /* First-commit code replaced by the call above (library internals), kept for reference:
    public static String getTrialPeriodText(k4.e_2 priceInfo) {
        k4.e_2.d_2 d;
        k4.e_2.c_2 c;
        ArrayList arrayList;
        k4.e_2.b_2 object;
        List list = (priceInfo != null) ? priceInfo.h : null;
    */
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
/* First-commit code replaced by the call above (library internals), kept for reference:

        // When j() reports a valid connection, no bind is attempted and the listener gets b_2.i.
        if (!cw.j()) {
            int responseCode = 1;
            // A second call while a is 1 must not bind again, so it reports b_2.d and returns
            // without changing the state.
            if (cw.a == 1) {
                v_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                errorResponse = com.android.billingclient.api.b_2.d;
                cw.p(s_2.a(37, 6, errorResponse));
                listener.a(errorResponse);
                return;
            }
            // Nothing here resets a value of 3, so the call reports b_2.j and returns.
            if (cw.a == 3) {
                v_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                errorResponse = com.android.billingclient.api.b_2.j;
                cw.p(s_2.a(38, 6, errorResponse));
                listener.a(errorResponse);
                return;
            }
            // The state is set before binding so that an overlapping call hits the check above.
            // Every failed path below puts it back to 0, so a later call can retry instead of
            // being reported as still connecting.
            cw.a = 1;
            v_2.d("BillingClient", "Starting in-app billing setup.");
            cw.h = new q_2(cw, listener);
            // The intent is pinned to the Play Store package because Android requires an explicit
            // intent to bind a service. The resolved component is checked again before binding.
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            List<ResolveInfo> resolveInfos = cw.e.getPackageManager().queryIntentServices(serviceIntent, 0);
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String str2 = serviceInfo.packageName;
                    String str3 = serviceInfo.name;
                    // Only a service whose package is exactly com.android.vending and whose class
                    // name is known gets bound. A different package is reported with code 40.
                    if ("com.android.vending".equals(str2) && str3 != null) {
                        ComponentName cName = new ComponentName(str2, str3);
                        Intent bindIntent = new Intent(serviceIntent);
                        bindIntent.setComponent(cName);
                        bindIntent.putExtra("playBillingLibraryVersion", cw.b);
                        if (cw.e.bindService(bindIntent, cw.h, Context.BIND_AUTO_CREATE)) {
                            v_2.d("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        v_2.e("BillingClient", "Connection to Billing service is blocked.");
                        responseCode = 39;
                    } else {
                        v_2.e("BillingClient", "The device doesn't have valid Play Store.");
                        responseCode = 40;
                    }
                }
            } else {
                // No service answered the intent at all.
                responseCode = 41;
            }
            cw.a = 0;
            v_2.d("BillingClient", "Billing service unavailable on device.");
            errorResponse = com.android.billingclient.api.b_2.c;
            cw.p(s_2.a(responseCode, 6, errorResponse));
        } else {
            v_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            cw.q(s_2.b(6));
            errorResponse = com.android.billingclient.api.b_2.i;
        }

        listener.a(errorResponse);
*/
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
    /* First-commit code replaced by the call above (library internals), kept for reference:
    public static void launchPurchaseFlow(g.d_2 activity, k4.e_2 productDetails) {
        k4.d_2.a_2[] paramsArray = new k4.d_2.a_2[1];
        k4.d_2.a_2.a_3 builder = new k4.d_2.a_2.a_3();
        builder.a = productDetails;
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String offerIdToken = productDetails.a().b;
            if (offerIdToken != null) {
                builder.b = offerIdToken;
            }
        }
        // The first entry of h must exist and carry a non-empty token, even for one-time products,
        // or this throws. That token then replaces any token set from a() above.
        List offerDetails = productDetails.h;
        String str = ((k4.e_2.d_2) offerDetails.get(0)).a;
    */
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
        /* First-commit code replaced by the call above (library internals), kept for reference:
        builder.b = str;
        k4.e_2 builtDetails = builder.a;
        if (builtDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (builtDetails.h != null && str == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        paramsArray[0] = new k4.d_2.a_2(builder);
        ArrayList paramsList = e0.b_2.G(paramsArray);
        ArrayList<k4.d_2.a_2> products = new ArrayList<>(paramsList);
        boolean hasProducts = !products.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        k4.d_2.a_2 first = products.get(0);
        // With one product these checks always pass. The type check lets "play_pass_subs" mix with
        // any other type.
        for (int index = 0; index < products.size(); index++) {
            k4.d_2.a_2 prod = products.get(index);
            if (prod == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (index != 0 && !prod.a.d.equals(first.a.d) && !prod.a.d.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }
        String packageName = first.a.b.optString("packageName");
        for (k4.d_2.a_2 prod : products) {
            if (!first.a.d.equals("play_pass_subs") && !prod.a.d.equals("play_pass_subs")
                    && !packageName.equals(prod.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        k4.d_2 flowParams = new k4.d_2();
        // This is true whenever the product JSON has a packageName, and that alone counts as
        // having extra params in the check below.
        flowParams.a = hasProducts && !products.get(0).a.b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldSku != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        k4.d_2.b_2 updateParams = new k4.d_2.b_2();
        updateParams.a = null;
        updateParams.c = 0;
        updateParams.b = null;
        flowParams.d = updateParams;
        // f stays empty, so skuDetailsList below is empty and the ProductDetails branch is the one
        // that fills the extras.
        flowParams.f = new ArrayList<>();
        flowParams.g = false;
        flowParams.e = e8.g_2.w(products);
        k4.b_2 client = billingClient;
        flow:
        {
            // When d or d.b is null, only code 12 is logged and client.l is never called.
            if (client.d != null && client.d.b != null) {
                com.android.billingclient.api.a_2 billingResult;
                if (!client.j()) {
                    billingResult = com.android.billingclient.api.b_2.j;
                    client.p(s_2.a(2, 2, billingResult));
                    client.l(billingResult);
                } else {
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.f);
                    e8.g_2 productParams = flowParams.e;
                    Iterator skuIterator = skuDetailsList.iterator();
                    SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator paramsIterator = productParams.iterator();
                    k4.d_2.a_2 firstParams = (k4.d_2.a_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                    if (skuDetails != null) {
                        throw null;
                    }
                    k4.e_2 firstDetails = firstParams.a;
                    String productId = firstDetails.c;
                    String productType = firstDetails.d;
                    // Subscriptions need client.i, while other types skip that check.
                    if (!productType.equals("subs") || client.i) {
                        k4.d_2.b_2 update;
                        boolean hasExtraParams;
                        // Setting any of these counts as extra params, which require client.k or
                        // the flow fails with code 18.
                        if (flowParams.b == null && flowParams.c == null && (update = flowParams.d).b == null
                                && update.c == 0 && !flowParams.a && !flowParams.g) {
                            hasExtraParams = false;
                        } else {
                            hasExtraParams = true;
                        }
                        com.android.billingclient.api.a_2 failure;
                        if (hasExtraParams && !client.k) {
                            v_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            failure = com.android.billingclient.api.b_2.f;
                            client.p(s_2.a(18, 2, failure));
                            client.l(failure);
                        } else if (skuDetailsList.size() > 1 && !client.o) {
                            v_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            failure = com.android.billingclient.api.b_2.m;
                            client.p(s_2.a(19, 2, failure));
                            client.l(failure);
                        } else if (productParams.isEmpty() || client.L) {
                            int errorCode;
                            Handler handler;
                            Callable task;
                            // With client.k the request carries a Bundle of extras. Without it the
                            // c0_2 task is used, and a failure is logged under 80 instead of 78.
                            if (client.k) {
                                boolean pendingPurchases = client.l;
                                client.P.getClass();
                                client.P.getClass();
                                boolean alternativeBilling = client.Q;
                                String billingVersion = client.b;
                                Bundle buyIntentExtraParams = new Bundle();
                                buyIntentExtraParams.putString("playBillingLibraryVersion", billingVersion);
                                int prorationMode = flowParams.d.c;
                                if (prorationMode != 0) {
                                    buyIntentExtraParams.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    buyIntentExtraParams.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    buyIntentExtraParams.putString("obfuscatedProfileId", flowParams.c);
                                }
                                if (flowParams.g) {
                                    buyIntentExtraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    buyIntentExtraParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.d.a)) {
                                    buyIntentExtraParams.putString("oldSkuPurchaseToken", flowParams.d.a);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    buyIntentExtraParams.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(flowParams.d.b)) {
                                    buyIntentExtraParams.putString("originalExternalTransactionId", flowParams.d.b);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    buyIntentExtraParams.putString("paymentsPurchaseParams", null);
                                }
                                if (pendingPurchases) {
                                    buyIntentExtraParams.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    buyIntentExtraParams.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuIter = skuDetailsList.iterator();
                                    if (skuIter.hasNext()) {
                                        ((SkuDetails) skuIter.next()).getClass();
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        buyIntentExtraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            ((SkuDetails) skuDetailsList.get(1)).getClass();
                                            throw null;
                                        }
                                        buyIntentExtraParams.putStringArrayList("additionalSkus", additionalSkus);
                                        buyIntentExtraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Index 0 is the main item and later items go into the
                                    // additional lists. With three products, additionalSkus holds
                                    // the ids of products 1 and 2, while offerTokens holds all
                                    // three tokens in order.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    for (int index = 0; index < productParams.size(); index++) {
                                        k4.d_2.a_2 params = (k4.d_2.a_2) productParams.get(index);
                                        k4.e_2 details = params.a;
                                        // Empty f_3 and g values are skipped, so these lists can
                                        // be shorter than offerTokens.
                                        if (!details.f_3.isEmpty()) {
                                            skuDetailsTokens.add(details.f_3);
                                        }
                                        offerTokens.add(params.b);
                                        if (!TextUtils.isEmpty(details.g)) {
                                            serializedDocIds.add(details.g);
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((k4.d_2.a_2) productParams.get(index)).a.c);
                                            additionalSkuTypes.add(((k4.d_2.a_2) productParams.get(index)).a.d);
                                        }
                                    }
                                    buyIntentExtraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        buyIntentExtraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        buyIntentExtraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        buyIntentExtraParams.putStringArrayList("additionalSkus", additionalSkus);
                                        buyIntentExtraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // The offer token list is always added in the branch above, so
                                // without client.m this path always fails with code 21.
                                if (buyIntentExtraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    com.android.billingclient.api.a_2 errorResult = com.android.billingclient.api.b_2.n;
                                    client.p(s_2.a(21, 2, errorResult));
                                    client.l(errorResult);
                                    break flow;
                                }
                                if (skuDetails != null) {
                                    throw null;
                                }
                                boolean hasSkuPackage;
                                if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                                    buyIntentExtraParams.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                                    hasSkuPackage = true;
                                } else {
                                    hasSkuPackage = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    buyIntentExtraParams.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the launching activity's intent is
                                // forwarded with that package's versionName, or with "package not
                                // found" when PackageManager can't resolve it.
                                Intent activityIntent = activity.getIntent();
                                if (activityIntent == null) {
                                    v_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                    buyIntentExtraParams.putString("proxyPackage", proxyPackage);
                                    try {
                                        buyIntentExtraParams.putString("proxyPackageVersion",
                                                client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        buyIntentExtraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picks the version in this order: 17 when L is set and there are
                                // product params, then 15 when n is set and a package name was
                                // sent, then 9 when l is set, otherwise 6.
                                int apiVersion = client.L && !productParams.isEmpty() ? 17 : client.n && hasSkuPackage ? 15 : client.l ? 9 : 6;
                                errorCode = 78;
                                k4.l_2 buyIntentTask = new k4.l_2(client, apiVersion, productId, productType, flowParams, buyIntentExtraParams);
                                handler = client.c;
                                task = buyIntentTask;
                            } else {
                                errorCode = 80;
                                c0_2 legacyBuyIntentTask = new c0_2(client, productId, productType, 0);
                                handler = client.c;
                                task = legacyBuyIntentTask;
                            }
                            // The task is scheduled with a 5000 ms limit, and its result is
                            // awaited for another 5000 ms below. A null future means it could not
                            // be scheduled and is reported with code 25.
                            Future future = client.o(task, 5000L, null, handler);
                            launched:
                            {
                                int failureCode;
                                com.android.billingclient.api.a_2 failureResult;
                                try {
                                    if (future == null) {
                                        com.android.billingclient.api.a_2 serviceError = com.android.billingclient.api.b_2.j;
                                        client.p(s_2.a(25, 2, serviceError));
                                        client.l(serviceError);
                                        break flow;
                                    }
                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    // A response code other than 0 is logged as code 23 when a
                                    // Bundle came back, otherwise as errorCode (78 or 80,
                                    // depending on the path taken).
                                    int responseCode = v_2.a(response, "BillingClient");
                                    String debugMessage = v_2.c(response, "BillingClient");
                                    if (responseCode != 0) {
                                        v_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        com.android.billingclient.api.a_2 buyFailure = com.android.billingclient.api.b_2.a(responseCode,
                                                debugMessage);
                                        client.p(s_2.a(response != null ? 23 : errorCode, 2, buyFailure));
                                        client.l(buyFailure);
                                        break flow;
                                    }
                                    // On success the pending BUY_INTENT is passed to
                                    // ProxyBillingActivity, which the activity starts. The
                                    // listener is not called on this path.
                                    Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                                    proxyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    activity.startActivity(proxyIntent);
                                    break launched;
                                } catch (TimeoutException | CancellationException e) {
                                    v_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect",
                                            e);
                                    failureCode = 4;
                                    failureResult = com.android.billingclient.api.b_2.k;
                                } catch (Exception e) {
                                    v_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect",
                                            e);
                                    failureCode = 5;
                                    failureResult = com.android.billingclient.api.b_2.j;
                                }
                                client.p(s_2.a(failureCode, 2, failureResult));
                                client.l(failureResult);
                                break flow;
                            }
                            com.android.billingclient.api.a_2 okResult = com.android.billingclient.api.b_2.a;
                        } else {
                            v_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            failure = com.android.billingclient.api.b_2.o;
                            client.p(s_2.a(20, 2, failure));
                            client.l(failure);
                        }
                    } else {
                        v_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = com.android.billingclient.api.b_2.l;
                        client.p(s_2.a(9, 2, billingResult));
                        client.l(billingResult);
                    }
                }
            } else {
                client.p(s_2.a(12, 2, com.android.billingclient.api.b_2.q));
            }
        }
        // Runs after every path, including each break out of flow.
        */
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
