/*
 * Fills the Wi-Fi form under GenHost and checks the WIFI: string it leaves on the view model. A
 * name with no password is refused. Choosing WPA or WEP adds that type in T and the password in P,
 * while the no-security choice leaves only the S field. The title is always the plain network
 * name.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Wi-Fi form: the WIFI: payload for WPA, WEP and an open network. */
@RunWith(RobolectricTestRunner.class)
public class WifiFormTest {
    @Test
    public void buildsWifiPayload() {
        GenHost h = new GenHost(R.id.generateQRWifi);
        h.type(R.id.network_name, "Home").generate();
        assertEquals("Enter text to proceed", ShadowToast.getTextOfLatestToast());
        // The security choice is a view clicked on the form, made before the password is typed.
        h.current().requireView().findViewById(R.id.wpa).performClick();
        h.type(R.id.password2, "abc123").generate();
        assertEquals("WIFI:S:Home;T:WPA;P:abc123;;", h.viewModel().resultText.getValue());
        assertEquals("Home", h.viewModel().resultTitle.getValue());
        // A fresh host for each case, so no selection or text from an earlier case carries over.
        GenHost marked = new GenHost(R.id.generateQRWifi);
        marked.current().requireView().findViewById(R.id.wpa).performClick();
        marked.type(R.id.network_name, "Cafe;2").type(R.id.password2, "a:b").generate();
        // ; and : are escaped with a backslash, so Cafe;2 becomes Cafe\;2 and a:b becomes a\:b.
        assertEquals("WIFI:S:Cafe\\;2;T:WPA;P:a\\:b;;", marked.viewModel().resultText.getValue());

        GenHost wep = new GenHost(R.id.generateQRWifi);
        wep.current().requireView().findViewById(R.id.wep).performClick();
        wep.type(R.id.network_name, "Lab").type(R.id.password2, "k").generate();
        assertEquals("WIFI:S:Lab;T:WEP;P:k;;", wep.viewModel().resultText.getValue());

        GenHost open = new GenHost(R.id.generateQRWifi);
        open.current().requireView().findViewById(R.id.none).performClick();
        open.type(R.id.network_name, "Cafe").generate();
        // With no security, both T and P are left out and the closing ;; follows S directly.
        assertEquals("WIFI:S:Cafe;;", open.viewModel().resultText.getValue());
    }
}
