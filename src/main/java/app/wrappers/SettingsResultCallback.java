/*
 * Checks the contacts permission again when the user comes back from the settings screen. The
 * returned result is not read; only the permission state decides.
 */
package app.wrappers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRContact;

/** Return from the app's settings screen on the contact form (case 9): opens the picker once the contacts permission is granted. */
public final class SettingsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int id;
    public final GenerateQRContact fragment;

    public SettingsResultCallback(int id, GenerateQRContact fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // If the user came back without granting it, nothing happens and the form stays as it was.
        if (fragment.hasContactsPermission()) {
            fragment.contactPickerLauncher.launch(null);
        }
    }
}
