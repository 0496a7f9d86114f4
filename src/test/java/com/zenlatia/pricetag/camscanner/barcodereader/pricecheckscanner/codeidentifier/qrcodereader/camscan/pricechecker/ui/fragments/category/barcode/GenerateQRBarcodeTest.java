/*
 * Checks the barcode picker screen: its list adapter holds 13 entries, and tapping the tile whose
 * name matches a label opens that format's form. Each call to open builds a fresh host at the
 * picker, so the three cases share no navigation state.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.barcode;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The barcode picker lists the 13 formats and opens each format's form. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApplication.class)
public class GenerateQRBarcodeTest {

    /**
     * Only children already laid out are searched. If no tile shows the label, nothing is clicked
     * and the picker's own id is returned, which fails the caller's assertion.
     */
    private static int open(String label) {
        BarcodeFormHost host = new BarcodeFormHost(R.id.generateQRBarcode);
        RecyclerView list = host.activity.findViewById(R.id.barRecyclerView);
        assertEquals(13, list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.equals(((TextView) list.getChildAt(i).findViewById(R.id.barcodeName)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        // Idles once after the loop, so the click's navigation has run before the destination is
        // read.
        BarcodeFormHost.idle();
        return host.destination();
    }

    @Test
    public void eachTileOpensItsForm() {
        assertEquals(R.id.generateBarcodeEAN13, open("EAN13"));
        // The label is spelled as the tile shows it, "Aztech", which is also how the form id is
        // spelled.
        assertEquals(R.id.generateBarcodeAztech, open("Aztech"));
        assertEquals(R.id.generateDataMatrix, open("Data Matrix"));
    }
}
