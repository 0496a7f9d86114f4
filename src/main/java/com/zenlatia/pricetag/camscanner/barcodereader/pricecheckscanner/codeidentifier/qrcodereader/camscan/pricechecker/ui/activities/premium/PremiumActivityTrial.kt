/*
 * Sets up the free-trial weekly subscription screen on the shared premium layout: a billing
 * connection with the trial price task, a lifecycle-bound UI coroutine, and listeners for the buy,
 * continue and both close buttons.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.premium.BillingHelper
import app.premium.TrialActionClickListener
import app.premium.TrialContinueClickListener
import app.premium.TrialDialogClickListener
import app.premium.TrialPremiumUiCoroutine
import app.premium.TrialPriceLoadTask
import kotlinx.coroutines.launch

/** Weekly subscription with a free trial (qr.weekly.trial): price, buy, close. */
class PremiumActivityTrial : PremiumScreen() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because PremiumScreen.onCreate inflates binding, which the lines below
        // use.
        super.onCreate(savedInstanceState)
        BillingHelper.startConnection(this, TrialPriceLoadTask(this))
        lifecycleScope.launch { TrialPremiumUiCoroutine(this@PremiumActivityTrial)() }
        binding.confirmButton.setOnClickListener(TrialActionClickListener(0, this))
        binding.btnClose.setOnClickListener(TrialDialogClickListener(0, this))
        // Both close buttons share one listener, which back also triggers through btnClose.
        binding.btnCloseLeft.setOnClickListener(TrialDialogClickListener(0, this))
        binding.continueBtn.setOnClickListener(TrialContinueClickListener(this))
    }
}
