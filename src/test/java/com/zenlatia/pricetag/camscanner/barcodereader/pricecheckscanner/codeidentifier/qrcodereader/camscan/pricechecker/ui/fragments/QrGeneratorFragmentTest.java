/*
 * Walks the generator hub's grid. For each of the first ten tiles it checks the label, clicks the
 * tile, checks which form opened and pops back, so every tile is tried from the hub itself. The
 * clip set before the loop is what the Clipboard tile must copy into the view model's searchQuery.
 * A final system back press must leave the hub for the home screen.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QrGeneratorFragmentTest {
    /** Each tile of the hub opens its form (Clipboard first copies the clip into searchQuery); back goes home. */
    @Test
    public void tilesOpenTheirForms() {
        GenHost h = new GenHost(R.id.qrGeneratorFragment);
        ((ClipboardManager) h.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("l", "copied"));
        // Parallel arrays: index i is a tile's adapter position, its label and the form it must
        // open.
        String[] labels = {"Clipboard", "Text", "Link", "Wifi", "SMS", "Email", "Telephone", "Contact", "My Card", "Event"};
        int[] forms = {R.id.generateQRClipboard, R.id.generateQRText, R.id.generateQRLink, R.id.generateQRWifi, R.id.generateQRSms,
                R.id.generateQREmail, R.id.generateQRTelephone, R.id.generateQRContact, R.id.generateQRMyCard, R.id.generateQREvent};
        for (int i = 0; i < labels.length; i++) {
            // Looked up again on every pass, since returning to the hub may give it a new view.
            RecyclerView grid = h.current().requireView().findViewById(R.id.recGenerator);
            // findViewHolderForAdapterPosition gives null for a tile that is not laid out, so all
            // ten tiles must fit in the test window.
            RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(i);
            assertEquals(labels[i], ((TextView) tile.itemView.findViewById(R.id.titleItem)).getText().toString());
            tile.itemView.performClick();
            GenHost.idle();
            // The label is the assertion message, so a failure names the tile.
            assertEquals(labels[i], forms[i], h.destination());
            h.nav().popBackStack();
            GenHost.idle();
        }
        assertEquals("copied", h.viewModel().searchQuery.getValue());
        h.activity.getOnBackPressedDispatcher().onBackPressed();
        GenHost.idle();
        assertEquals(R.id.homeFragment, h.destination());
    }
}
