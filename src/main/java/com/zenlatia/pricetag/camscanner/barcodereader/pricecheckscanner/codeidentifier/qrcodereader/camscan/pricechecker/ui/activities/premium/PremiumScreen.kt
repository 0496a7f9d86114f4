/*
 * Base for the two premium activities. onCreate inflates the shared layout, reads the "From"
 * extra, gets the preferences and routes back to the close button. After an ad callback, onAction
 * starts the screen SplashActivity.nextScreen picks and finishes this one.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.admanager.AdHelper
import app.binding.TrialPremiumBinding
import app.model.PriceInfo
import app.prefs.AdPreferences
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity

/** What the two premium screens share: their layout, the "From" extra, the product, back as close, and where they go on to. */
abstract class PremiumScreen : AppCompatActivity(), AdHelper.ActionCallback {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreate, so subclasses use it only after calling super.onCreate.
     */
    lateinit var binding: TrialPremiumBinding
    @JvmField
    var intentCode: String? = null
    @JvmField
    var productDetails: PriceInfo? = null
    @JvmField
    var sharedPrefHelper: AdPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TrialPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // toString on a missing extra gives the text "null", so intentCode is never null after
        // this line.
        intentCode = intent.getStringExtra("From").toString()
        // Reuses the existing AdPreferences instance and builds a new one only when none exists.
        sharedPrefHelper = AdPreferences.instance ?: AdPreferences(this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back does whatever the close button's listener does, so each subclass decides it
                // through the listener it sets.
                binding.btnClose.performClick()
            }
        })
    }

    /** After the interstitial. */
    override fun onAction(tag: String) {
        openNextScreen(tag)
    }

    /** Opened from the splash, a premium screen goes on where the splash leads a premium user. */
    fun openNextScreen(value: String) {
        startActivity(SplashActivity.nextScreen(this))
        finish()
    }

    fun closeScreen() = finish()
}
