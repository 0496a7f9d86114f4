/*
 * Robolectric tests of scanning through MainActivity, with native graphics so that bitmaps carry
 * real pixels for decoding. Frames of encoded codes are handed to the camera controller, or a
 * picked image goes through the crop screen. Each test checks the screen reached, the result
 * card's texts and the rows saved in QR_HISTORY. Every test starts with startHome, which sets the
 * controller and activity that tearDown later destroys. Saving runs off the main thread, so
 * history polls the database until the rows appear or its time runs out.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.LifecycleCameraController;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.localDataDb.DatabaseHelper;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Camera scan and scan from an image, driven through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanFlowTest {
    /**
     * Set by startHome. Every test must reach it, directly or through pickAndCrop, because
     * tearDown calls pause, stop and destroy on it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void tearDown() throws Exception {
        // The frame source is static, so it is cleared before the next test's camera could read
        // this test's frame.
        LifecycleCameraController.setFrameSource(null);
        controller.pause().stop().destroy();
        Thread.sleep(200); // a save still under way ends first
        if (DatabaseHelper.instance != null) {
            // The view models of every test share the first test's Application (a static factory),
            // so the rows are removed rather than the file.
            DatabaseHelper.instance.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM QR_HISTORY");
            // Cleared so that this test's instance is not carried into the next test.
            DatabaseHelper.instance = null;
        }
    }

    /** The image of a code, black on white, as the camera stand-in is handed it (the other scan tests use it too). */
    public static Bitmap code(String text, BarcodeFormat format, int width, int height) throws Exception {
        // The loops use the matrix's own width and height, so the bitmap always matches what the
        // writer produced.
        BitMatrix m = new MultiFormatWriter().encode(text, format, width, height);
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Pixels are stored row by row. With a width of 300, the module at x = 2, y = 1
                // goes to 1 * 300 + 2 = 302. A set module becomes opaque black and any other
                // becomes opaque white.
                pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private static Bitmap blank() {
        // A white image with nothing to decode. It shows that a frame or picked image without a
        // code leaves the app on home and saves nothing.
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFFFFFFFF);
        return b;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void startHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Points the camera at the image; returns the screen the app shows afterwards. */
    private int scan(Bitmap image) {
        LifecycleCameraController.setFrameSource(image);
        idle();
        // The destination is read after the looper has run, so a scan that navigates has already
        // done so.
        return activity.navController.getCurrentDestination().getId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Rows of QR_HISTORY as "type|raw|title", waiting for the save that runs off the main thread. */
    private String history(int expectedRows) throws Exception {
        StringBuilder rows = new StringBuilder();
        // Up to 50 polls 40 ms apart, about two seconds. The rows are rebuilt on every poll, so
        // the result is only the last poll's rows.
        for (int i = 0; i < 50; i++) {
            rows.setLength(0);
            int n = 0;
            // Before anything opens the database the instance is null, which counts as zero rows.
            if (DatabaseHelper.instance != null) {
                try (Cursor c = DatabaseHelper.instance.getOpenHelper().getReadableDatabase()
                        .query("SELECT resultType, rawResult, title FROM QR_HISTORY ORDER BY id")) {
                    while (c.moveToNext()) {
                        rows.append(c.getString(0)).append('|').append(c.getString(1)).append('|').append(c.getString(2)).append('\n');
                        n++;
                    }
                }
            }
            // The loop breaks early only once a positive count is reached. history(0) never breaks
            // and waits the full time, which is how the tests show that nothing was saved. Asking
            // for more rows than will ever come behaves the same way.
            if (n >= expectedRows && expectedRows > 0) break;
            Thread.sleep(40);
        }
        return rows.toString();
    }

    @Test
    public void cameraScanOfALinkOpensTheResultScreen() throws Exception {
        startHome();
        // A blank frame comes first: nothing decodes and home stays. Only then does the link frame
        // open the result screen.
        assertEquals(R.id.homeFragment, scan(blank()));
        assertEquals(R.id.resultFragment, scan(code("https://example.org", BarcodeFormat.QR_CODE, 300, 300)));
        assertTrue(shown(R.id.fragmentResultLinkCardView));
        assertEquals("https://example.org", text(R.id.fragmentResultLinkTextView));
        // For a link, the saved title equals the raw text.
        assertEquals("URI|https://example.org|https://example.org\n", history(1));
    }

    @Test
    public void eachTypeShowsItsOwnCard() throws Exception {
        startHome();
        assertEquals(R.id.resultFragment, scan(code("WIFI:S:HomeNet;T:WPA;P:secret123;;", BarcodeFormat.QR_CODE, 300, 300)));
        assertTrue(shown(R.id.fragmentResultWifiCardView));
        assertEquals("HomeNet", text(R.id.fragmentResultWifiSsidTextView));
        assertEquals("secret123", text(R.id.fragmentResultWifiPasswordTextView));
        assertEquals("WPA", text(R.id.fragmentResultWifiSecurityTextView));

        // The barcode frame is set before going back, so home meets it as soon as it shows again
        // and opens the result screen once more.
        LifecycleCameraController.setFrameSource(code("4006381333931", BarcodeFormat.EAN_13, 400, 200));
        activity.navController.popBackStack();
        idle();
        assertEquals(R.id.resultFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(shown(R.id.fragmentResultProductCardView));
        assertEquals("Product", text(R.id.fragmentResultProductTitle));
        assertEquals("4006381333931", text(R.id.fragmentResultProductResult));
    }

    @Test
    public void aScanIsSavedOnceAndNothingIsSavedWithoutACode() throws Exception {
        startHome();
        assertEquals(R.id.homeFragment, scan(blank()));
        assertEquals("", history(0));
        Bitmap sms = code("SMSTO:+15550100:Hello there", BarcodeFormat.QR_CODE, 300, 300);
        assertEquals(R.id.resultFragment, scan(sms));
        // For an SMS code, the saved title is the number taken from the raw text.
        assertEquals("SMS|SMSTO:+15550100:Hello there|+15550100\n", history(1));
        activity.navController.popBackStack();
        idle();
        // The same code again: still one row.
        assertEquals(R.id.resultFragment, activity.navController.getCurrentDestination().getId());
        // Gives a second save time to start before the table is polled.
        Thread.sleep(300);
        // Asking for two rows makes history poll the full two seconds. A single row afterwards
        // shows that the repeat scan of the same code saved nothing new.
        assertEquals("SMS|SMSTO:+15550100:Hello there|+15550100\n", history(2));
    }

    @Test
    public void backOnHomeAsksBeforeLeavingWithTheRatingRow() throws Exception {
        startHome();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        android.app.Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        Bitmap qr = code("https://example.org", BarcodeFormat.QR_CODE, 300, 300);
        // While the exit dialog shows, a decodable frame does not navigate.
        assertEquals(R.id.homeFragment, scan(qr)); // nothing opens behind the dialog
        // The fifth star replaces the dialog's message with the thanks text, which the next line
        // checks.
        exit.findViewById(R.id.homeExitStar5).performClick();
        assertEquals(activity.getString(R.string.exit_thanks), ((TextView) exit.findViewById(R.id.homeExitMessage)).getText().toString());
        exit.findViewById(R.id.homeExitCancel).performClick();
        idle();
        assertTrue(!exit.isShowing());
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        // Once the dialog is cancelled, the same frame opens the result screen, so scanning has
        // resumed.
        assertEquals(R.id.resultFragment, scan(qr));
    }

    private void pickAndCrop(Bitmap image) throws Exception {
        startHome();
        // The gallery button moves to the crop screen and also starts a GET_CONTENT picker for a
        // result.
        activity.findViewById(R.id.galleryButton).performClick();
        idle();
        assertEquals(R.id.cropFragment, activity.navController.getCurrentDestination().getId());
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the picked file holds exactly the code's pixels; the quality
            // argument has no effect for PNG.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker's answer is a file Uri pointing at the PNG just written; the crop click
        // afterwards decodes it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        activity.findViewById(R.id.cropButton).performClick();
        idle();
    }

    @Test
    public void aPickedImageIsCroppedDecodedAndSaved() throws Exception {
        pickAndCrop(code("Price 4.99", BarcodeFormat.QR_CODE, 300, 300));
        assertEquals(R.id.resultFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(shown(R.id.fragmentResultTextCardView));
        assertEquals("Price 4.99", text(R.id.fragmentResultTextTextView));
        assertEquals("TEXT|Price 4.99|Price 4.99\n", history(1));
        // Back from the result: home again, and no second picker.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        // No second picker was started on the way back, so returning home does not reopen the
        // gallery.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(shown(R.id.activityMainBottomNavigation));
    }

    @Test
    public void aBarcodeStandingUprightInThePickedImageIsDecoded() throws Exception {
        Bitmap flat = code("4006381333931", BarcodeFormat.EAN_13, 400, 200);
        android.graphics.Matrix turn = new android.graphics.Matrix();
        turn.postRotate(90);
        // Turning the 400 by 200 barcode by 90 degrees gives a 200 by 400 image with upright bars,
        // so the decoder has to cope with that turn.
        pickAndCrop(Bitmap.createBitmap(flat, 0, 0, flat.getWidth(), flat.getHeight(), turn, true));
        assertEquals(R.id.resultFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("4006381333931", text(R.id.fragmentResultProductResult));
    }

    @Test
    public void aPickedImageWithoutACodeSaysSoAndGoesBack() throws Exception {
        pickAndCrop(blank());
        // With no code found, the app shows the unable_to_scan toast and returns home.
        assertEquals(activity.getString(R.string.unable_to_scan), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("", history(0));
    }
}
