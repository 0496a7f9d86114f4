/*
 * Serves two kinds of tap, chosen by the stored type. Type 0 runs the trial premium screen's
 * continue or close logic and logs which branch it takes. Any other type dismisses a Dialog. The
 * target is cast in each branch, so it must be a PremiumActivityTrial for type 0 and a Dialog
 * otherwise.
 */
package app.premium;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import app.admanager.AdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TrialDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TrialDialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                PremiumActivityTrial activity = (PremiumActivityTrial) this.target;
                int i = PremiumActivityTrial.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String str = activity.intentCode;
                // intentCode is late-initialised: a null value throws
                // UninitializedPropertyAccessException, so the throw null is never reached.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                    throw null;
                }
                // Only the exact code "Splash" leads to the ad or to skipping ahead, chosen by
                // SplashActivity.skipAd; every other code closes the screen.
                if (Intrinsics.areEqual(str, "Splash")) {
                    if (!SplashActivity.skipAd) {
                        Log.d("TAG158", "handlePremiumUI: if");
                        ConstraintLayout constraintLayout = activity.getBinding().interstitialLoadinga;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.interstitialLoadinga");
                        AdHelper.AdDisplayer.showInterstitial(activity, constraintLayout, activity, "Splash");
                    } else {
                        Log.d("TAG158", "handlePremiumUI: else");
                        activity.openNextScreen("");
                    }
                } else {
                    activity.closeScreen();
                }
                return;
            }
            default: {
                Dialog dialog = (Dialog) this.target;
                int i = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$ratingDialog2");
                // If dismiss throws IllegalStateException, the exception is caught and dismiss is
                // called once more. A second IllegalStateException is not caught and leaves
                // onClick.
                try {
                    dialog.dismiss();
                } catch (IllegalStateException unused) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
