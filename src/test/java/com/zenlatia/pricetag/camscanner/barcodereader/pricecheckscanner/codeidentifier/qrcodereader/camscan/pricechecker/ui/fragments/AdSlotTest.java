/*
 * Checks that a create form's native ad area, card and progress alike, ends up hidden when its ad
 * load fails.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AdPreferences;

/** The native slot of a create form (slot 3): the stand-in's failed load leaves it hidden. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    /** Opens the text form with its slot's ad id set, and returns the form's view. */
    public static View openTextForm() {
        // The ad id is stored before GenHost opens the form, so it is in place when the form
        // starts.
        AdPreferences.Companion.getInstance(RuntimeEnvironment.getApplication());
        AdPreferences.prefs.edit().putString("setCreateNative", "ca-app-pub-test/create").apply();
        return new GenHost(R.id.generateQRText).current().requireView();
    }

    @Test
    public void failedNativeAdHidesTheCardAndItsProgress() {
        // Both views are checked with no looper idle, straight after the form's view is returned.
        View form = openTextForm();
        assertEquals(View.GONE, form.findViewById(R.id.NativeContainer).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.NativeLoading).getVisibility());
    }
}
