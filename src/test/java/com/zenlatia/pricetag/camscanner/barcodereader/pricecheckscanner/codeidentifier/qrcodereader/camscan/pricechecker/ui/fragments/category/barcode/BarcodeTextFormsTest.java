/*
 * Round-trip tests for the Code 128, Code 39, Code 93 and Codabar forms, using the same
 * generate-then-decode helper as the other form tests. Each valid input must decode to exactly
 * what was typed. One case keeps a single host across three forms, to show that the result's title
 * and image follow the latest Code 128 or Data Matrix text rather than an earlier result. Another
 * shows that a '#' on Code 39 is refused with the please_remove toast.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Text forms (Code 128, Code 39, Code 93, Codabar): input to decoded image; special characters refused. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeTextFormsTest {

    /**
     * Same helper as in the 2D tests, with the field fixed to product_code.
     */
    private static String generated(int form, String code, BarcodeFormat format) throws Exception {
        BarcodeFormHost host = new BarcodeFormHost(form);
        host.generate(R.id.product_code, code);
        assertEquals(R.id.generatedResultFragment, host.destination());
        return host.decodeResult(format);
    }

    @Test
    public void validInputDecodesInItsFormat() throws Exception {
        assertEquals("Hello128", generated(R.id.generateBarcodeCode128, "Hello128", BarcodeFormat.CODE_128));
        assertEquals("HELLO39", generated(R.id.generateBarcodeCode39, "HELLO39", BarcodeFormat.CODE_39));
        assertEquals("HELLO93", generated(R.id.generateBarcodeCode93, "HELLO93", BarcodeFormat.CODE_93));
        assertEquals("123456", generated(R.id.generateBarcodeCodabar, "123456", BarcodeFormat.CODABAR));
    }

    /** Code 128 and Data Matrix set their text as the title: after another form, each shows its own. */
    @Test
    public void code128AndDataMatrixShowTheirOwnText() throws Exception {
        // Generates on EAN-8 first, so a result from another form has been shown before the forms
        // under test run.
        BarcodeFormHost host = new BarcodeFormHost(R.id.generateBarcodeEAN8);
        host.generate(R.id.product_code, "1234567");
        // Each row pairs the typed text with a BarcodeFormat constant name, turned into the enum
        // by valueOf below; ids lines up with it by index.
        String[][] forms = {{"Crate 7B", "CODE_128"}, {"Lot 55", "DATA_MATRIX"}};
        int[] ids = {R.id.generateBarcodeCode128, R.id.generateDataMatrix};
        for (int i = 0; i < ids.length; i++) {
            // Navigates from the result screen straight to the next form, keeping the same
            // activity and back stack.
            host.nav.navigate(ids[i]);
            BarcodeFormHost.idle();
            host.generate(R.id.product_code, forms[i][0]);
            // Decoding in the named format checks that the second pass draws Data Matrix, not the
            // Code 128 of the first.
            assertEquals(forms[i][0], host.decodeResult(BarcodeFormat.valueOf(forms[i][1])));
            // txtResult must show this pass's text, e.g. "Lot 55" after "Crate 7B" was shown.
            assertEquals(forms[i][0], ((android.widget.TextView) host.activity.findViewById(R.id.txtResult)).getText().toString());
        }
    }

    @Test
    public void specialCharactersAreRefused() {
        BarcodeFormHost host = new BarcodeFormHost(R.id.generateBarcodeCode39);
        // The '#' draws please_remove, and the next line checks that no result screen opened.
        host.generate(R.id.product_code, "AB#12");
        assertEquals(host.activity.getString(R.string.please_remove), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.generateBarcodeCode39, host.destination());
    }
}
