/*
 * Suspends for the "IconTime" preference in milliseconds (3000 if unset), then shows either the
 * alternate or the default icon of the trial premium screen, depending on the "setLeftRight" flag.
 */
package app.premium

import android.view.View
import app.prefs.AdPreferences
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial
import kotlinx.coroutines.delay

class TrialPremiumUiCoroutine(private val trial: PremiumActivityTrial) {

    suspend operator fun invoke() {
        if (trial.sharedPrefHelper == null) {
            throw UninitializedPropertyAccessException("sharedPrefHelper")
        }
        delay(AdPreferences.preferences!!.getLong("IconTime", 3000))
        // Rechecked after the delay so that a helper that is null after the wait aborts with an
        // exception before any view is touched.
        if (trial.sharedPrefHelper == null) {
            throw UninitializedPropertyAccessException("sharedPrefHelper")
        }
        if (AdPreferences.preferences!!.getBoolean("setLeftRight", false)) {
            trial.binding.alternateIcon.visibility = View.VISIBLE
        } else {
            trial.binding.defaultIcon.visibility = View.VISIBLE
        }
    }

}
