/*
 * Checks the screen that shows a generated code. A test puts text, type and title on the
 * activity-scoped view model, navigates there, and reads the drawn bitmap back through ZXing to
 * prove the image holds the payload. The first test also checks the history row the screen writes,
 * the PNG the download button saves under the public downloads folder, and the send intent of the
 * share button. The second checks that a 1D type label shows the second image view with a barcode
 * of that format.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb.HistoryRoomDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import app.viewmodel.BarcodeHistoryItem;
import scanner.ScanViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GeneratedResultFragmentTest {
    /**
     * Reads the image back as a code: it copies the bitmap to one int per pixel, row by row with
     * the width as stride, and lets MultiFormatReader try every format, so one helper reads both
     * the QR and the EAN-13 image. It fails with a ClassCastException if the drawable is not a
     * BitmapDrawable, and with ZXing's NotFoundException if no code is found.
     */
    static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    static View open(GenHost h, String text, String type) {
        ScanViewModel vm = h.viewModel();
        // Filled in before navigating, so the values are already on the activity-scoped model when
        // the result screen is created.
        vm.setResultText(text);
        vm.setResultType(type);
        vm.setResultTitle(text);
        vm.setBeepEnabled(true);
        h.nav().navigate(R.id.generatedResultFragment);
        return h.current().requireView();
    }

    /** Encodes the payload as a QR code, stores it in history, saves a PNG and shares it. */
    @Test
    public void encodesSavesAndShares() throws Exception {
        GenHost h = new GenHost(R.id.qrGeneratorFragment);
        View root = open(h, "hello", "Text");
        assertEquals("hello", decode(root.findViewById(R.id.resultImageView)));
        // Robolectric gives each test a fresh app environment, so the first row is the one this
        // screen wrote.
        List<BarcodeHistoryItem> rows = HistoryRoomDatabase.getDatabase(h.activity).getBarcodeDao().getAllBarcodes();
        assertEquals("hello", rows.get(0).getText());
        assertEquals("Text", rows.get(0).getFormat());

        root.findViewById(R.id.download).performClick();
        // listFiles gives null when the folder was never made, which the null check turns into a
        // plain assertion failure.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Qr Scanner").listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].getName().endsWith(".png"));

        root.findViewById(R.id.share).performClick();
        Intent share = shadowOf(h.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().contains("my_images/Image_123.png"));
    }

    /** A barcode type label picks its 1D format, shown in the second image view. */
    @Test
    public void barcodeLabelPicksItsFormat() throws Exception {
        // The twelve leading digits, weighted 1 and 3 in turn, sum to 83, so the check digit is 7.
        // An EAN-13 reader rejects a code whose check digit is wrong.
        View root = open(new GenHost(R.id.qrGeneratorFragment), "5901234123457", "EAN13");
        assertEquals(View.VISIBLE, root.findViewById(R.id.resultImageView2).getVisibility());
        assertEquals("5901234123457", decode(root.findViewById(R.id.resultImageView2)));
    }
}
