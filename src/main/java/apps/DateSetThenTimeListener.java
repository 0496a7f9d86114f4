/*
 * Chains a date picker to a time picker: once a date is chosen, it opens a 12-hour time dialog
 * preset to the stored hour and minute. It then hands the picked year, month and day to a
 * TimeSetListener, which builds the final value. The shared holder and the start flag pass through
 * unchanged, so the time step knows where to store and show its result.
 */
package apps;

import kotlin.jvm.internal.Ref;

import androidx.core.content.ContextCompat;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQREvent;

public final class DateSetThenTimeListener implements DatePickerDialog.OnDateSetListener {

    public final GenerateQREvent event;
    public final int hour;
    public final int minute;
    /**
     * Shared mutable holder that TimeSetListener fills with the formatted date-time string.
     */
    public final Ref.ObjectRef dateHolder;
    public final boolean isStart;

    public DateSetThenTimeListener(GenerateQREvent event, int hour, int minute, Ref.ObjectRef dateHolder, boolean isStart) {
        this.event = event;
        this.hour = hour;
        this.minute = minute;
        this.dateHolder = dateHolder;
        this.isStart = isStart;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, final int year, final int month, final int day) {
        // Once a date is picked, ask for the time of day
        TimeSetListener timeSetListener = new TimeSetListener(year, month, day, this.event, this.dateHolder, this.isStart);
        // The final false selects the 12-hour view with an AM/PM choice.
        TimePickerDialog dialog = new TimePickerDialog(this.event.activity, timeSetListener, this.hour, this.minute, false);
        dialog.show();
        // getButton is called only after show(), because the dialog creates its buttons when
        // shown; both buttons are then tinted with the primary color.
        TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(this.event.activity, R.color.primaryColor));
        TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(this.event.activity, R.color.primaryColor));
    }
}
