/*
 * Robolectric tests of the older activity-based screens. The first test starts each screen and
 * checks a view its layout must have. It also fills the older DatabaseHelper with two rows to
 * check the history and favourites pages, and lets ExitingActivity finish with exit blocked by
 * NoExit where the runtime allows. The second test follows the generate tab through
 * GeneratorActivity to the newer MainActivity's generator screen. The third hands scanner results
 * back to the older MainActivity and checks the parsed type, the extras and the saved row.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.BarCodeWriter.BarCodeWriter
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.History.ActivityHistory
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Language.ActivityLanguage
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.GeneratorActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.MainActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.ScannerActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.result_screen.ScannerMainActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.billing.BillingActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.common.DatabaseHelper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.exit.ExitingActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.fav.FavActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.favorites.ScanPage
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.historytabs.pages.HistoryPageFirst
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.historytabs.pages.HistoryPageSecond
import com.google.zxing.integration.android.IntentIntegrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission
import java.time.Duration

/** The older activity-based screens, each started by intent as the host would. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    /**
     * setClass changes the intent passed in, so an intent from a test gets this activity's
     * component before the activity is built.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    @Test
    fun eachKeptOlderScreenShowsItsLayout() {
        assertEquals(13, start(ActivityLanguage::class.java).findViewById<RecyclerView>(R.id.myRecyclerView).adapter!!.itemCount)
        val writer = start(BarCodeWriter::class.java, Intent().putExtra("ImageView", "made here").putExtra("type", "text"))
        assertNotNull(writer.findViewById<ImageView>(R.id.barCode_ImageW).drawable)
        assertNotNull(start(ScannerActivity::class.java).findViewById(R.id.zxing_barcode_scanner))
        // Written out in full because the plain name Permission already refers to the
        // java.security.Permission import that NoExit needs.
        assertNotNull(start(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Permission.PermissionActivity::class.java).findViewById(R.id.permission))
        assertEquals("30$", start(BillingActivity::class.java).findViewById<TextView>(R.id.month_val).text.toString())

        val db = DatabaseHelper(RuntimeEnvironment.getApplication())
        db.insertData("qr_link", "https://example.org", "t1", "", "", "active")
        db.insertData("qr_text", "liked", "t2", "", "", "active")
        // After this call, one of the two rows is fav. The pages below expect 2, 1 and 1 rows.
        db.updateStatus("liked", null, "qr_text", "t2", "fav", null, null)

        start(ActivityHistory::class.java)
        // The page adapters are static, so they are read from the page classes after the activity
        // has built its pages.
        assertEquals(2, HistoryPageSecond.adapter!!.itemCount)
        assertEquals(1, HistoryPageFirst.adapter!!.itemCount)
        val fav = Robolectric.buildActivity(FavActivity::class.java).setup()
        assertEquals(1, ScanPage.adapter!!.itemCount)
        fav.recreate() // a rotation rebuilds both pages through their no-argument constructors
        assertEquals(1, ScanPage.adapter!!.itemCount)

        val exiting = Robolectric.buildActivity(ExitingActivity::class.java).setup().get()
        assertNotNull(exiting.findViewById(android.R.id.content))
        // after 1.7 s it finishes and ends the process: the exit is stopped here (JDK 17), the finish is seen
        val exitStopped = try { System.setSecurityManager(NoExit()); true } catch (e: UnsupportedOperationException) { false }
        if (exitStopped) {
            try {
                // The exit call made after the delayed finish throws SecurityException out of the
                // looper run. That exception is expected and swallowed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700))
            } catch (expected: SecurityException) {
            } finally {
                // Removed in every case so that later code in this JVM can exit normally.
                System.setSecurityManager(null)
            }
            assertTrue(exiting.isFinishing)
        }
    }

    @Test
    fun generateTabOfTheOlderScannerShowsTheGeneratorHub() {
        val scanner = start(ScannerActivity::class.java)
        // Selecting the tab starts GeneratorActivity, which finishes at once and starts
        // MainActivity. Each activity is built from the intent the one before it started.
        scanner.bottomNavigation!!.selectedItemId = R.id.generate
        val generator = Robolectric.buildActivity(GeneratorActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
        assertTrue(generator.isFinishing)
        val main = Robolectric.buildActivity(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity::class.java, shadowOf(generator).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.qrGeneratorFragment, main.navController.currentDestination!!.id)
        val tiles = main.findViewById<RecyclerView>(R.id.recGenerator)
        // Tile 1 opens the text QR generator screen.
        tiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.generateQRText, main.navController.currentDestination!!.id)
    }

    @Test
    fun scanIsHandedToTheResultScreen() {
        val main = start(MainActivity::class.java)
        // Starting the older MainActivity starts ScannerActivity for a result, using the
        // integrator's request code.
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(ScannerActivity::class.java.name, scan.intent.component!!.className)
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode)

        // receiveResult matches a result to its request by the intent, so the same scan intent is
        // handed back for both results.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "hello older app"))
        val result = shadowOf(main).nextStartedActivity
        assertEquals(ScannerMainActivity::class.java.name, result.component!!.className)
        assertEquals("text", result.getStringExtra("parsedType"))

        val screen = start(ScannerMainActivity::class.java, result)
        assertEquals("hello older app", screen.findViewById<TextView>(R.id.tv_scanresult).text.toString())
        // The scan is also saved: the last row of the older database holds the scanned text.
        assertEquals("hello older app", DatabaseHelper(screen).getAllData1().last().code)

        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "MECARD:N:Doe,Jane;EMAIL:jane@example.org;;"))
        val contact = shadowOf(main).nextStartedActivity
        // A MECARD text is parsed as an address book entry. Its edit-text extra carries the card's
        // fields, the email among them.
        assertEquals("addressbook", contact.getStringExtra("parsedType"))
        assertTrue(contact.getStringExtra("resultForEditText")!!.contains("jane@example.org"))
    }
}

/**
 * Installed as the JVM security manager, it turns System.exit into a SecurityException.
 */
@Suppress("DEPRECATION", "removal")
private class NoExit : SecurityManager() {
    override fun checkExit(status: Int): Unit = throw SecurityException("exit $status")

    /**
     * Every other permission check passes, so only exit is blocked while it is installed, and the
     * later setSecurityManager(null) call goes through.
     */
    override fun checkPermission(perm: Permission) {}
}
