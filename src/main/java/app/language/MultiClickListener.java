/*
 * The target is typed as a context-menu listener so one field can hold an activity, a dialog or a
 * fragment, all of which implement that interface. The action code picks both the cast and the
 * behaviour. Code 0 applies the language choice on the localize screen, 1 closes a rating dialog,
 * 2 forwards to the generate-history fragment's menu handler, and any other code goes to the
 * history fragment's menu handler. The constructor takes the target first and the code second,
 * unlike the other listeners here.
 */
package app.language;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ActivityLocalizeBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization.LocalizeActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.GenerateHistoryQr;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import kotlin.jvm.internal.Intrinsics;
import app.admanager.AdHelper;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be a LocalizeActivity for code 0, a Dialog for 1, a GenerateHistoryQr for 2 and a
     * FenteViaFragment otherwise; a mismatch throws ClassCastException on click.
     */
    public final View.OnCreateContextMenuListener listener;

    public MultiClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int action) {
        this.action = action;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (i) {
            case 0:
                LocalizeActivity activity = (LocalizeActivity) onCreateContextMenuListener;
                int i2 = LocalizeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String str = activity.intentCode;
                if (str != null) {
                    // From "Splash" the choice is applied through an ad in the binding's AdLayout
                    // with the "applyAD" tag; from any other screen onAction("apply") runs
                    // directly.
                    if (Intrinsics.areEqual(str, "Splash")) {
                        ActivityLocalizeBinding activityLocalizeBinding = activity.binding;
                        if (activityLocalizeBinding != null) {
                            RelativeLayout relativeLayout = activityLocalizeBinding.AdLayout;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.AdLayout");
                            AdHelper.Companion.showAd(activity, relativeLayout, activity, "applyAD");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.onAction("apply");
                    return;
                }
                // Reached when intentCode was never set; the call throws, so the throw null after
                // it does not run.
                Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                throw null;
            case 1:
                Dialog dialog = (Dialog) onCreateContextMenuListener;
                int i3 = HomeFragment.DEFAULT_INDEX;
                // Fails with an exception naming $ratingDialog if no dialog was supplied.
                Intrinsics.checkNotNullParameter(dialog, "$ratingDialog");
                try {
                    dialog.dismiss();
                    return;
                } catch (IllegalStateException unused) {
                    dialog.dismiss();
                    return;
                }
            case 2:
                GenerateHistoryQr.onGenerateMenuClick((GenerateHistoryQr) onCreateContextMenuListener);
                return;
            default:
                FenteViaFragment.onHistoryMenuClick((FenteViaFragment) onCreateContextMenuListener);
                return;
        }
    }
}
