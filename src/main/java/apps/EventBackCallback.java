/*
 * Handles the system back press for the event form: unless the host's isBlocked returns TRUE, it
 * selects tab 1 on the host and then calls goBack.
 */
package apps;

import androidx.activity.OnBackPressedCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQREvent;

public final class EventBackCallback extends OnBackPressedCallback {

    public final GenerateQREvent event;

    public EventBackCallback(GenerateQREvent event) {
        // Passing true makes the callback active as soon as it is created.
        super(true);
        this.event = event;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            if (!Boolean.TRUE.equals(GenerateQREvent.hostOf(this.event).isBlocked())) {
                GenerateQREvent.hostOf(this.event).selectTab(1);
                this.event.goBack();
            }
        } catch (NullPointerException e) {
        }
    }
}
