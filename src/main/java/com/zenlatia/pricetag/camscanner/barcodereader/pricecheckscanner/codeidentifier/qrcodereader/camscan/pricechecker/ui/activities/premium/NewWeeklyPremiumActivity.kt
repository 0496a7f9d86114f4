package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.admanager.AdHelper
import app.binding.TrialPremiumBinding
import app.model.PriceInfo
import app.premium.BillingHelper
import app.premium.PremiumDialogClickListener
import app.premium.ResultActionClickListener
import app.premium.WeeklyPremiumPurchaseClickListener
import app.premium.WeeklyPremiumUiCoroutine
import app.premium.WeeklyPriceUpdateTask
import app.prefs.AdPreferences
import kotlinx.coroutines.launch

/** Weekly subscription without a trial (qr.weekly.no.trial): price, buy, close. */
class NewWeeklyPremiumActivity : AppCompatActivity(), AdHelper.ActionCallback {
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
        BillingHelper.startConnection(this, WeeklyPriceUpdateTask(this))
        lifecycleScope.launch { WeeklyPremiumUiCoroutine(this@NewWeeklyPremiumActivity)() }
        binding.confirmButton.setOnClickListener(WeeklyPremiumPurchaseClickListener(this))
        binding.btnClose.setOnClickListener(PremiumDialogClickListener(0, this))
        binding.btnCloseLeft.setOnClickListener(ResultActionClickListener(0, this))
        binding.continueBtn.setOnClickListener(PremiumDialogClickListener(0, this))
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
