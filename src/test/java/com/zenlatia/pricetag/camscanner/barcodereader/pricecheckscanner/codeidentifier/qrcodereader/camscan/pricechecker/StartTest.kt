package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker

import android.os.Looper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization.LocalizeActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** First run of a non-premium user: splash, its premium screen, then (continue) the language screen. */
    @Test
    fun splashMovesOnToTheLanguageScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val premiumIntent = shadowOf(splash).nextStartedActivity
        assertEquals(PremiumActivityTrial::class.java.name, premiumIntent.component!!.className)
        assertEquals("Splash", premiumIntent.getStringExtra("From"))

        val premium = Robolectric.buildActivity(PremiumActivityTrial::class.java, premiumIntent).setup().get()
        premium.binding.continueBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(premium).nextStartedActivity
        assertEquals(LocalizeActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(LocalizeActivity::class.java, next).setup()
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
