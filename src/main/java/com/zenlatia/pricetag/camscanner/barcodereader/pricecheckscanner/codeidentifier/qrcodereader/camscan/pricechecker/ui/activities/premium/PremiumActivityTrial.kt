package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.admanager.AdHelper
import app.binding.TrialPremiumBinding
import app.model.PriceInfo
import app.premium.BillingHelper
import app.premium.TrialActionClickListener
import app.premium.TrialContinueClickListener
import app.premium.TrialDialogClickListener
import app.premium.TrialPremiumUiCoroutine
import app.premium.TrialPriceLoadTask
import app.prefs.AdPreferences
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization.LocalizeActivity
import kotlinx.coroutines.launch

/** Weekly subscription with a free trial (qr.weekly.trial): price, buy, close. */
class PremiumActivityTrial : AppCompatActivity(), AdHelper.ActionCallback {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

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
        intentCode = intent.getStringExtra("From").toString()
        sharedPrefHelper = AdPreferences.instance ?: AdPreferences(this)
        BillingHelper.startConnection(this, TrialPriceLoadTask(this))
        lifecycleScope.launch { TrialPremiumUiCoroutine(this@PremiumActivityTrial)() }
        binding.confirmButton.setOnClickListener(TrialActionClickListener(0, this))
        binding.btnClose.setOnClickListener(TrialDialogClickListener(0, this))
        binding.btnCloseLeft.setOnClickListener(TrialDialogClickListener(0, this))
        binding.continueBtn.setOnClickListener(TrialContinueClickListener(this))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.btnClose.performClick()
            }
        })
    }

    /** After the interstitial. */
    override fun onAction(tag: String) {
        openNextScreen(tag)
    }

    fun openNextScreen(value: String) = openNextScreenFrom(this)

    fun closeScreen() = finish()
}

/** Where a premium screen opened from the splash goes on to: the language screen on the first launch, else the main screen. */
internal fun openNextScreenFrom(activity: Activity) {
    val next = if (AdPreferences.isFirstLaunchDone()) MainActivity::class.java else LocalizeActivity::class.java
    activity.startActivity(Intent(activity, next).putExtra("From", "Splash"))
    activity.finish()
}
