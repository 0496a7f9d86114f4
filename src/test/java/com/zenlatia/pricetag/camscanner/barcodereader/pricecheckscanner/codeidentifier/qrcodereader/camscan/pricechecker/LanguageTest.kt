/*
 * Robolectric test of the language screen. Picking row 2 and applying saves fr and position 2 in
 * AdPreferences and moves a first run started from the splash on to onboarding. A later
 * LocalizeActivity then opens with a French configuration and row 2 marked.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker

import android.content.Intent
import android.os.Looper
import app.prefs.AdPreferences
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization.LocalizeActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.onboard.OnBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    /** Pick French, apply: the code and its row are saved, onboarding opens (first run), and the next start applies the locale. */
    @Test
    fun pickedLanguageIsSavedAndApplied() {
        val intent = Intent().putExtra("From", "Splash")
        val activity = Robolectric.buildActivity(LocalizeActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerview
        // Laying the list out by hand gives it a size, so a view holder exists for row 2 to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(activity.languages[2].isSelected)
        // Selecting one row clears the selection on the first row.
        assertFalse(activity.languages[0].isSelected)

        activity.binding.applyTop.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("fr", AdPreferences.prefs.getString("setLanguage", ""))
        assertEquals(2, AdPreferences.prefs.getInt("setLanguagePos", 0))
        assertEquals(OnBoardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Built without the From extra, so what it shows comes only from the saved language.
        val again = Robolectric.buildActivity(LocalizeActivity::class.java).setup().get()
        assertEquals("fr", again.resources.configuration.locales[0].language)
        assertTrue(again.languages[2].isSelected)
        // The default locale is shared by the whole JVM, so it is set back to English for the
        // tests that run later.
        Locale.setDefault(Locale.ENGLISH)
    }
}
