/*
 * Robolectric tests for the PDF 417, Aztec and Data Matrix forms. Each case starts a fresh
 * BarcodeFormHost at one form, types into product_code and taps generate. A valid entry must reach
 * the generated-result screen and decode back to the typed text when read in its own format only.
 * Aztec must also show its title and a length counter, and it must refuse a '#' with a toast while
 * staying on its form.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 2D forms (PDF 417, Aztec, Data Matrix): input to decoded image; Aztec's title and counter. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Barcode2DFormsTest {

    /**
     * Asserts the move to generatedResultFragment first, so decodeResult only runs when a result
     * image exists, then returns the decoded text for the caller to compare with the input.
     */
    private static String generated(int form, String code, BarcodeFormat format) throws Exception {
        BarcodeFormHost host = new BarcodeFormHost(form);
        host.generate(R.id.product_code, code);
        assertEquals(R.id.generatedResultFragment, host.destination());
        return host.decodeResult(format);
    }

    @Test
    public void validInputDecodesInItsFormat() throws Exception {
        assertEquals("Hello PDF 417", generated(R.id.generateBarcodePDF, "Hello PDF 417", BarcodeFormat.PDF_417));
        assertEquals("Hello Aztec", generated(R.id.generateBarcodeAztech, "Hello Aztec", BarcodeFormat.AZTEC));
        assertEquals("Hello123", generated(R.id.generateDataMatrix, "Hello123", BarcodeFormat.DATA_MATRIX));
    }

    @Test
    public void aztecShowsItsTitleAndCounterAndRefusesSpecialCharacters() {
        BarcodeFormHost host = new BarcodeFormHost(R.id.generateBarcodeAztech);
        host.generate(R.id.product_code, "AB#12");
        assertEquals("Aztech", ((TextView) host.activity.findViewById(R.id.titleGen)).getText().toString());
        // The counter is the typed length over a limit: "AB#12" is 5 characters, shown against 13.
        assertEquals("5/13", ((TextView) host.activity.findViewById(R.id.totalCounts)).getText().toString());
        assertEquals(host.activity.getString(R.string.please_remove), ShadowToast.getTextOfLatestToast());
        // A refusal leaves the form as the current destination, so no result screen was opened.
        assertEquals(R.id.generateBarcodeAztech, host.destination());
    }
}
