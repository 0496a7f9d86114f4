/*
 * Exercises the scanned-result screen. Each scan call builds a fresh, visible main activity, puts
 * a raw string and barcode format on the view model as the camera path does, navigates to the
 * result fragment and returns it. tap clicks a row, drains the looper and pops the next intent
 * Robolectric recorded, so each assertion sees only what that one click started. Copy rows start
 * nothing and are checked through the clipboard. Share rows wrap the text in a chooser, so shared
 * unwraps EXTRA_INTENT first. Further tests cover a pending action sent as a fragment result,
 * routing by link type, the Wi-Fi suggestion and the vCard and MeCard tile grids.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import b8.ObserveHelper
import com.google.zxing.BarcodeFormat
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scanner.ScanViewModel

/** The actions of the result screen, on a code scanned as the camera path hands it over. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ResultActionsTest {

    /**
     * Set by every scan call, so the helpers always act on the latest activity; using one before
     * any scan throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    /**
     * A valid EAN-13 with check digit 7; AMAZON embeds it after k=, so the product tests can
     * compare whole links.
     */
    private val EAN = "5901234123457"
    private val AMAZON = "http://www.amazon.com/s?k=$EAN"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Keyed to the current activity, so it is the one instance that scan writes to and that the
     * fragment of that activity can read.
     */
    private fun vm() = ViewModelProvider(main).get(ScanViewModel::class.java)

    /** The camera path: the decoded code on the view model, then the result screen. */
    private fun scan(raw: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): ResultFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The format matters for the product rows: the EAN scan passes EAN_13, while text payloads
        // fall back to QR_CODE.
        vm().setScannedCode(raw, format)
        main.navController.navigate(R.id.resultFragment)
        idle()
        // The home screen's camera-permission request is not one of the result actions.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // single() fails unless exactly one ResultFragment is attached, which also proves the
        // navigation landed.
        return main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.fragments.filterIsInstance<ResultFragment>().single()
    }

    /** Clicks a row; returns the activity it started (null: none). */
    private fun ResultFragment.tap(id: Int): Intent? {
        requireView().findViewById<View>(id).performClick()
        idle()
        // Null when the click started no activity, as copy rows do.
        return shadowOf(main).nextStartedActivity
    }

    private fun clip() = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /**
     * The share row's intent is a chooser; the real send intent, and its text, sit in
     * EXTRA_INTENT.
     */
    private fun shared(i: Intent?) = i!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    private fun assertView(i: Intent?, uri: String) {
        assertEquals(Intent.ACTION_VIEW, i!!.action); assertEquals(uri, i.dataString)
    }

    private fun assertCopied(f: ResultFragment, id: Int, text: String) {
        // A copy row must start nothing; the clip itself is the assertion message, so a failure
        // shows what was copied.
        assertEquals(null, f.tap(id)); assertTrue(clip(), clip().contains(text))
    }

    @Test
    fun eachRowActsOnTheScannedData() {
        scan(EAN, BarcodeFormat.EAN_13).run {
            assertEquals(EAN, shared(tap(R.id.fragmentResultProductShare)))
            assertCopied(this, R.id.fragmentResultProductCopy, EAN)
            assertView(tap(R.id.fragmentResultProductTypeOpenProduct), "http://www.google.com/search?q=$EAN")
            assertView(tap(R.id.fragmentResultOpenOnAmazon), AMAZON)
        }
        scan("tel:+15551234").run {
            assertEquals("+15551234", shared(tap(R.id.fragmentResultTelShare)))
            assertCopied(this, R.id.fragmentResultTelCopy, "+15551234")
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is involved.
            tap(R.id.fragmentResultTelCall)!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+15551234", it.dataString) }
            assertEquals("+15551234", tap(R.id.fragmentResultTelAddToContacts)!!.getStringExtra(ContactsContract.Intents.Insert.PHONE))
        }
        scan("https://example.com/page").run {
            assertView(tap(R.id.fragmentResultLinkTypeOpenLink), "https://example.com/page")
            assertEquals("https://example.com/page", shared(tap(R.id.fragmentResultLinkShare)))
            assertCopied(this, R.id.fragmentResultLinkCopy, "https://example.com/page")
        }
        scan("hello world").run {
            // The plain-text SMS row has no recipient: the data is sms: with nothing after it, and
            // the text travels in sms_body.
            tap(R.id.fragmentResultTextSendSms)!!.let { assertEquals("sms:", it.dataString); assertEquals("hello world", it.getStringExtra("sms_body")) }
            assertCopied(this, R.id.fragmentResultTextCopy, "hello world")
            tap(R.id.fragmentResultTextSendEmail)!!.let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("hello world", it.getStringExtra(Intent.EXTRA_TEXT)) }
            assertEquals("hello world", shared(tap(R.id.fragmentResultTextShare)))
        }
        scan("WIFI:S:Home;T:WPA;P:secret1;;").run {
            assertTrue(shared(tap(R.id.fragmentResultWifiShare)).contains("Home"))
            assertCopied(this, R.id.fragmentResultWifiCopy, "Home")
            assertCopied(this, R.id.fragmentResultWifiPasswordCopy, "secret1")
        }
        scan("SMSTO:+15551234:hi there").run {
            assertCopied(this, R.id.fragmentResultSmsCopy, "hi there")
            // The SMSTO: prefix and number become an smsto: data URI, and the part after the
            // second colon moves into sms_body.
            tap(R.id.fragmentResultSmsSendSms)!!.let { assertEquals("smsto:+15551234", it.dataString); assertEquals("hi there", it.getStringExtra("sms_body")) }
            assertTrue(shared(tap(R.id.fragmentResultSmsShare)).contains("+15551234"))
        }
        scan("SMSTO:12345:hi").run {
            tap(R.id.fragmentResultSmsSendSms)!!.let { assertEquals("smsto:12345", it.dataString); assertEquals("hi", it.getStringExtra("sms_body")) }
        }
        // Both times carry the trailing Z of a UTC value.
        scan("BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20261224T180000Z\nDTEND:20261224T220000Z\nEND:VEVENT").run {
            assertTrue(shared(tap(R.id.fragmentResultEventShare)).contains("Party"))
            assertCopied(this, R.id.fragmentResultEventCopy, "Party")
            tap(R.id.fragmentResultEventAddToEvents)!!.let { assertEquals(Intent.ACTION_INSERT, it.action); assertEquals("Party", it.getStringExtra(CalendarContract.Events.TITLE)) }
            assertEquals("Party", tap(R.id.fragmentResultEventSendEmail)!!.getStringExtra(Intent.EXTRA_SUBJECT))
        }
        // A start with a TZID parameter and no DTEND must still parse far enough to give the
        // summary.
        scan("BEGIN:VEVENT\nSUMMARY:Talk\nDTSTART;TZID=Europe/Berlin:20261224T180000\nEND:VEVENT").run {
            assertCopied(this, R.id.fragmentResultEventCopy, "Talk")
        }
        scan("MATMSG:TO:ann@example.com;SUB:Hi;BODY:See you;;").run {
            assertTrue(shared(tap(R.id.fragmentResultEmailShare)).contains("ann@example.com"))
            assertCopied(this, R.id.fragmentResultEmailCopy, "ann@example.com")
            tap(R.id.fragmentResultEmailSendEmail)!!.let {
                // EXTRA_EMAIL holds an array of recipients; the single TO: address is its first
                // entry.
                assertEquals("ann@example.com", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0]); assertEquals("Hi", it.getStringExtra(Intent.EXTRA_SUBJECT))
            }
            assertEquals("ann@example.com", tap(R.id.fragmentResultEmailAddToContacts)!!.getStringExtra(ContactsContract.Intents.Insert.EMAIL))
        }
    }

    /** A pending action sent under the screen's request key runs once the result arrives. */
    @Test
    fun pendingActionRunsOnTheFragmentResult() {
        val f = scan(EAN, BarcodeFormat.EAN_13)
        vm().barcodeFormat = EAN
        vm().pendingAction = 18 // AMAZON_OPEN
        // The empty Bundle is all the result carries; the action to run and its data come from the
        // view model fields set just above.
        f.parentFragmentManager.setFragmentResult(ObserveHelper.REQUEST_KEY, Bundle())
        idle()
        assertView(shadowOf(main).nextStartedActivity, AMAZON)
        // barcodeFormat is back at null, so running the pending action also clears the code it
        // used.
        assertEquals(null, vm().barcodeFormat)
    }

    /** A link opens in the app its link type names: a map query for a location, the link itself otherwise. */
    @Test
    fun linkOpensByItsType() {
        val place = "https://www.google.com/maps/place/Paris"
        // A location link becomes a map query around the whole link passed through Uri.encode, so
        // each : and / in it turns into %3A and %2F.
        assertView(scan(place).tap(R.id.fragmentResultLinkTypeOpenLink), "geo:0,0?q=" + android.net.Uri.encode(place))
        assertView(scan("https://twitter.com/nasa").tap(R.id.fragmentResultLinkTypeOpenLink), "https://twitter.com/nasa")
    }

    @Test
    fun connectWifiSuggestsTheNetworkAndCopiesThePassword() {
        // The returned intent is ignored: connecting shows a sheet and adds a suggestion, which
        // the lines below check.
        scan("WIFI:S:Home;T:WPA;P:secret1;;").tap(R.id.fragmentResultWifiConnect)
        val wifi = main.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // single() fails if no suggestion, or more than one, was added.
        val suggestion = wifi.networkSuggestions.single()
        assertEquals("Home", suggestion.ssid)
        assertEquals("secret1", clip())
        // The sheet's button opens the system Wi-Fi panel.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_wifi_bottom_sheet_open_wifi_settings).performClick()
        assertEquals(android.provider.Settings.Panel.ACTION_WIFI, shadowOf(main).nextStartedActivity.action)
    }

    /** The vCard/MeCard tiles, as the screen lays them out: call dials the number, map shows the address, contact fills the fields. */
    @Test
    fun cardTilesReachTheirActions() {
        val f = scan("BEGIN:VCARD\nVERSION:3.0\nFN:Ann Doe\nTEL:+15551234\nEMAIL:ann@example.com\nADR:;;1 Main St;Town;;;\nEND:VCARD")
        val tiles = f.requireView().findViewById<RecyclerView>(R.id.fragmentResultVcardRecyclerView)
        // Advances the clock by 100 ms, so tasks posted with a delay also run before the tiles are
        // counted; a plain idle runs only tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // childCount counts only rows that are laid out, so this list is both the tiles shown and
        // their order.
        assertEquals(listOf("Contact", "Share", "Copy", "Email", "Call", "Show on Map"), (0 until tiles.childCount)
            .map { tiles.getChildAt(it).findViewById<android.widget.TextView>(R.id.layoutActionMenusTextView).text.toString() })
        // Finds a row by its label among the laid-out children; single throws if no row, or
        // several rows, carry that label.
        fun tap(label: String, grid: RecyclerView = tiles): Intent? {
            val row = (0 until grid.childCount).map { grid.getChildAt(it) }
                .single { it.findViewById<android.widget.TextView>(R.id.layoutActionMenusTextView).text == label }
            row.performClick(); idle()
            return shadowOf(main).nextStartedActivity
        }
        tap("Call")!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+15551234", it.dataString) }
        // ADR's first two fields are empty, so the query must start at the street number 1 rather
        // than at a separator.
        assertTrue(tap("Show on Map")!!.dataString!!.startsWith("geo:0,0?q=1"))
        tap("Contact")!!.let {
            assertTrue(it.getStringExtra(ContactsContract.Intents.Insert.NAME)!!.contains("Ann"))
            // trim allows for whitespace around the number in the contact's phone field.
            assertEquals("+15551234", it.getStringExtra(ContactsContract.Intents.Insert.PHONE)!!.trim())
        }
        val me = scan("MECARD:N:Doe,Ann;ADR:2 High St;;")
            .requireView().findViewById<RecyclerView>(R.id.fragmentResultMeCarRecyclerView).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        // The address from ADR is passed through Uri.encode, so each space becomes %20.
        assertEquals("geo:0,0?q=" + android.net.Uri.encode("2 High St"), tap("Show on Map", me)!!.dataString)
    }
}
