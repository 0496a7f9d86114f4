/*
 * Reads three members of GenerateQRContact: activity, contactPickerLauncher and settingsLauncher.
 * Both launchers must already be registered when the permission answer arrives.
 */
package permission;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRContact;

/**
 * Contacts-permission answer on the contact form (case 2): granted opens the contact picker;
 * denied says so and opens the app's settings screen, whose return is handled by the settings
 * launcher.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int id;
    public final GenerateQRContact fragment;

    public PermissionResultCallback(int id, GenerateQRContact fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals treats a null answer like a denial.
        if (Boolean.TRUE.equals(granted)) {
            // The permission is checked again before the picker opens; if that check fails,
            // nothing happens and no toast is shown.
            if (fragment.hasContactsPermission()) {
                fragment.contactPickerLauncher.launch(null);
            }
            return;
        }
        Toast.makeText(fragment.activity, fragment.getString(R.string.permission_need), Toast.LENGTH_SHORT).show();
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data Uri is package:<this app's package name>, which selects this app's details
            // page.
            intent.setData(Uri.fromParts("package", fragment.activity.getPackageName(), null));
            fragment.settingsLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
