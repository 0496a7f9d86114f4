/*
 * Turns the uri from the contact picker into a name and phone number for the contact form.
 * readContact makes two content queries: first the contact row for its _id, then that contact's
 * phone rows. It returns the first phone row's display name and number. A missing context or uri,
 * an empty cursor or a thrown exception all end in null, and the form is then left as it was.
 */
package app.wrappers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResultCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRContact;

/**
 * Result of the contact picker on the contact form (case 6): fills name and number from the
 * picked contact. A cancelled pick (null) changes nothing.
 */
public final class ContactPickResultCallback implements ActivityResultCallback<Uri> {
    public final int id;
    public final GenerateQRContact fragment;

    public ContactPickResultCallback(int id, GenerateQRContact fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        String[] contact = readContact(fragment.activity, uri);
        if (contact != null && fragment.binding != null) {
            // Index 0 is the name and index 1 the number, in the order readContact builds the
            // array.
            fragment.binding.name.setText(contact[0]);
            fragment.binding.numberContact.setText(contact[1]);
        }
    }

    /**
     * Name and first phone number of a picked contact, or null when there is none. The phone row
     * is looked up by the contact's _id; "data1" is its number column.
     */
    public static String[] readContact(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // try-with-resources closes both cursors on every return, including the early null ones.
        try (Cursor contactCursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (contactCursor == null || !contactCursor.moveToFirst()) {
                return null;
            }
            String contactId = contactCursor.getString(contactCursor.getColumnIndexOrThrow("_id"));
            // A contact with no phone gives null, so the name is not filled in either.
            try (Cursor phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null)) {
                if (phoneCursor == null || !phoneCursor.moveToFirst()) {
                    return null;
                }
                // The name comes from the phone row, whose display_name carries the contact's
                // name. A missing column gives index -1, getString then throws, and the catch
                // returns null.
                return new String[]{phoneCursor.getString(phoneCursor.getColumnIndex("display_name")), phoneCursor.getString(phoneCursor.getColumnIndex("data1"))};
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
