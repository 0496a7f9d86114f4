/*
 * Logs each change of the event form's all-day switch under the form's tag, and does nothing else.
 */
package apps;

import android.util.Log;
import android.widget.CompoundButton;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQREvent;

/**
 * All-day switch of the event form. The event text reads the switch when it is built (date-only
 * DTSTART/DTEND when on), so a change only needs to be noted here.
 */
public final class AllDaySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final GenerateQREvent event;

    public AllDaySwitchListener(GenerateQREvent event) {
        this.event = event;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Nothing is stored here; the switch view itself is the only record of the choice.
        Log.d(this.event.tag, "allDay: " + isChecked);
    }
}
