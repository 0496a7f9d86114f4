/*
 * Handles the continue or close tap on the trial premium screen and holds only the activity it
 * acts on. It reads the activity's intentCode to decide whether the screen was reached from the
 * splash flow. The same logic appears in type 0 of TrialDialogClickListener.
 */
package app.premium;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial;

import app.admanager.AdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TrialContinueClickListener implements View.OnClickListener {
    public final PremiumActivityTrial activity;

    public TrialContinueClickListener(PremiumActivityTrial activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final PremiumActivityTrial activity = this.activity;
        int i = PremiumActivityTrial.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        String str = activity.intentCode;
        // intentCode is late-initialised, so a null value throws
        // UninitializedPropertyAccessException and the throw null is never reached.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            throw null;
        }
        // From "Splash", the interstitial is shown with the binding's interstitialLoadinga layout,
        // unless SplashActivity.skipAd is set; then the next screen opens directly. Any other code
        // just closes the screen.
        if (Intrinsics.areEqual(str, "Splash")) {
            if (!SplashActivity.skipAd) {
                ConstraintLayout constraintLayout = activity.getBinding().interstitialLoadinga;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.interstitialLoadinga");
                AdHelper.AdDisplayer.showInterstitial(activity, constraintLayout, activity, "Splash");
            } else {
                activity.openNextScreen("");
            }
        } else {
            activity.closeScreen();
        }
    }
}
