/*
 * Result callback for the contact picker on the SMS form. The picked Uri goes to
 * ContactPickResultCallback.readContact, and element 1 of the array it returns fills phoneNoText.
 */
package helpers;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.wrappers.ContactPickResultCallback;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRSms;

/** Contact picked on the SMS form (case 2): its number goes into the phone field. */
public final class ContactPickCallback implements ActivityResultCallback<Uri> {
    public final int id;
    public final GenerateQRSms fragment;

    public ContactPickCallback(int id, GenerateQRSms fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        String[] contact = ContactPickResultCallback.readContact(fragment.activity, uri);
        // A null array, or a binding already set to null, leaves the field untouched.
        if (contact != null && fragment.binding != null) {
            fragment.binding.phoneNoText.setText(contact[1]);
        }
    }
}
