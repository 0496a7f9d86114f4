/*
 * Drives the event form through GenHost and reads the finished payload off the shared view model.
 * The first host types a title and two 12-hour times. Its first generate is refused while
 * description and location are still empty, and it gets a VEVENT block once they are filled. A
 * second host presses the all-day holder before typing, so start and end lose their time part.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Event form: VEVENT with the picked times, the location and the description. */
@RunWith(RobolectricTestRunner.class)
public class EventFormTest {
    @Test
    public void buildsVevent() {
        GenHost h = new GenHost(R.id.generateQREvent);
        // The times are typed in 12-hour form and come out in 24-hour form with seconds: 10:30 AM
        // becomes 103000 and 11:00 PM becomes 230000.
        h.type(R.id.title, "Party").type(R.id.startTime, "2030-Jan-02 10:30 AM").type(R.id.endStart, "2030-Jan-02 11:00 PM");
        h.generate();
        assertEquals("Enter text to proceed", ShadowToast.getTextOfLatestToast());
        h.type(R.id.Des, "Cake").type(R.id.location, "Hall").generate();
        assertEquals("BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20300102T103000\nDTEND:20300102T230000\nLOCATION:Hall\nDESCRIPTION:Cake\nEND:VEVENT",
                h.viewModel().resultText.getValue());

        GenHost allDay = new GenHost(R.id.generateQREvent);
        // The all-day holder is pressed before any typing, so the form already builds date-only
        // values when generate runs.
        allDay.current().requireView().findViewById(R.id.allDayHolder).performClick();
        allDay.type(R.id.title, "Trip").type(R.id.startTime, "2030-Jan-02 10:30 AM").type(R.id.endStart, "2030-Jan-03 10:30 AM").type(R.id.Des, "Away").generate();
        assertEquals(true, allDay.viewModel().resultText.getValue().contains("DTSTART:20300102\nDTEND:20300103\n"));
    }
}
