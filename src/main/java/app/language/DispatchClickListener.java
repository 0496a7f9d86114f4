/*
 * One click handler serves three screens; the action code given at construction picks the
 * behaviour and the type the target is cast to. Code 0 handles back on the localize screen, 1
 * retries the camera permission from the home screen, and any other code forwards to the history
 * fragment's click handler. Each code must be paired with a target of the matching type, or the
 * cast throws ClassCastException on click.
 */
package app.language;

import android.app.Dialog;
import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization.LocalizeActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DispatchClickListener(int n, Object obj) {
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
                    // Back does nothing when the screen was opened from "Splash"; from anywhere
                    // else the activity gets onAction("backPress").
                    if (!Intrinsics.areEqual(str, "Splash")) {
                        localizeActivity.onAction("backPress");
                        return;
                    }
                    return;
                } else {
                    // A null intentCode means the lateinit property was read before being set;
                    // this call throws, so the throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                    throw null;
                }
            case 1:
                HomeFragment homeFragment = (HomeFragment) obj;
                int i3 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Dialog dialog = homeFragment.cameraPermissionDialog;
                if (dialog != null) {
                    // The dialog may not exist, hence the null check; it is closed before the
                    // CAMERA permission request is launched.
                    dialog.dismiss();
                }
                homeFragment.cameraPermissionLauncher.launch("android.permission.CAMERA", null);
                return;
            default:
                FenteViaFragment.onHistoryClick((FenteViaFragment) obj);
                return;
        }
    }
}
