/*
 * Fills the contact and my-card generator forms through GenHost. A form missing fields must stay
 * put with a toast, while a complete one must move to the generated result with a vCard 3.0 text.
 * The my-card result is also run through ZXing's ResultParser to check each field lands where a
 * reader expects it.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ResultParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Contact and my-card forms: vCard payloads, required fields refused when empty. */
@RunWith(RobolectricTestRunner.class)
public class ContactFormsTest {
    @Test
    public void contactGivesVcard() {
        GenHost h = new GenHost(R.id.generateQRContact);
        h.type(R.id.name, "Ann").generate();
        // Only the name is filled, so generate is refused and the form stays the destination.
        assertEquals("Enter text to proceed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.generateQRContact, h.destination());
        h.type(R.id.numberContact, "555").type(R.id.email_address, "ann@x.org").generate();
        String card = h.viewModel().resultText.getValue();
        assertEquals(R.id.generatedResultFragment, h.destination());
        // The name fills both N and FN, and the email is the last field before END:VCARD.
        assertEquals(true, card.startsWith("BEGIN:VCARD\nVERSION:3.0\nN:Ann\nFN:Ann\n") && card.contains("555") && card.endsWith("ann@x.org\nEND:VCARD"));
    }

    @Test
    public void myCardGivesVcardWithBirthday() {
        GenHost h = new GenHost(R.id.generateQRMyCard);
        h.type(R.id.name, "Bob").type(R.id.PhoneNumber, "777").type(R.id.EmailAddress, "bob@x.org").type(R.id.Org, "Acme").type(R.id.Address, "1 Main St");
        h.generate();
        assertEquals(R.id.generateQRMyCard, h.destination());
        // Note and birthday were the fields left empty in the refused try; the date typed as 2000
        // Jan 02 comes out as BDAY:20000102, with year, month and day as digits.
        h.type(R.id.note, "hi").type(R.id.date_icon, "2000 Jan 02").generate();
        String card = h.viewModel().resultText.getValue();
        assertEquals(R.id.generatedResultFragment, h.destination());
        assertEquals(true, card.contains("ORG:Acme") && card.contains("BDAY:20000102") && card.contains("NOTE:hi"));
        // A reader takes it as a contact with each field in its place.
        AddressBookParsedResult contact = (AddressBookParsedResult) ResultParser.parseResult(
                new Result(h.viewModel().resultText.getValue(), null, null, BarcodeFormat.QR_CODE));
        // The cast above needs ResultParser to read the text as an address book; each array's
        // first entry is the one value given for that field.
        assertEquals("Bob", contact.getNames()[0]);
        assertEquals("Acme", contact.getOrg());
        assertEquals("777", contact.getPhoneNumbers()[0]);
        assertEquals("1 Main St", contact.getAddresses()[0]);
        assertEquals("bob@x.org", contact.getEmails()[0]);
    }
}
