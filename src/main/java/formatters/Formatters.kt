/*
 * Extension functions that turn each parsed result into one string. Each is a single call into
 * BarcodeChecksum, or into the formatter package's toMeCardText and toVcardText, and none keeps
 * state.
 */
package formatters

import android.app.Activity
import android.content.Context
import app.util.BarcodeChecksum
import formatter.toMeCardText
import formatter.toVcardText
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.CalendarResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.ContactData
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.EmailResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.MeCardResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrWifi
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.VcardResult

// Share and copy text of each result type (the result actions run later, from the view model).

fun QrWifi.formatWifi(): String = BarcodeChecksum.formatWifi(this)

/**
 * ContactData goes through BarcodeChecksum.formatSms, so its text follows that helper's layout.
 */
fun ContactData.formatContact(): String = BarcodeChecksum.formatSms(this)

fun EmailResult.formatEmail(): String = BarcodeChecksum.formatEmail(this)

/**
 * Blank fields are dropped and the rest joined with newlines; a MeCard with only name and tel
 * yields two lines.
 */
fun MeCardResult.formatMeCard(): String = toMeCardText()

fun VcardResult.formatVcard(): String = toVcardText()

/**
 * The context is cast to Activity, so passing an application or service context throws
 * ClassCastException.
 */
fun formatCalendar(context: Context, calendar: CalendarResult): String =
    BarcodeChecksum.formatEvent(context as Activity, calendar)
