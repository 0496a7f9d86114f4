/*
 * Reacts when the consent form shown by SplashActivity is dismissed. On a form error it refreshes
 * the activity's state and logs the error. It then consults the activity's consent information and
 * refreshes again only when ads may be requested. That means a failed form whose consent still
 * allows ads triggers refreshState twice.
 */
package app.listener;

import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashActivity splashActivity = this.activity;
        boolean started = SplashActivity.isStarted;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        if (formError != null) {
            splashActivity.refreshState();
            // Joins the code and the message, so code 3 with message "timeout" logs as "3:
            // timeout".
            String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Log.d("ChecKIng", format);
        }
        ConsentInformation consentInformation = splashActivity.consentInformation;
        // An unset consentInformation ends in an UninitializedPropertyAccessException rather than
        // a silent return.
        if (consentInformation != null) {
            if (consentInformation.canRequestAds()) {
                Log.d("ChecKIng", "splashConfigs: ad load 011...");
                splashActivity.refreshState();
                return;
            }
            // When ads may not be requested, nothing further happens after any error handling
            // above.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        throw null;
    }
}
