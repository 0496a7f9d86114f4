/*
 * Builds the multi-line share and copy text for four result kinds, with one formatter per kind.
 * The Wi-Fi, SMS and e-mail texts always print every label, even for empty values. The event text
 * drops blank lines.
 */
package app.util

import android.app.Activity
import androidx.activity.result.d_2
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.CalendarResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.ContactData
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.EmailResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrWifi

/** Share and copy text of the Wi-Fi, SMS, event and e-mail results. */
object BarcodeChecksum {
    @JvmStatic
    fun formatWifi(wifi: QrWifi): String =
        "SSID: ${wifi.ssid}\nPassword: ${wifi.password}\nSecurity: ${wifi.encryption}"

    @JvmStatic
    fun formatSms(sms: ContactData): String = "To: ${sms.number}\nMessage: ${sms.message}"

    /**
     * The date line always contains " - ", so it is never blank and is always kept, even with both
     * dates empty. Subject, location and note are dropped when blank: subject Meeting with no
     * location or note gives two lines, Meeting and the date range.
     */
    @JvmStatic
    fun formatEvent(activity: Activity, event: CalendarResult): String = listOf(
        event.subject,
        d_2.formatDate(activity, event.start) + " - " + d_2.formatDate(activity, event.end),
        event.location,
        event.note
    ).filter { it.isNotBlank() }.joinToString("\n")

    @JvmStatic
    fun formatEmail(email: EmailResult): String =
        "To: ${email.email}\nSubject: ${email.subject}\nMessage: ${email.body}"
}
