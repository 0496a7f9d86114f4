/*
 * Contact-card form activity with six fields: name, phone, email, birthday, organisation and note.
 * The fields are filled by hand, by a separate date-picker listener for the birthday row, or from
 * a contact URI returned to onActivityResult, which copies the contact's name and first phone
 * number. Back, cancel, premium, generate and import clicks go to MyCardClickListener instances
 * told apart by index 0 to 4, and the getters let outside code read the fields.
 * requestContactsPermission asks for READ_CONTACTS with request code 12, and
 * onRequestPermissionsResult sends a refusal to the app's settings page.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import unnamed.MyCardClickListener;

public final class GenerateQRMyCard extends AppCompatActivity {
    public EditText EmailAddress;
    public EditText Org;
    public EditText note;
    public EditText name;
    public EditText PhoneNumber;
    public TextView BirthDay;
    public RelativeLayout date;
    public DatePickerDialog datePickerDialog;
    public ImageView back;
    public ImageView import_data;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    // Explains why contacts access is needed when the system asks for it, otherwise requests it directly.
    public static final void requestContactsPermission(GenerateQRMyCard card) {
        // True when the user has denied the permission before without choosing not to be asked
        // again. The dialog's ok button then goes through PermissionRationaleClickListener, which
        // receives this activity.
        if (ActivityCompat.shouldShowRequestPermissionRationale(card, "android.permission.READ_CONTACTS")) {
            new AlertDialog.Builder(card).setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("ok", new PermissionRationaleClickListener(card))
                    .setNegativeButton("cancel", DialogCancelClickListener.INSTANCE).create().show();
        } else {
            // Request code 12 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(card, new String[]{"android.permission.READ_CONTACTS"}, 12);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_generate_q_r_my_card);
        name = (EditText) findViewById(R.id.name);
        PhoneNumber = (EditText) findViewById(R.id.PhoneNumber);
        EmailAddress = (EditText) findViewById(R.id.EmailAddress);
        BirthDay = (TextView) findViewById(R.id.BirthDay);
        Org = (EditText) findViewById(R.id.Org);
        note = (EditText) findViewById(R.id.note);
        cancel = findViewById(R.id.cancel);
        generate = findViewById(R.id.generate);
        back = findViewById(R.id.back);
        date = findViewById(R.id.date);
        import_data = findViewById(R.id.import_data);
        premium = findViewById(R.id.premium);
        back.setOnClickListener(new MyCardClickListener(0, this));
        cancel.setOnClickListener(new MyCardClickListener(1, this));
        premium.setOnClickListener(new MyCardClickListener(2, this));
        generate.setOnClickListener(new MyCardClickListener(3, this));
        import_data.setOnClickListener(new MyCardClickListener(4, this));
        // The birthday row uses its own listener class rather than a MyCardClickListener index.
        date.setOnClickListener(new DatePickerClickListener(this));
    }

    public final TextView getBirthDay() {
        return BirthDay;
    }

    public final EditText getEmailAddress() {
        return EmailAddress;
    }

    public final EditText getName() {
        return name;
    }

    public final EditText getNote() {
        return note;
    }

    public final EditText getOrg() {
        return Org;
    }

    public final EditText getPhoneNumber() {
        return PhoneNumber;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. requestCode is not examined, so any successful result reaching this
        // activity is read as a contact URI.
        if (resultCode == -1) {
            // Any exception raised during the lookup lands in one of the catches below and is only
            // printed, leaving the form unchanged.
            try {
                String contactId;
                String phoneNumber;
                String name;
                Uri contactData = data == null ? null : data.getData();
                // managedQuery is the older Activity query method whose cursor the activity
                // manages.
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                ContentResolver cr = getContentResolver();
                if (cursor.moveToFirst()) {
                    // The picked contact's row id links it to its phone rows in the next query.
                    contactId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                    // Returns the phone rows whose contact_id equals that id. A contact with
                    // several numbers yields several rows, and only the first is used.
                    Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                    // A contact without any phone row leaves both fields untouched.
                    if (phones.moveToFirst()) {
                        // In these rows display_name is the contact name and data1 holds the phone
                        // number.
                        name = phones.getString(phones.getColumnIndex("display_name"));
                        phoneNumber = phones.getString(phones.getColumnIndex("data1"));
                        // The this. prefix is needed because the local variable name shadows the
                        // field.
                        EditText editText = this.name;
                        editText.setText(name);
                        EditText editText2 = this.PhoneNumber;
                        editText2.setText(phoneNumber);
                        return;
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 12) {
            // An empty array means the request was interrupted, and 0 is PERMISSION_GRANTED.
            // Either kind of refusal opens this app's details page in system settings so the user
            // can grant the permission there. A grant does nothing further here.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
            }
        }
    }
}
