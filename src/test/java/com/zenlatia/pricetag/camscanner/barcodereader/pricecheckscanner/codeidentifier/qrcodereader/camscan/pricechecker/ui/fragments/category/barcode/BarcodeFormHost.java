/*
 * Test harness that hosts the app's nav_graph in a bare FragmentActivity, starting at whichever
 * form the test names, so that form can be driven without the app's own activity. Tests build a
 * host and call generate to fill a field and tap generate. They read destination to tell whether
 * navigation happened, and call decodeResult to read back the barcode the result screen drew.
 * Every step that posts work drains the main looper through idle before it returns, so callers can
 * assert straight away.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Hosts the app's navigation graph in an activity, started at one barcode screen. */
final class BarcodeFormHost {
    /**
     * Both are set once in the constructor and left visible to tests, so they can look up views
     * and navigate directly.
     */
    final FragmentActivity activity;
    final NavController nav;

    BarcodeFormHost(int startDestination) {
        // setup drives the activity to resumed, so the transaction below can commit at once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // commitNow makes the NavHostFragment's controller usable on the next line. Marking it
        // primary lets it take back presses.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);
        // Changing the start destination before setGraph opens the named form directly instead of
        // the graph's usual first screen.
        graph.setStartDestination(startDestination);
        nav.setGraph(graph);
        idle();
    }

    static void idle() {
        // Runs every task queued on the paused main looper, which is how posted navigation, toasts
        // and view updates become visible to assertions.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    int destination() {
        // Tests compare this id with the form's own id to tell a refusal, which keeps it
        // unchanged, from a successful generate, which gives generatedResultFragment.
        return nav.getCurrentDestination().getId();
    }

    /** Types the code into the form's field and taps the toolbar's generate button. */
    void generate(int fieldId, String code) {
        ((EditText) activity.findViewById(fieldId)).setText(code);
        activity.findViewById(R.id.generate).performClick();
        // Idles after the click, so the navigation or toast it posts has run before the caller
        // checks.
        idle();
    }

    /** Decodes the image the result screen shows, reading it in the given format only. */
    String decodeResult(BarcodeFormat format) throws Exception {
        ImageView one = activity.findViewById(R.id.resultImageView);
        ImageView two = activity.findViewById(R.id.resultImageView2);
        // The result screen has two image views; the first is used when VISIBLE, otherwise the
        // second is read.
        ImageView shown = one.getVisibility() == View.VISIBLE ? one : two;
        // The cast requires a BitmapDrawable; any other drawable type fails the test with a
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Read as a scanner sees the screen: the image on the white around it (UPC-E's encoder
        // leaves less quiet zone than its reader asks for).
        int pad = bitmap.getWidth() / 10;
        // For a 600×300 bitmap, pad is 60, giving a 720×420 canvas with the image starting at row
        // 60, column 60; integer division makes pad 0 below 10 pixels wide.
        int w = bitmap.getWidth() + 2 * pad;
        int h = bitmap.getHeight() + 2 * pad;
        int[] pixels = new int[w * h];
        // ARGB ints, so 0xFFFFFFFF is opaque white; this fill is what makes the padding a quiet
        // zone.
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        // Offset pad*w+pad is row pad, column pad of the larger array, and stride w puts each
        // bitmap row into its own padded row.
        bitmap.getPixels(pixels, pad * w + pad, w, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Allowing only one format makes an image that decodes only as some other symbology fail,
        // so the form's symbology is checked as well as its text.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(format));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (format == BarcodeFormat.DATA_MATRIX || format == BarcodeFormat.AZTEC || format == BarcodeFormat.PDF_417) {
            // The 2D formats are read as pure barcodes, ZXing's mode for a clean, unrotated image
            // of a single code.
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        try {
            // Only NotFoundException becomes an assertion naming the format and canvas size; other
            // reader exceptions such as checksum or format errors pass through as the declared
            // Exception.
            return new MultiFormatReader().decode(image, hints).getText();
        } catch (com.google.zxing.NotFoundException e) {
            throw new AssertionError("no " + format + " code found in the " + w + "x" + h + " result image");
        }
    }
}
