package review;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRSms;

/**
 * Contacts-permission answer on the SMS form (case 7): granted opens the contact picker; denied
 * says so and opens the app's settings screen (its return is handled by activityLauncher).
 */
public final class ReviewFlowCallback implements ActivityResultCallback<Boolean> {
    public final int id;
    public final GenerateQRSms fragment;

    public ReviewFlowCallback(int id, GenerateQRSms fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            fragment.contactPickerLauncher.launch(null);
            return;
        }
        Toast.makeText(fragment.activity, fragment.getString(R.string.permission_need), Toast.LENGTH_SHORT).show();
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", fragment.activity.getPackageName(), null));
            fragment.activityLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
