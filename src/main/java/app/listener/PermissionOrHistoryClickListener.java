/*
 * Single click listener serving two screens, chosen by action code. On the permission screen it
 * opens the next screen if camera access is already granted, and otherwise starts the permission
 * request. On the history fragment it hands off to the menu handler.
 */
package app.listener;

import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.PermissionActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.FenteViaFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import scanner.ScanViewModel;

public final class PermissionOrHistoryClickListener
        implements View.OnClickListener {
    public final Object target;
    public final int action;

    public PermissionOrHistoryClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // For action 0 the target must be a PermissionActivity. For any other value it must be a
        // FenteViaFragment.
        switch (this.action) {
            case 0:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                int requestCode = PermissionActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                // 0 is PackageManager.PERMISSION_GRANTED. The view model is resolved from its lazy
                // holder and isFirstRun is called before the screen opens, whatever that call
                // returns.
                if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.CAMERA") == 0) {
                    ((ScanViewModel) permissionActivity.viewModelLazy.getValue()).isFirstRun();
                    permissionActivity.openScreen("");
                    return;
                }
                // Whatever happens after the user answers is left to the callback this launcher
                // was registered with.
                permissionActivity.permissionLauncher.launch(new String[]{"android.permission.CAMERA"});
                return;
            default:
                // Like the other non-zero actions in these listeners, any action other than 0
                // lands here.
                FenteViaFragment.handleMenuClick((FenteViaFragment) this.target);
                return;
        }
    }
}
