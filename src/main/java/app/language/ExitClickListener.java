/*
 * Click handler whose action code picks both the behaviour and the type the target is cast to.
 * Code 0 applies the chosen language on the localize screen, 1 closes the home screen's exit
 * dialog and ends the process, and any other code forwards to the history fragment's dialog
 * handler.
 */
package app.language;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ActivityLocalizeBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization.LocalizeActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import kotlin.jvm.internal.Intrinsics;
import app.admanager.AdHelper;

public final class ExitClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ExitClickListener(int n, Object obj) {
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
                    // Coming from "Splash", applying goes through AdHelper.showAd with the
                    // binding's ad container and the "applyAD" tag, then returns without calling
                    // onAction; from any other screen onAction("apply") runs at once.
                    if (Intrinsics.areEqual(str, "Splash")) {
                        ActivityLocalizeBinding activityLocalizeBinding = localizeActivity.binding;
                        if (activityLocalizeBinding != null) {
                            RelativeLayout relativeLayout = activityLocalizeBinding.AdLayout;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.AdLayout");
                            AdHelper.Companion.showAd(localizeActivity, relativeLayout, localizeActivity, "applyAD");
                            return;
                        }
                        // Reached only when the lateinit binding is unset, and it throws; the same
                        // pattern guards intentCode below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    localizeActivity.onAction("apply");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                throw null;
            case 1:
                HomeFragment homeFragment = (HomeFragment) obj;
                int i3 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Dialog dialog = homeFragment.exitDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // System.exit(0) ends the process with status 0; the throw after it is there for
                // Java's reachability rules and runs only if exit returns.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                FenteViaFragment.onHistoryDialogClick((FenteViaFragment) obj);
                return;
        }
    }
}
