/*
 * Checks that the EAN-13, EAN-8, UPC-A and UPC-E forms accept a full code only when its last digit
 * is the right check digit, and show the checkSum message otherwise. Each case runs on its own
 * host. The outcome is reduced to one string, so a single assertEquals can tell a move to the
 * result screen from a refusal.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import static org.junit.Assert.assertEquals;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The check-digit rules of the EAN-13, EAN-8, UPC-A and UPC-E forms, as the forms apply them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class BarcodeCheckDigitTest {

    /** Generates on a fresh form; returns the toast shown, or "generated" if it moved on. */
    private static String outcome(int form, String code) {
        // Toasts are recorded for the whole test, not per host, so without the reset an earlier
        // case's toast could be returned for this one.
        ShadowToast.reset();
        BarcodeFormHost host = new BarcodeFormHost(form);
        host.generate(R.id.product_code, code);
        if (host.destination() == R.id.generatedResultFragment) {
            return "generated";
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checkDigitsAreVerified() {
        String wrong = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.checkSum);
        // Check digit of 590123412345: odd positions 5+0+2+4+2+4=17, even positions
        // (9+1+3+1+3+5)×3=66, total 83, so 7; the next line changes only that digit.
        assertEquals("generated", outcome(R.id.generateBarcodeEAN13, "5901234123457"));
        assertEquals(wrong, outcome(R.id.generateBarcodeEAN13, "5901234123458"));
        // EAN-8 weights start at 3: 1×3+2+3×3+4+5×3+6+7×3=60, so the check digit is 0.
        assertEquals("generated", outcome(R.id.generateBarcodeEAN8, "12345670"));
        assertEquals(wrong, outcome(R.id.generateBarcodeEAN8, "12345671"));
        // UPC-A: (0+6+0+2+1+5)×3=42 plus 3+0+0+9+4=16 gives 58, so the check digit is 2.
        assertEquals("generated", outcome(R.id.generateBarcodeUPCA, "036000291452"));
        assertEquals(wrong, outcome(R.id.generateBarcodeUPCA, "036000291453"));
        // UPC-E is checked on its UPC-A expansion: 0123456 -> 012345000065, check digit 5.
        assertEquals("generated", outcome(R.id.generateBarcodeUPCE, "01234565"));
        assertEquals(wrong, outcome(R.id.generateBarcodeUPCE, "01234564"));
        // A leading 2 as the number system draws the number_system message rather than checkSum.
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.number_system),
                outcome(R.id.generateBarcodeUPCE, "21234565"));
    }
}
