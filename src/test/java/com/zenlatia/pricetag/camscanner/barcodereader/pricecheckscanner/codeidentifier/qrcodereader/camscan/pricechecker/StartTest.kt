/*
 * Drives the app's launch path under Robolectric: a splash activity is started, the main looper is
 * run forward, and each activity the previous one starts is read back from its shadow and checked
 * by class name. The helper goOn builds a fresh premium screen from the same intent each time and
 * presses continue. That lets one intent be replayed after a stored flag changes, so the two
 * destinations can be compared. The flags live in AdPreferences.prefs, which is written only after
 * an AdPreferences has been built on the test application.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker

import android.os.Looper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization.LocalizeActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.onboard.OnBoardActivity
import app.prefs.AdPreferences
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** First run of a non-premium user: splash, its premium screen, then (continue) where the remote-config flags lead. */
    @Test
    fun splashMovesOnToTheLanguageScreen() {
        // Built before the static prefs is read or written on the next line; the instance itself
        // is not kept.
        AdPreferences(RuntimeEnvironment.getApplication())
        AdPreferences.prefs.edit().putBoolean("setLocalizeFirstTime", true).putBoolean("setOnBoardFirstTime", true).apply()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the main looper's clock on by five seconds so that posted work due within that
        // time runs; only then does the splash have a started activity to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val premiumIntent = shadowOf(splash).nextStartedActivity
        assertEquals(PremiumActivityTrial::class.java.name, premiumIntent.component!!.className)
        assertEquals("Splash", premiumIntent.getStringExtra("From"))

        val next = goOn(premiumIntent)
        assertEquals(LocalizeActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(LocalizeActivity::class.java, next).setup()
        // Language off, onboarding on: the premium screen goes on to onboarding.
        AdPreferences.prefs.edit().putBoolean("setLocalizeFirstTime", false).apply()
        // goOn builds a new premium screen from the same intent, so only the changed flag can
        // account for the different destination.
        assertEquals(OnBoardActivity::class.java.name, goOn(premiumIntent).component!!.className)
    }

    private fun goOn(premiumIntent: android.content.Intent): android.content.Intent {
        val premium = Robolectric.buildActivity(PremiumActivityTrial::class.java, premiumIntent).setup().get()
        premium.binding.continueBtn.performClick()
        // Runs work the click posted to the main looper; nextStartedActivity is null if nothing
        // was started, and the callers' !! would then throw.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(premium).nextStartedActivity
    }

    /** A later run skips the language screen: once the main screen was reached, the premium screen goes on to it. */
    @Test
    fun laterRunSkipsTheLanguageScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = android.content.Intent().putExtra("From", "Splash")
        val premium = Robolectric.buildActivity(PremiumActivityTrial::class.java, intent).setup().get()
        premium.binding.continueBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
    }
}
