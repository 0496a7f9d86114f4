/*
 * Handles taps with one listener class whose int type picks the action and whose target object is
 * cast to match that action. Type 0 treats the target as a NewWeeklyPremiumActivity and either
 * moves on from the premium screen or closes it; every other type treats the target as a Dialog
 * and dismisses it. A target that does not match its type fails with ClassCastException only when
 * the tap arrives.
 */
package app.premium;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.NewWeeklyPremiumActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.SettingFragment;

import app.admanager.AdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PremiumDialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 is a named case, so any other value, not just 1, falls through to the dialog
        // branch.
        switch (this.type) {
            case 0: {
                NewWeeklyPremiumActivity activity = (NewWeeklyPremiumActivity) this.target;
                int i = NewWeeklyPremiumActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String str = activity.intentCode;
                // intentCode is a late-initialised property: while it is still null the Kotlin
                // helper throws UninitializedPropertyAccessException, so the throw null after it
                // is never reached.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                    throw null;
                }
                // Only the exact code "Splash" reaches the ad branch: the interstitial is shown
                // unless SplashActivity.skipAd is set, in which case the next screen opens
                // directly with an empty argument. Any other code closes the screen.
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
                int i = SettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
