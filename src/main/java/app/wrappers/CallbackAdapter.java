/*
 * Handles three kinds of callbacks: in-app billing purchase updates, LiveData changes and activity
 * results. Each callback casts the single stored target to its own type, so an instance only works
 * for the callback that matches what it wraps: a Context for purchases, a GenerateQRTelephone for
 * permission results, or a MainActivity for observing. A successful purchase update writes a
 * purchased flag into the AdPreferences shared preferences. It then consumes every purchase
 * through the shared BillingHelper client. A permission result either proceeds, counts a denial,
 * or sends the user to the system settings for this app. The observer shows or removes the bottom
 * navigation.
 */
package app.wrappers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRTelephone;

import java.util.List;

import app.prefs.AdPreferences;
import app.binding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;
import app.premium.BillingHelper;
import support.PurchaseCallback;

/* Shared callback implementation; each method casts the wrapped target to the type it expects. */
public final class CallbackAdapter implements PurchasesUpdatedListener, Observer, ActivityResultCallback {
    /**
     * Untyped on purpose; every callback casts it, so a mismatched target fails with
     * ClassCastException when that callback first runs.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    /* Marks the app as purchased and consumes every returned purchase. */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // The cast happens before any result check, so even a failed billing result throws if the
        // target is not a Context.
        final Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$ctx");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is BillingResponseCode.OK; any other code, or a null list, returns
        // without touching preferences or consuming anything.
        if (billingResult.getResponseCode() == 0 && list != null) {
            // Creates the AdPreferences singleton on first use. Preferences must be assigned here
            // because the code below reads AdPreferences.preferences directly. The file is named
            // by the app_name string and opened with mode 0 (MODE_PRIVATE).
            if (AdPreferences.instance == null) {
                AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                AdPreferences.instance = new AdPreferences(context);
            }
            Intrinsics.checkNotNull(AdPreferences.instance);
            SharedPreferences sharedPreferences = AdPreferences.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            // The flag is written before any consumption and even when the list is empty; apply()
            // persists it asynchronously.
            sharedPreferences.edit().putBoolean("isAppPurchased", true).apply();
            int size = list.size();
            int index = 0;
            while (index < size) {
                int next = index + 1;
                final Purchase purchase = (Purchase) list.get(index);
                // A null entry in the list throws NullPointerException and stops the loop after
                // earlier purchases were already sent for consumption.
                Intrinsics.checkNotNull(purchase);
                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken != null) {
                    // Consuming a purchase releases the product so it can be bought again.
                    final ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    BillingClient billingClientWrapper = BillingHelper.billingClient;
                    // BillingHelper.billingClient must already be set up when purchases arrive; if
                    // it is null this throws.
                    Intrinsics.checkNotNull(billingClientWrapper);
                    // A fresh callback per purchase receives that purchase's consume result
                    // asynchronously, after this loop has moved on.
                    final PurchaseCallback purchaseCallback = new PurchaseCallback(3, context);
                    billingClientWrapper.consumeAsync(params, purchaseCallback);
                    /* First-commit code replaced by the call above (library internals), kept for reference:
                JSONObject json = purchase.c;
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                if (purchaseToken != null) {
                    final PurchaseTokenParams params = new PurchaseTokenParams();
                    params.purchaseToken = purchaseToken;
                    BillingClientWrapper billingClientWrapper = BillingHelper.billingClient;
                    Intrinsics.checkNotNull(billingClientWrapper);
                    final PurchaseCallback purchaseCallback = new PurchaseCallback(3, context);
                    if (!billingClientWrapper.isReady()) {
                        BillingResult result = com.android.billingclient.api.b_2.j;
                        billingClientWrapper.logEvent(BillingEvents.create(2, 3, result));
                        purchaseCallback.onConsumeResponse(result);
                    } else if (TextUtils.isEmpty(params.purchaseToken)) {
                        BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
                        BillingResult result = com.android.billingclient.api.b_2.g;
                        billingClientWrapper.logEvent(BillingEvents.create(26, 3, result));
                        purchaseCallback.onConsumeResponse(result);
                    } else if (!billingClientWrapper.consumeSupported) {
                        BillingResult result = com.android.billingclient.api.b_2.b;
                        billingClientWrapper.logEvent(BillingEvents.create(27, 3, result));
                        purchaseCallback.onConsumeResponse(result);
                    } else if (billingClientWrapper.executeAsync(new ConsumeCallable(billingClientWrapper, params, purchaseCallback, 0), 30000L, new ConsumeTimeoutTask(billingClientWrapper, 0, purchaseCallback), billingClientWrapper.callbackHandler()) == null) {
                        final BillingResult result = billingClientWrapper.currentBillingResult();
                        billingClientWrapper.logEvent(BillingEvents.create(25, 3, result));
                        purchaseCallback.onConsumeResponse(result);
                    }
                    */
                } else {
                    // A null token aborts the remaining purchases, but the purchased flag stays
                    // set and earlier consume requests stay in flight.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                index = next;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Here the target must be the GenerateQRTelephone fragment, and obj is the Boolean result
        // of a permission request; a null result fails the check below.
        GenerateQRTelephone generateQRTelephone = (GenerateQRTelephone) this.target;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(generateQRTelephone, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // If granted, openSettingsLauncher is launched with no input only when
        // hasContactPermission() also reports true; otherwise nothing happens.
        if (bool.booleanValue()) {
            if (generateQRTelephone.hasContactPermission()) {
                generateQRTelephone.openSettingsLauncher.launch(null);
                return;
            }
            return;
        }
        // activity is an uninitialised-property field; reading it while null throws
        // UninitializedPropertyAccessException. The same guard repeats before each use below.
        Activity activity = generateQRTelephone.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AdPreferences.Companion.getInstance(activity);
        // The persisted denial count decides the path. At 2 or more, the user is sent to this
        // app's system details screen, where the permission can be granted by hand.
        if (AdPreferences.getPermissionDenialCount() >= 2) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context context = generateQRTelephone.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The "package" scheme with this app's package name selects its own entry on the
            // details screen.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            generateQRTelephone.pickContactLauncher.launch(intent);
        } else {
            Activity activity2 = generateQRTelephone.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AdPreferences.Companion.getInstance(activity2);
            // This branch is reached with a count below 2, so the count is incremented. The first
            // denial stores 1 and the second stores 2, so the third denial takes the settings
            // branch above.
            if (AdPreferences.getPermissionDenialCount() <= 2) {
                Activity activity3 = generateQRTelephone.activity;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AdPreferences.Companion.getInstance(activity3);
                int count = AdPreferences.getPermissionDenialCount() + 1;
                Activity activity4 = generateQRTelephone.activity;
                if (activity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AdPreferences.Companion.getInstance(activity4);
                AdPreferences.setPermissionDenialCount(count);
            }
            Activity activity5 = generateQRTelephone.activity;
            if (activity5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity5, "Permission required", 0).show();
        }
        // Runs after both branches, so a toast is shown on every denial, including the settings
        // path.
        Activity activity6 = generateQRTelephone.activity;
        if (activity6 != null) {
            Toast.makeText(activity6, "Permission required", 0).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /* First-commit cases of library internals (DataTransport, CameraX, Billing), no app caller, kept for reference:
    @Override
    public final Object execute() {
        ((Uploader) this.target).store.cleanUp();
        return null;
    }

    @Override
    public final Object attachCompleter(final FutureCallbacks.Completer completer) {
        JpegProcessor processor = (JpegProcessor) this.target;
        synchronized (processor.lock) {
            processor.closeCompleter = completer;
        }
        return "YuvToJpegProcessor-close";
    }

    @Override
    public final Object then(PendingTask task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = BackgroundExecutors.executor;
        countDownLatch.countDown();
        return null;
    }
    */

    @Override
    public final void onChanged(Object obj) {
        // The target must be MainActivity, and obj must be a non-null Boolean; unboxing null
        // throws NullPointerException.
        MainActivity mainActivity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        boolean hideNavigation = ((Boolean) obj).booleanValue();
        if (!hideNavigation) {
            ActivityMainBinding activityMainBinding = mainActivity.binding;
            // binding stays null until the activity inflates it; an update arriving earlier throws
            // instead of being ignored.
            if (activityMainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = activityMainBinding.activityMainBottomNavigation;
            Intrinsics.checkNotNullExpressionValue(view, "binding.activityMainBottomNavigation");
            // 0 is View.VISIBLE, shown when the observed value is false.
            view.setVisibility(0);
            return;
        }
        ActivityMainBinding activityMainBinding2 = mainActivity.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = activityMainBinding2.activityMainBottomNavigation;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.activityMainBottomNavigation");
        // 8 is View.GONE, which hides the navigation and removes its space from the layout, unlike
        // INVISIBLE.
        view2.setVisibility(8);
    }
}
