/*
 * Round-trip tests for the numeric forms. Each types digits into the form's field (ISBN has its
 * own field), taps generate, requires the result screen and decodes the image in the expected
 * format. Where the input is one digit short, the decoded text carries the added check digit,
 * while the history row keeps the text as typed. Other cases check that a generated code reaches
 * the history table, and that a wrong-length or non-digit EAN-13 entry stays on the form with the
 * digit_twelve toast.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb.HistoryRoomDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Numeric forms (EAN-13, EAN-8, UPC-A, UPC-E, ISBN, product, ITF): input to decoded image. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeDigitFormsTest {

    /**
     * Takes the field id as well as the form, since the ISBN form does not type into product_code.
     */
    private static String generated(int form, int field, String code, BarcodeFormat format) throws Exception {
        BarcodeFormHost host = new BarcodeFormHost(form);
        host.generate(field, code);
        assertEquals(R.id.generatedResultFragment, host.destination());
        return host.decodeResult(format);
    }

    @Test
    public void validInputDecodesInItsFormat() throws Exception {
        // Twelve digits in, thirteen out: the image ends in the check digit 7 computed from them.
        assertEquals("5901234123457", generated(R.id.generateBarcodeEAN13, R.id.product_code, "590123412345", BarcodeFormat.EAN_13));
        assertEquals("12345670", generated(R.id.generateBarcodeEAN8, R.id.product_code, "1234567", BarcodeFormat.EAN_8));
        assertEquals("036000291452", generated(R.id.generateBarcodeUPCA, R.id.product_code, "036000291452", BarcodeFormat.UPC_A));
        // Seven digits in, eight out: the UPC-E image adds the check digit 5.
        assertEquals("01234565", generated(R.id.generateBarcodeUPCE, R.id.product_code, "0123456", BarcodeFormat.UPC_E));
        // ISBN is drawn as Code 128 and keeps all thirteen typed digits unchanged.
        assertEquals("9780306406157", generated(R.id.generateBarcodeISBN, R.id.isbn_code, "9780306406157", BarcodeFormat.CODE_128));
        // The product form draws EAN-13: 4+0+3+1+3+9=20 plus 3×(0+6+8+3+3+3)=69 gives 89, so the
        // check digit is 1.
        assertEquals("4006381333931", generated(R.id.generateBarcodeProduct, R.id.product_code, "400638133393", BarcodeFormat.EAN_13));
        // ITF decodes the eight digits exactly as typed, with no digit added.
        assertEquals("12345678", generated(R.id.generateBarcodeITF, R.id.product_code, "12345678", BarcodeFormat.ITF));
    }

    @Test
    public void generatedCodeIsSavedToHistory() throws Exception {
        // The row may be written after the navigation the helper waits for, so the table is polled
        // up to 50 times, 20 ms apart, about one second in all.
        generated(R.id.generateBarcodeEAN13, R.id.product_code, "590123412345", BarcodeFormat.EAN_13);
        HistoryRoomDatabase db = HistoryRoomDatabase.getDatabase(org.robolectric.RuntimeEnvironment.getApplication());
        boolean saved = false;
        for (int i = 0; i < 50 && !saved; i++) {
            // Matches the typed twelve digits, not the thirteen-digit code the image decodes to.
            saved = db.getBarcodeDao().getAllBarcodes().stream().anyMatch(item -> "590123412345".equals(item.getText()));
            if (!saved) Thread.sleep(20);
        }
        assertTrue(saved);
    }

    @Test
    public void invalidInputShowsTheFormsMessageAndStays() {
        BarcodeFormHost host = new BarcodeFormHost(R.id.generateBarcodeEAN13);
        // Eleven digits, twelve ending in a letter and thirteen ending in a letter all draw
        // digit_twelve, so both the length and the digits-only rule are enforced.
        host.generate(R.id.product_code, "59012341234");
        assertEquals(host.activity.getString(R.string.digit_twelve), ShadowToast.getTextOfLatestToast());
        host.generate(R.id.product_code, "59012341234A");
        assertEquals(host.activity.getString(R.string.digit_twelve), ShadowToast.getTextOfLatestToast());
        host.generate(R.id.product_code, "590123412345A");
        assertEquals(host.activity.getString(R.string.digit_twelve), ShadowToast.getTextOfLatestToast());
        // After three refusals the same host still sits on the EAN-13 form.
        assertEquals(R.id.generateBarcodeEAN13, host.destination());
    }
}
