/*
 * Receives the contact Uri chosen on the telephone form and copies one field of the looked-up
 * contact into the form's text field.
 */
package callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.wrappers.ContactPickResultCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRTelephone;

/** Contact picked on the telephone form (case 6): its number goes into the number field. */
public final class ActivityResultHandler implements ActivityResultCallback<Uri> {
    public final int id;
    public final GenerateQRTelephone fragment;

    public ActivityResultHandler(int id, GenerateQRTelephone fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        String[] contact = ContactPickResultCallback.readContact(fragment.activity, uri);
        // Writes nothing when readContact yields null or the form's binding is null; otherwise
        // element 1 of the returned array fills plainText.
        if (contact != null && fragment.binding != null) {
            fragment.binding.plainText.setText(contact[1]);
        }
    }
}
