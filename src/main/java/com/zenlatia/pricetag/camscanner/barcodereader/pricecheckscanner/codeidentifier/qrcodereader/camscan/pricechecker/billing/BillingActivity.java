/*
 * Shows a purchase screen with monthly, yearly and lifetime rows and starts Play Billing purchases
 * from it. onCreate creates one LifetimeBilling and one SubscriptionBilling helper, with this
 * activity as their listener, and fills the price texts from shared preferences. The helpers
 * report loaded products, which are kept in fields, and report purchased or unavailable states.
 * These are saved as the "ForeverPurchase" and "MonthlyOrYearlyPurchase" flags and folded into
 * PrefHelper's purchased state. A click starts a purchase only after its helper exists, is not
 * disposed, has a ready client and has delivered its product.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils.LifetimeBilling;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils.SubscriptionBilling;

/**
 * Gère les achats d'abonnement mensuel, annuel et à vie
 */
public final class BillingActivity extends AppCompatActivity implements LifetimeBilling.Listener, SubscriptionBilling.Listener, View.OnClickListener {
    /**
     * Created in onCreate; onClick checks it for null before each use.
     */
    public LifetimeBilling lifetimeBilling;
    public SubscriptionBilling subscriptionBilling;
    /**
     * Stays null until onSubscriptionProductLoaded runs, and onClick ignores the monthly row until
     * then.
     */
    public SkuDetails subscriptionProduct;
    public SkuDetails lifetimeProduct;
    public TextView monthlyPriceView;
    public TextView yearlyPriceView;
    public TextView lifetimePriceView;
    public RelativeLayout lifetimeAdLayout;
    public RelativeLayout yearlyAdLayout;
    public RelativeLayout monthlyAdLayout;
    public ImageView closeButton;
    public RelativeLayout continueLayout;

    @Override
    public void onSubscriptionProductLoaded(SkuDetails product) {
        subscriptionProduct = product;
    }

    @Override
    public void onLifetimeProductLoaded(SkuDetails product) {
        lifetimeProduct = product;
    }

    @Override
    public void onForeverPurchased() {
        PrefHelper.getPrefInstance(this);
        // A true flag always means the user has bought, so purchased is set to true directly
        // rather than through syncPurchaseState.
        PrefHelper.sharedPreferences.edit().putBoolean("ForeverPurchase", true).apply();
        PrefHelper prefHelper = PrefHelper.getPrefInstance(this);
        prefHelper.setPurchased(true);
    }

    @Override
    public void onMonthlyOrYearlyPurchased() {
        PrefHelper.getPrefInstance(this);
        PrefHelper.sharedPreferences.edit().putBoolean("MonthlyOrYearlyPurchase", true).apply();
        PrefHelper prefHelper = PrefHelper.getPrefInstance(this);
        prefHelper.setPurchased(true);
    }

    @Override
    public void onSubscriptionUnavailable() {
        PrefHelper.getPrefInstance(this);
        // Only the ForeverPurchase flag is cleared here, so syncPurchaseState keeps purchased true
        // if MonthlyOrYearlyPurchase is still set.
        PrefHelper.sharedPreferences.edit().putBoolean("ForeverPurchase", false).apply();
        this.syncPurchaseState();
    }

    @Override
    public void onMonthlyOrYearlyUnavailable() {
        PrefHelper.getPrefInstance(this);
        // Only one flag is cleared. The recomputation below decides whether the other flag still
        // keeps the user purchased.
        PrefHelper.sharedPreferences.edit().putBoolean("MonthlyOrYearlyPurchase", false).apply();
        this.syncPurchaseState();
    }

    // Met à jour l'état d'achat global selon les achats mensuel/annuel et à vie enregistrés
    public final void syncPurchaseState() {
        PrefHelper prefHelper;
        // getPrefInstance is called before each read of the static PrefHelper.sharedPreferences
        // field, both here and throughout the class.
        PrefHelper.getPrefInstance(this);
        // Exactly one setPurchased call happens per run, so the result is the OR of the two flags.
        // With Monthly=true, the first block sets true and the second block is skipped. With
        // Monthly=false and Forever=true, the first block sets true. With both false, only the
        // second block runs and sets false.
        if (!PrefHelper.sharedPreferences.getBoolean("MonthlyOrYearlyPurchase", false)) {
            PrefHelper.getPrefInstance(this);
            if (PrefHelper.sharedPreferences.getBoolean("ForeverPurchase", false)) {
                prefHelper = PrefHelper.getPrefInstance(this);
                prefHelper.setPurchased(true);
            }
        } else {
            prefHelper = PrefHelper.getPrefInstance(this);
            prefHelper.setPurchased(true);
        }

        PrefHelper.getPrefInstance(this);
        if (!PrefHelper.sharedPreferences.getBoolean("MonthlyOrYearlyPurchase", false)) {
            PrefHelper.getPrefInstance(this);
            if (!PrefHelper.sharedPreferences.getBoolean("ForeverPurchase", false)) {
                prefHelper = PrefHelper.getPrefInstance(this);
                prefHelper.setPurchased(false);
            }
        }

    }

    @Override
    public void onClick(View v) {
        boolean unavailable;
        // The row is chosen by view id. Any missing precondition makes the click a silent no-op,
        // so the user can simply tap again later.
        switch (v.getId()) {
            case R.id.lifetime_ad_id:
                if (BillingActivity.this.lifetimeBilling == null) {
                    return;
                }

                LifetimeBilling lifetime = this.lifetimeBilling;
                // A disposed helper is handled like a client that is not ready, and isReady is
                // never queried on it.
                if (lifetime.isDisposed()) {
                    unavailable = true;
                } else {
                    unavailable = !lifetime.billingClient.isReady();
                }

                if (unavailable) {
                    return;
                }

                // The product arrives asynchronously through onLifetimeProductLoaded, so early
                // taps return here.
                if (this.lifetimeProduct == null) {
                    return;
                }
                // break, unlike the returns, falls through to the launchPurchase call after the
                // switch.
                break;
            case R.id.yearly_ad:
                if (BillingActivity.this.lifetimeBilling == null) {
                    return;
                }

                LifetimeBilling yearly = this.lifetimeBilling;
                if (yearly.isDisposed()) {
                    unavailable = true;
                } else {
                    unavailable = !yearly.billingClient.isReady();
                }

                if (unavailable) {
                    return;
                }

                if (this.lifetimeProduct == null) {
                    return;
                }
                break;
            case R.id.monthly_ad_id:
                if (BillingActivity.this.subscriptionBilling == null) {
                    return;
                }

                SubscriptionBilling monthly = this.subscriptionBilling;
                if (monthly.isDisposed()) {
                    unavailable = true;
                } else {
                    unavailable = !monthly.billingClient.isReady();
                }

                if (unavailable) {
                    return;
                }

                if (this.subscriptionProduct == null) {
                    return;
                }

                // Lance le flux d'achat de l'abonnement
                SubscriptionBilling subscription = this.subscriptionBilling;
                SkuDetails product = this.subscriptionProduct;
                // Disposal is checked again right before the flow starts, so its billingClient is
                // never used after disposal.
                if (subscription.isDisposed()) {
                    return;
                }
                BillingClient billingClient = subscription.billingClient;
                AppCompatActivity activity = subscription.activity;
                // The flow is built from the SkuDetails that the helper delivered, and it is
                // launched on the helper's own activity.
                BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(product).build();
                billingClient.launchBillingFlow(activity, params);
                // Returning here keeps the monthly path from reaching the lifetime launchPurchase
                // after the switch.
                return;
            case R.id.cross:
                CloseAction.perform();
                CloseAction.perform();
                return;
            default:
                return;
        }

        // Reached only through break, after the checks have ensured that lifetimeBilling and
        // lifetimeProduct are non-null and the client is ready.
        LifetimeBilling billing = this.lifetimeBilling;
        billing.launchPurchase(this.lifetimeProduct);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_perm);
        // The helpers get this activity as their listener. Their callbacks only touch fields and
        // preferences, never views, so it does not matter that they are created before the views
        // are looked up.
        this.lifetimeBilling = new LifetimeBilling(this, (LifetimeBilling.Listener) this);
        this.subscriptionBilling = new SubscriptionBilling(this, (SubscriptionBilling.Listener) this);
        View view = this.findViewById(R.id.month_val);
        this.monthlyPriceView = (TextView) view;
        view = this.findViewById(R.id.yearly_value);
        this.yearlyPriceView = (TextView) view;
        view = this.findViewById(R.id.life_val);
        this.lifetimePriceView = (TextView) view;
        view = this.findViewById(R.id.lifetime_ad_id);
        this.lifetimeAdLayout = (RelativeLayout) view;
        view = this.findViewById(R.id.yearly_ad);
        this.yearlyAdLayout = (RelativeLayout) view;
        view = this.findViewById(R.id.monthly_ad_id);
        this.monthlyAdLayout = (RelativeLayout) view;
        view = this.findViewById(R.id.cross);
        this.closeButton = (ImageView) view;
        view = this.findViewById(R.id.cont_ad);
        this.continueLayout = (RelativeLayout) view;
        PrefHelper.getPrefInstance(this);
        // Shows the stored price text, or the fixed default "30$" when the "monthly_p" key has
        // never been written; the two rows below follow the same pattern.
        this.monthlyPriceView.setText(PrefHelper.sharedPreferences.getString("monthly_p", "30$"));
        PrefHelper.getPrefInstance(this);
        this.yearlyPriceView.setText(PrefHelper.sharedPreferences.getString("yearly_p", "50$"));
        PrefHelper.getPrefInstance(this);
        this.lifetimePriceView.setText(PrefHelper.sharedPreferences.getString("lifetime_p", "100$"));
        // The five views share this single listener, and onClick tells them apart by id.
        this.lifetimeAdLayout.setOnClickListener(this);
        this.yearlyAdLayout.setOnClickListener(this);
        this.monthlyAdLayout.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.continueLayout.setOnClickListener(this);
    }
}
