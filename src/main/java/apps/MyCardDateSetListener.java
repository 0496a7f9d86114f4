/*
 * Turns a picked calendar date into display text for the card form. It builds a Calendar from the
 * picker's year, month and day and logs it in several formats. Only the "yyyy MMM dd" form is
 * written into the binding's dateIcon view.
 */
package apps;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRMyCard;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MyCardDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final GenerateQRMyCard fragment;

    public MyCardDateSetListener(GenerateQRMyCard generateQRMyCard) {
        this.fragment = generateQRMyCard;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar pickedDateTime = Calendar.getInstance();
        // Only the date fields are set, so hour, minute and second keep the current clock's
        // values; month arrives zero-based, as Calendar expects.
        pickedDateTime.set(year, month, dayOfMonth);
        Log.d(this.fragment.tag, "pickDateTime: " + pickedDateTime.getTime());
        DateFormat displayFormat = new SimpleDateFormat("yyyy MMM dd", Locale.getDefault());
        try {
            Date time = pickedDateTime.getTime();
            Log.d(this.fragment.tag, "pickDateTime: " + displayFormat.format(time));
            DateFormat compactFormat = new SimpleDateFormat("yyyyMMdd HHmmss", Locale.getDefault());
            Log.d(this.fragment.tag, "pickDateTime: " + compactFormat.format(time));
            // The compact form, with its space replaced by T, is only logged and never reaches the
            // view.
            Log.d(this.fragment.tag, "pickDateTime: " + compactFormat.format(time).replace(" ", "T"));
            String formatted = displayFormat.format(time);
            this.fragment.binding.dateIcon.setText(formatted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
