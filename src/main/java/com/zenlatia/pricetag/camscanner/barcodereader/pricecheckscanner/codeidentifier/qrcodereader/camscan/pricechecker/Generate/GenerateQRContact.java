/*
 * Collects a contact's name and phone number, either typed in or imported from the device
 * contacts. onCreate inflates the layout in portrait, stores the inputs and five clickable views,
 * and gives each a QRContactClickListener indexed 0 to 4. When any started activity returns
 * RESULT_OK, onActivityResult looks up the returned contact and copies its name and first phone
 * number into the two inputs. checkContactsPermission either shows an explanation dialog or
 * requests READ_CONTACTS with request code 12. onRequestPermissionsResult sends the user to this
 * app's settings page when that request is refused.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate;

import a0.b.k.j;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import listeners.ContactPermissionCancelListener;
import listeners.ContactPermissionDialogListener;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import d0.i.b.d;

import unnamed.QRContactClickListener;

public final class GenerateQRContact extends j {
    public EditText nameEditText;
    public EditText phoneEditText;
    public Button cancelButton;
    public ConstraintLayout generateLayout;
    public ImageView importDataImage;
    public ImageView backButton;
    public LinearLayout premiumLayout;

    public final EditText getNameEditText() {
        EditText editText = this.nameEditText;
        if (editText != null) {
            return editText;
        }
        d.f("editTextForName");
        throw null;
    }

    /**
     * Phone input getter; its null case uses the label editTextForisbn.
     */
    public final EditText getPhoneEditText() {
        EditText editText = this.phoneEditText;
        if (editText != null) {
            return editText;
        }
        d.f("editTextForisbn");
        throw null;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(1);
        setContentView(R.layout.activity_generate_q_r_contact);
        View nameView = findViewById(R.id.name);
        d.c(nameView, "findViewById(R.id.name)");
        this.nameEditText = (EditText) nameView;
        View numberView = findViewById(R.id.PERSONAL_NUMBER);
        d.c(numberView, "findViewById(R.id.PERSONAL_NUMBER)");
        this.phoneEditText = (EditText) numberView;
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.generateLayout = (ConstraintLayout) findViewById(R.id.generate);
        this.importDataImage = (ImageView) findViewById(R.id.import_data);
        this.premiumLayout = (LinearLayout) findViewById(R.id.premium);
        this.backButton = (ImageView) findViewById(R.id.back);
        ImageView imageView = this.backButton;
        d.b(imageView);
        imageView.setOnClickListener(new QRContactClickListener(0, this));
        Button button = this.cancelButton;
        d.b(button);
        button.setOnClickListener(new QRContactClickListener(1, this));
        // The import image gets index 2. Like the other four listeners, it is built with this
        // instance.
        ImageView imageView2 = this.importDataImage;
        d.b(imageView2);
        imageView2.setOnClickListener(new QRContactClickListener(2, this));
        ViewGroup viewGroup = this.generateLayout;
        d.b(viewGroup);
        viewGroup.setOnClickListener(new QRContactClickListener(3, this));
        LinearLayout linearLayout = this.premiumLayout;
        d.b(linearLayout);
        linearLayout.setOnClickListener(
                new QRContactClickListener(4, this));
    }

    /**
     * Every request code is handled alike. Only resultCode -1 (RESULT_OK) is processed, and any
     * other result leaves the inputs untouched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1) {
            // A null intent yields a null Uri, which is still passed to the query.
            Uri data = intent != null ? intent.getData() : null;
            try {
                // This first query reads the returned contact row to get its _id. Projection,
                // selection and sort order are all null, so all columns come back in default
                // order.
                Cursor contactCursor = managedQuery(data, (String[]) null, (String) null, (String[]) null, (String) null);
                ContentResolver contentResolver = getContentResolver();
                d.b(contactCursor);
                // An empty cursor skips everything, leaving both inputs as they were.
                if (contactCursor.moveToFirst()) {
                    String contactId = contactCursor.getString(contactCursor.getColumnIndexOrThrow("_id"));
                    d.b(contentResolver);
                    // The second query fetches phone rows whose contact_id equals that _id. The id
                    // is bound as a selection argument rather than joined into the string.
                    Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, (String[]) null, "contact_id = ?", new String[]{contactId}, (String) null);
                    d.b(phoneCursor);
                    // Only the first phone row is used: display_name fills the name input, and
                    // data1, the phone number column, fills the phone input.
                    if (phoneCursor.moveToFirst()) {
                        String name = phoneCursor.getString(phoneCursor.getColumnIndex("display_name"));
                        String number = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                        // The name is written before the phone field is checked, so an unset phone
                        // input can leave a half-filled form.
                        EditText editText = this.nameEditText;
                        if (editText != null) {
                            editText.setText(name);
                            EditText editText2 = this.phoneEditText;
                            if (editText2 != null) {
                                editText2.setText(number);
                            } else {
                                d.f("editTextForisbn");
                                throw null;
                            }
                        } else {
                            d.f("editTextForName");
                            throw null;
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only on request code 12, the code checkContactsPermission uses; other codes are
     * ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        d.d(permissions, "permissions");
        d.d(grantResults, "grantResults");
        if (requestCode == 12) {
            int length = grantResults.length;
            // Counts as refused when the results array is empty or the first result is not 0
            // (PERMISSION_GRANTED).
            if (length <= 0 || grantResults[0] != 0) {
                StringBuilder builder = b0.a.b.a.a.n("package:");
                builder.append(getPackageName());
                // Opens the system app-details settings for a URI built from the package: prefix
                // and getPackageName().
                startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(builder.toString())));
            }
        }
    }

    /**
     * Static helper that takes the instance explicitly. A null argument throws at once.
     */
    public static final void checkContactsPermission(GenerateQRContact generateQRContact) {
        if (generateQRContact == null) {
            throw null;
        }
        // If a0.i.e.a.o returns true for READ_CONTACTS, a dialog with ok and cancel listeners is
        // shown. Otherwise the permission is requested directly with code 12, and the answer
        // arrives in onRequestPermissionsResult.
        if (a0.i.e.a.o(generateQRContact, "android.permission.READ_CONTACTS")) {
            new AlertDialog.Builder(generateQRContact).setTitle("Permission needed").setMessage("This permission is needed because of this and that").setPositiveButton("ok", new ContactPermissionDialogListener(generateQRContact)).setNegativeButton("cancel", ContactPermissionCancelListener.INSTANCE).create().show();
        } else {
            a0.i.e.a.n(generateQRContact, new String[]{"android.permission.READ_CONTACTS"}, 12);
        }
    }
}
