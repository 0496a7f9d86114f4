/*
 * Click handler that switches on the action code. Code 0 applies the language choice on the
 * localize screen: when the screen was opened from "Splash" it shows an ad first, otherwise it
 * calls onAction("apply") directly. Any other code forwards to the generate-history fragment's
 * click handler. The target must be the type its code expects.
 */
package app.language;

import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ActivityLocalizeBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization.LocalizeActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.GenerateHistoryQr;

import kotlin.jvm.internal.Intrinsics;
import app.admanager.AdHelper;

public final class LocalizeHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public LocalizeHistoryClickListener(int n, Object obj) {
        this.action = n;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                LocalizeActivity localizeActivity = (LocalizeActivity) obj;
                int i2 = LocalizeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(localizeActivity, "this$0");
                String str = localizeActivity.intentCode;
                if (str != null) {
                    // The comparison is null-safe and case-sensitive, so only the exact string
                    // "Splash" takes the ad path.
                    if (Intrinsics.areEqual(str, "Splash")) {
                        ActivityLocalizeBinding activityLocalizeBinding = localizeActivity.binding;
                        if (activityLocalizeBinding != null) {
                            RelativeLayout relativeLayout = activityLocalizeBinding.AdLayout;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.AdLayout");
                            // This path returns right after requesting the ad; onAction is not
                            // called here.
                            AdHelper.Companion.showAd(localizeActivity, relativeLayout, localizeActivity, "applyAD");
                            return;
                        }
                        // Throws when the binding has not been initialised; the throw null is
                        // unreachable.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    localizeActivity.onAction("apply");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                throw null;
            default:
                // Code 1 and every higher code land here.
                GenerateHistoryQr.onGenerateClick((GenerateHistoryQr) obj);
                return;
        }
    }
}
