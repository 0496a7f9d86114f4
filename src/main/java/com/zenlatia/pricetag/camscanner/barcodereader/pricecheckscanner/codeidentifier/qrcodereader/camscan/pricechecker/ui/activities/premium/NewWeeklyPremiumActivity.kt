/*
 * Sets up the no-trial weekly subscription screen on the shared premium layout. It opens the
 * billing connection with a task for the weekly price, starts a UI coroutine tied to this
 * activity's lifecycle, and wires the buy and close buttons.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.premium.BillingHelper
import app.premium.PremiumDialogClickListener
import app.premium.ResultActionClickListener
import app.premium.WeeklyPremiumPurchaseClickListener
import app.premium.WeeklyPremiumUiCoroutine
import app.premium.WeeklyPriceUpdateTask
import kotlinx.coroutines.launch

/** Weekly subscription without a trial (qr.weekly.no.trial): price, buy, close. */
class NewWeeklyPremiumActivity : PremiumScreen() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BillingHelper.startConnection(this, WeeklyPriceUpdateTask(this))
        lifecycleScope.launch { WeeklyPremiumUiCoroutine(this@NewWeeklyPremiumActivity)() }
        binding.confirmButton.setOnClickListener(WeeklyPremiumPurchaseClickListener(this))
        // Back lands here too, since PremiumScreen turns back into a click on btnClose.
        binding.btnClose.setOnClickListener(PremiumDialogClickListener(0, this))
        binding.btnCloseLeft.setOnClickListener(ResultActionClickListener(0, this))
        binding.continueBtn.setOnClickListener(PremiumDialogClickListener(0, this))
    }
}
