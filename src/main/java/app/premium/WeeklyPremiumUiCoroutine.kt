/*
 * Waits "IconTime" milliseconds from AdPreferences, defaulting to 3000, then shows the weekly
 * premium screen's alternate icon when "setLeftRight" is true and its default icon otherwise.
 */
package app.premium

import android.view.View
import app.prefs.AdPreferences
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.NewWeeklyPremiumActivity
import kotlinx.coroutines.delay

class WeeklyPremiumUiCoroutine(private val activity: NewWeeklyPremiumActivity) {

    suspend operator fun invoke() {
        // Both null checks on sharedPrefHelper, before and after the suspension, throw
        // UninitializedPropertyAccessException, so in that case neither icon becomes visible.
        if (activity.sharedPrefHelper == null) {
            throw UninitializedPropertyAccessException("sharedPrefHelper")
        }
        delay(AdPreferences.preferences!!.getLong("IconTime",3000))
        if (activity.sharedPrefHelper == null) {
            throw UninitializedPropertyAccessException("sharedPrefHelper")
        }
        if (AdPreferences.preferences!!.getBoolean("setLeftRight",false)){
            activity.binding.alternateIcon.visibility = View.VISIBLE
        }
        else{
            activity.binding.defaultIcon.visibility = View.VISIBLE
        }
    }
}
