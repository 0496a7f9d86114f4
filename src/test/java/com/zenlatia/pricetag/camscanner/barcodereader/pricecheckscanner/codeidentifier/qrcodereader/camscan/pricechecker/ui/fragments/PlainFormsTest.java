/*
 * Runs each simple generator form through GenHost. Pressing generate with a required field empty
 * must bring the form's refusal toast and keep the form on screen. Valid input must then leave a
 * payload and a type on the view model and move to the result screen. Text is capped at 1000
 * characters; the other forms build their payloads from fixed string patterns that the assertions
 * spell out.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Text, link, e-mail, geo, SMS, telephone and clipboard forms: payload built as the code builds it, empty fields refused. */
@RunWith(RobolectricTestRunner.class)
public class PlainFormsTest {
    @Test
    public void textGivesItsText() {
        GenHost h = new GenHost(R.id.generateQRText).type(R.id.plain_text, "hello");
        h.generate();
        // Reaching the result destination shows that the input passed the form's checks and the
        // navigation ran.
        assertEquals(R.id.generatedResultFragment, h.destination());
        assertEquals("hello", h.viewModel().resultText.getValue());
        assertEquals("Text", h.viewModel().resultType.getValue());
    }

    @Test
    public void emptyOrTooLongTextIsRefused() {
        GenHost h = new GenHost(R.id.generateQRText);
        h.generate();
        assertEquals("Enter text to proceed", ShadowToast.getTextOfLatestToast());
        // new char[1001] holds 1001 NUL characters; replace turns them into 1001 letters, one past
        // the 1000 limit.
        h.type(R.id.plain_text, new String(new char[1001]).replace('\0', 'a')).generate();
        assertEquals("Text is too long (1000 characters at most)", ShadowToast.getTextOfLatestToast());
        // Neither refusal navigates, so the form is still the current destination.
        assertEquals(R.id.generateQRText, h.destination());
    }

    @Test
    public void emailGivesMailto() {
        GenHost h = new GenHost(R.id.generateQREmail);
        h.generate();
        assertEquals("Enter an address", ShadowToast.getTextOfLatestToast());
        h.type(R.id.email, "a@b.co").type(R.id.subject, "Hi").type(R.id.content, "Body").generate();
        // Subject and body follow the address as query parameters in that order; the plain words
        // here need no escaping.
        assertEquals("mailto:a@b.co?subject=Hi&body=Body", h.viewModel().resultText.getValue());
    }

    @Test
    public void linkGeoSmsTelephoneAndClipboard() {
        GenHost link = new GenHost(R.id.generateQRLink);
        link.generate();
        assertEquals("Enter a URL", ShadowToast.getTextOfLatestToast());
        link.type(R.id.url, "https://example.com").generate();
        assertEquals("https://example.com", link.viewModel().resultText.getValue());

        GenHost geo = new GenHost(R.id.generateQRGeo).type(R.id.Latitude, "40.7").type(R.id.Longitude, "-74.0");
        geo.generate();
        assertEquals(R.id.generatedResultFragment, geo.destination());
        // Latitude and longitude are joined with a comma as typed, so -74.0 keeps its trailing
        // zero.
        assertEquals("geo:40.7,-74.0", geo.viewModel().resultText.getValue());

        GenHost sms = new GenHost(R.id.generateQRSms);
        sms.type(R.id.phone_no_text, "5551234").generate();
        // A number alone is refused; the message field is required as well.
        assertEquals("Enter text to proceed", ShadowToast.getTextOfLatestToast());
        sms.type(R.id.plain_text, "Hi").generate();
        // SMSTO: is followed by the number and the message, each after a colon.
        assertEquals("SMSTO:5551234:Hi", sms.viewModel().resultText.getValue());

        GenHost tel = new GenHost(R.id.generateQRTelephone);
        tel.generate();
        assertEquals("Enter text to proceed", ShadowToast.getTextOfLatestToast());
        tel.type(R.id.plain_text, "+15551234").generate();
        assertEquals("+15551234", tel.viewModel().resultText.getValue());
        // The telephone payload is the bare number with no tel: prefix, and its type label is
        // Telephone.
        assertEquals("Telephone", tel.viewModel().resultType.getValue());

        GenHost clip = new GenHost(R.id.generateQRClipboard);
        clip.type(R.id.textClip, "pasted").generate();
        assertEquals("pasted", clip.viewModel().resultText.getValue());
    }
}
