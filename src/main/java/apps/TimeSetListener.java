/*
 * Completes the date-then-time pick for the event form. It merges the stored year, month and day
 * with the chosen hour and minute and formats the result as a 12-hour string. That string goes
 * into the shared holder and into either the start field or the end field.
 */
package apps;

import kotlin.jvm.internal.Ref;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQREvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int year;
    public final int month;
    public final int day;
    public final GenerateQREvent event;
    public final Ref.ObjectRef dateHolder;
    public final boolean isStart;

    public TimeSetListener(int year, int month, int day, GenerateQREvent event, Ref.ObjectRef dateHolder, boolean isStart) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.event = event;
        this.dateHolder = dateHolder;
        this.isStart = isStart;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Calendar pickedDateTime = Calendar.getInstance();
        // Seconds and milliseconds are not set, so they keep the current clock's values, which
        // appear only in the logged compact form.
        pickedDateTime.set(this.year, this.month, this.day, hour, minute);
        Log.d(this.event.tag, "pickDateTime: " + pickedDateTime.getTime());
        // hh and aa put the picker's 0–23 hour on a 12-hour clock: hour 15, minute 7 gives 03:07
        // with the default locale's PM marker.
        DateFormat displayFormat = new SimpleDateFormat("yyyy-MMM-dd hh:mm aa", Locale.getDefault());
        try {
            Date time = pickedDateTime.getTime();
            Log.d(this.event.tag, "pickDateTime: " + displayFormat.format(time));
            DateFormat compactFormat = new SimpleDateFormat("yyyyMMdd HHmmss", Locale.getDefault());
            Log.d(this.event.tag, "pickDateTime: " + compactFormat.format(time));
            Log.d(this.event.tag, "pickDateTime: " + compactFormat.format(time).replace(" ", "T"));
            String formatted = displayFormat.format(time);
            // The holder is written before the view, so both carry the same text.
            this.dateHolder.element = formatted;
            TextView dateView;
            if (this.isStart) {
                dateView = this.event.binding.startTime;
            } else {
                dateView = this.event.binding.endStart;
            }
            dateView.setText(formatted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
