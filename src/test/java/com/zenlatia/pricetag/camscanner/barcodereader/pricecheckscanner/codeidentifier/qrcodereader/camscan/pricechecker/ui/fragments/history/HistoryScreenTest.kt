/*
 * Drives the real MainActivity through the history screen, FenteViaFragment, whose pager holds a
 * scans tab (HistoryFragment) and a created-codes tab (GenerateHistoryQr). start empties both
 * stores, adds one created code through the application's repository and two text scans through
 * the view model's dao, then waits for two scan rows. Writes and list updates land asynchronously,
 * so every check goes through idleUntil, which polls a condition for up to ten seconds. Cases
 * cover listing, empty states, opening rows, reopening created codes with their type and title,
 * and selection and deletion on both tabs.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.content.HistoryItemType
import app.history.HistoryFragment
import app.result.FenteVia
import app.viewmodel.BarcodeHistoryItem
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb.HistoryRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import scanner.ScanViewModel
import java.time.Duration

/** The history screen, reached in the app's main screen, after two scans and one created code: list, open, select and delete. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HistoryScreenTest {

    /**
     * Assigned by start or by the test itself; every helper below reads through it, so it must be
     * set before any of them run.
     */
    private lateinit var host: MainActivity

    /**
     * Each round advances the main looper by 20 ms of shadow time, then sleeps 10 ms of real time
     * so Room and IO work on other threads can progress. It fails with the given label after ten
     * seconds of wall-clock time.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * The history screen is found among the nav host's child fragments. The tabs are found in the
     * activity's own fragment manager.
     */
    private fun pages() = host.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
    /**
     * single() fails the test if the screen or scans tab is missing or appears twice. created()
     * takes the last GenerateHistoryQr, so more than one is tolerated.
     */
    private fun screen() = pages().filterIsInstance<FenteViaFragment>().single()
    private fun scans() = host.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
    private fun created() = host.supportFragmentManager.fragments.filterIsInstance<GenerateHistoryQr>().last()
    /**
     * Scoped to the activity, so repeated calls within one test return the same instance.
     */
    private fun vm() = ViewModelProvider(host).get(ScanViewModel::class.java)
    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: 0
    /**
     * Scan counts are read on Dispatchers.IO inside runBlocking; created codes are counted by a
     * direct dao call.
     */
    private fun storedScans() = runBlocking(Dispatchers.IO) { vm().repository.dao.getAllScans().size }
    private fun storedCreated() = HistoryRoomDatabase.getDatabase(host).barcodeDao.getAllBarcodes().size

    /** Two scans and one created code, then the history screen. */
    private fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as BaseApplication
        // The databases are held in statics that outlive a test: start each test from empty tables.
        HistoryRoomDatabase.getDatabase(app).barcodeDao.let { it.deleteByList(it.getAllBarcodes()) }
        // One created code with type QR_CODE and title Link; the later cases expect it as the only
        // created row before they add their own.
        app.historyRepository.insert(BarcodeHistoryItem("https://example.com", 0, "15 Dec 2026", "QR_CODE", "Link"))
        // visible() attaches the window, so list rows are laid out and can be counted and clicked.
        host = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        host.navController.navigate(R.id.fenteViaFragment)
        idleUntil("scans tab shown") { scans().view != null }
        // Scans are cleared only once the tab is showing, and the empty state is awaited. That way
        // the later count of 2 comes only from the two inserts below.
        runBlocking(Dispatchers.IO) { vm().repository.dao.let { dao -> dao.getAllScans().forEach { dao.delete(it) } } }
        val empty = scans().binding.fragmentHistoryNoHistoryAvailAble
        idleUntil("empty scans tab shows its empty state") { empty.visibility == View.VISIBLE }
        runBlocking {
            // Both scans are TEXT with the title "Text", which the first row's title is later
            // checked against.
            vm().historyDao!!.insert(FenteVia(0, HistoryItemType.TEXT, 1, "first text", "first text", "Text", false, false))
            vm().historyDao!!.insert(FenteVia(0, HistoryItemType.TEXT, 1, "second text", "second text", "Text", false, false))
        }
        idleUntil("two scans listed") { rows(scans().binding.fragmentHistoryRecyclerView) == 2 }
    }

    private fun showTab(position: Int) {
        // Selecting the tab moves the pager. For the created tab the wait also requires that
        // fragment's view, so created().binding can be read right after.
        screen().binding.tabLayout.getTabAt(position)!!.select()
        idleUntil("tab $position shown") { screen().binding.viewPager.currentItem == position && (position == 0 || created().view != null) }
    }

    @Test
    fun listsEachTabWithTypeIconsAndEmptyState() {
        start()
        val list = scans().binding.fragmentHistoryRecyclerView
        assertEquals(View.VISIBLE, screen().binding.tabLayout.visibility)
        assertEquals(View.GONE, scans().binding.fragmentHistoryNoHistoryAvailAble.visibility)
        // Waits on childCount as well as a bound title, since the assertions read views that exist
        // only once rows are laid out and bound.
        idleUntil("scan rows bound") { list.childCount == 2 && list.getChildAt(0).findViewById<TextView>(R.id.layoutHistoryTitle).text.isNotEmpty() }
        assertEquals("Text", list.getChildAt(0).findViewById<TextView>(R.id.layoutHistoryTitle).text.toString())
        // A drawable on the row's icon view shows a type icon was set.
        assertNotNull(list.getChildAt(0).findViewById<ImageView>(R.id.layoutHistoryItemImageView).drawable)

        showTab(1)
        val made = created().binding.generateRecyclerView
        idleUntil("one created code listed") { rows(made) == 1 && made.childCount == 1 }
        // The resultType view shows the item's last field, "Link", not its QR_CODE type field.
        assertEquals("Link", made.getChildAt(0).findViewById<TextView>(R.id.resultType).text.toString())
        assertEquals(View.GONE, created().binding.emptyIcon.visibility)
        assertNotNull(made.getChildAt(0).findViewById<ImageView>(R.id.iconImageView).drawable)
    }

    @Test
    fun opensAScanAndACreatedCode() {
        start()
        val list = scans().binding.fragmentHistoryRecyclerView
        idleUntil("scan rows bound") { list.childCount == 2 }
        // The tapped scan's TEXT type reaches the view model's pendingResult, which the result
        // screen reads.
        list.getChildAt(0).performClick()
        idleUntil("result screen") { host.navController.currentDestination?.id == R.id.resultFragment }
        assertEquals(HistoryItemType.TEXT, vm().pendingResult.resultType)

        host.navController.popBackStack()
        // The history screen's view is awaited again after popBackStack, before the tab switch
        // uses it.
        idleUntil("history screen again") { pages().filterIsInstance<FenteViaFragment>().singleOrNull()?.view != null }
        showTab(1)
        val made = created().binding.generateRecyclerView
        idleUntil("created row bound") { made.childCount == 1 }
        made.getChildAt(0).performClick()
        idleUntil("generated-result screen") { host.navController.currentDestination?.id == R.id.generatedResultFragment }
        // Opening the created row puts its stored text into resultText.
        assertEquals("https://example.com", vm().resultText.value)
    }

    /** A code made on its form, its type and title as the result screen had them. */
    private fun make(form: Int, field: Int, text: String): Pair<String?, String?> {
        host.navController.navigate(form)
        idleUntil("form shown") { host.findViewById<TextView>(field) != null }
        host.findViewById<TextView>(field).text = text
        host.findViewById<View>(R.id.generate).performClick()
        idleUntil("result screen") { host.navController.currentDestination?.id == R.id.generatedResultFragment }
        return vm().resultType.value to vm().resultTitle.value
    }

    @Test
    fun createdCodesReopenWithTheirOwnTypeAndTitle() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as BaseApplication
        // This case builds its own activity instead of calling start, so only the created-codes
        // table is cleared, and its two codes come from real forms.
        HistoryRoomDatabase.getDatabase(app).barcodeDao.let { it.deleteByList(it.getAllBarcodes()) }
        host = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val made = listOf(make(R.id.generateBarcodeEAN13, R.id.product_code, "590123412345"), make(R.id.generateQRText, R.id.plain_text, "hello"))
        // Both saves are awaited before opening history, so the created tab can list two rows.
        idleUntil("both stored") { storedCreated() == 2 }
        host.navController.navigate(R.id.fenteViaFragment)
        val reopened = mutableSetOf<Pair<String?, String?>>()
        // Each pass reopens history, taps row i and pops back. Comparing sets after the loop lets
        // the two rows appear in either order.
        for (i in 0..1) {
            idleUntil("history screen") { pages().filterIsInstance<FenteViaFragment>().singleOrNull()?.view != null }
            showTab(1)
            val list = created().binding.generateRecyclerView
            idleUntil("created rows bound") { list.childCount == 2 }
            list.getChildAt(i).performClick()
            idleUntil("generated-result screen") { host.navController.currentDestination?.id == R.id.generatedResultFragment }
            reopened += vm().resultType.value to vm().resultTitle.value
            assertEquals(vm().resultTitle.value, host.findViewById<TextView>(R.id.txtResult).text.toString())
            // The EAN-13 is drawn as a 1D barcode, in the second image view.
            assertEquals(vm().resultType.value == made[0].first, host.findViewById<View>(R.id.resultImageView2).visibility == View.VISIBLE)
            host.navController.popBackStack()
        }
        assertEquals(made.toSet(), reopened)
    }

    /** Created tab: each row's icon from its saved type; a long press starts selection, the toolbar deletes, the list follows the table. */
    @Test
    fun longPressSelectsCreatedCodesAndTheirDeleteLeavesTheList() {
        start()
        val repo = (org.robolectric.RuntimeEnvironment.getApplication() as BaseApplication).historyRepository
        // Three more created codes join the one from start, giving four rows.
        repo.insert(BarcodeHistoryItem("5901234123457", 0, "16 Dec 2026", "EAN13", "5901234123457"))
        repo.insert(BarcodeHistoryItem("WIFI:S:Home;T:WPA;P:abc123;;", 0, "16 Dec 2026", "Wifi", "Home"))
        repo.insert(BarcodeHistoryItem("hello", 0, "16 Dec 2026", "Text", "hello"))
        showTab(1)
        val made = created().binding.generateRecyclerView
        idleUntil("four created rows bound") { made.childCount == 4 }
        // Icons follow the saved type in reverse insertion order: Text gives ic_text, Wifi gives
        // ic_wifi, EAN13 gives ic_isbn and QR_CODE gives ic_link.
        assertEquals(listOf(R.drawable.ic_text, R.drawable.ic_wifi, R.drawable.ic_isbn, R.drawable.ic_link),
            (0..3).map { shadowOf(made.getChildAt(it).findViewById<ImageView>(R.id.iconImageView).drawable).createdFromResId })
        val title = screen().binding.toolbar.titleText
        // Clicks the toolbar's delete, waits until the dialog's confirm view exists, then
        // confirms.
        fun deleteSelected() {
            screen().binding.toolbar.deleteAllItems.performClick()
            idleUntil("delete dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmDelete) != null }
            (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.confirmDelete).performClick()
        }
        // A long press starts selection with that row. A plain click on another row then adds it,
        // so the title counts 1 then 2.
        made.getChildAt(0).performLongClick()
        idleUntil("1 Selected") { title.text.toString() == "1 Selected" }
        assertEquals(View.VISIBLE, screen().binding.toolbar.deleteIcon.visibility)
        made.getChildAt(1).performClick()
        idleUntil("2 Selected") { title.text.toString() == "2 Selected" }
        deleteSelected()
        // Deleting the two newest rows leaves EAN13 and QR_CODE; the wait needs the table, the
        // adapter and the laid-out rows all to agree on 2.
        idleUntil("two rows left in the table and on screen") { storedCreated() == 2 && rows(made) == 2 && made.childCount == 2 }

        made.getChildAt(0).performLongClick()
        idleUntil("selection toolbar") { screen().binding.toolbar.selectAllIcon.visibility == View.VISIBLE }
        screen().binding.toolbar.selectAllItems.performClick()
        // The view model's scanResults holds the selection here, so a size of 2 confirms
        // select-all took both rows.
        idleUntil("both selected") { vm().scanResults.value?.size == 2 }
        deleteSelected()
        idleUntil("created tab empty") { storedCreated() == 0 && rows(made) == 0 && created().binding.emptyIcon.visibility == View.VISIBLE }
    }

    @Test
    fun selectsAndDeletesOneThenAll() {
        start()
        val page = scans().binding
        // On the scans tab the delete icon enters selection mode. A row click then selects it, and
        // count shows 1.
        page.fragmentHistoryImageViewDelete.performClick()
        idleUntil("rows bound") { page.fragmentHistoryRecyclerView.childCount == 2 }
        page.fragmentHistoryRecyclerView.getChildAt(0).performClick()
        assertEquals("1", page.count.text.toString())
        page.fragmentHistoryImageViewDeleteSelected.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.layoutDeleteDialogYesTextView).performClick()
        // The dialog's yes button deletes the one selected scan, leaving one row and one stored
        // scan.
        idleUntil("one scan left") { rows(page.fragmentHistoryRecyclerView) == 1 }
        assertEquals(1, storedScans())

        page.fragmentHistoryImageViewDelete.performClick()
        page.fragmentHistoryImageViewSelectAll.performClick()
        // With one scan left, select-all titles the history screen's own toolbar "1 Selected".
        assertEquals("1 Selected", screen().binding.toolbar.titleText.text.toString())
        page.fragmentHistoryImageViewDeleteSelected.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.layoutDeleteDialogYesTextView).performClick()
        idleUntil("scans tab empty") { page.fragmentHistoryNoHistoryAvailAble.visibility == View.VISIBLE }
        assertEquals(0, storedScans())

        // Created tab: the row's delete icon, then the dialog's confirm button
        showTab(1)
        val made = created().binding.generateRecyclerView
        idleUntil("created row bound") { made.childCount == 1 }
        // The row's option icon opens the confirmDelete dialog without entering selection mode.
        made.getChildAt(0).findViewById<View>(R.id.optionImageView).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.confirmDelete).performClick()
        idleUntil("created code deleted") { rows(made) == 0 && storedCreated() == 0 }

        // Selection mode (as a checked created row sets it): a page swipe or back leaves it, a second back goes home
        vm().isDuplicate.value = false
        idleUntil("selection toolbar") { screen().binding.toolbar.backIcon.visibility == View.VISIBLE }
        // Swiping to tab 0 ends selection mode, so the back icon hides.
        showTab(0)
        idleUntil("swipe resets") { screen().binding.toolbar.backIcon.visibility == View.GONE }
        vm().isDuplicate.value = false
        idleUntil("selection toolbar again") { screen().binding.toolbar.backIcon.visibility == View.VISIBLE }
        // The first back only leaves selection mode; the next line checks that the destination is
        // still the history screen.
        host.onBackPressed()
        idleUntil("normal toolbar") { screen().binding.toolbar.backIcon.visibility == View.GONE }
        assertEquals(R.id.fenteViaFragment, host.navController.currentDestination?.id)
        // With selection off, back leaves the history screen for homeFragment.
        host.onBackPressed()
        idleUntil("home screen") { host.navController.currentDestination?.id == R.id.homeFragment }
    }
}
