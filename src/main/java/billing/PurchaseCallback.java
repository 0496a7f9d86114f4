/*
 * Activity-result callback bound to one telephone form; it checks the permission again after
 * return and launches only if it is granted.
 */
package billing;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRTelephone;

/** Return from the app's settings screen on the telephone form (case 4): opens the contact picker once permitted. */
public final class PurchaseCallback implements ActivityResultCallback<ActivityResult> {
    public final int id;
    public final GenerateQRTelephone fragment;

    public PurchaseCallback(int id, GenerateQRTelephone fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The returned ActivityResult is not consulted; the permission state alone decides, so
        // coming back without granting launches nothing.
        if (fragment.hasContactPermission()) {
            fragment.openSettingsLauncher.launch(null);
        }
    }
}
