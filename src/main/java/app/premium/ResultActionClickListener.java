/*
 * Routes a click on one shared listener to one of three screens. The type given at construction
 * picks the branch, and the stored target is cast only when the click arrives. No state is kept
 * beyond those two final fields.
 */
package app.premium;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.NewWeeklyPremiumActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.GeneratedResultFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import app.admanager.AdHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type picks the behaviour. Type 0 runs the premium screen's continue or close logic on a
 * NewWeeklyPremiumActivity. Type 1 asks a GeneratedResultFragment to download its result. Any
 * other value toggles selection on a FenteViaFragment. The target must match the type or the cast
 * fails.
 */
public final class ResultActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ResultActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 and 1 are checked, so every other value, negatives included, reaches the toggle
        // branch. A wrong type paired with another kind of target therefore throws
        // ClassCastException there.
        switch (this.type) {
            case 0: {
                NewWeeklyPremiumActivity activity = (NewWeeklyPremiumActivity) this.target;
                int i = NewWeeklyPremiumActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String str = activity.intentCode;
                // intentCode is late-initialised: a null value makes the Kotlin helper throw
                // UninitializedPropertyAccessException, and the throw null is never reached.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                    throw null;
                }
                // From "Splash", the interstitial is shown with the binding's interstitialLoadinga
                // layout, unless SplashActivity.skipAd is set; in that case the next screen opens
                // at once with an empty argument. Any other code closes the screen.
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
                return;
            }
            case 1: {
                GeneratedResultFragment generatedResultFragment = (GeneratedResultFragment) this.target;
                int i = GeneratedResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(generatedResultFragment, "this$0");
                // Sends action code 2. TrialActionClickListener calls the same method with 3, so
                // the two listeners differ only by this number.
                generatedResultFragment.onActionClick(2);
                return;
            }
            default: {
                // Unlike the other branches, this one makes no null check on the target before the
                // call.
                FenteViaFragment.onToggleSelectClick((FenteViaFragment) this.target);
                return;
            }
        }
    }
}
