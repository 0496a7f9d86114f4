package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.d_2
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.binding.ScrollFormBinding
import app.helpers.IntentHelper
import app.history2.ActionMenuAdapter
import app.result.QrResult
import app.util.BarcodeChecksum
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrEmail
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrEvent
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrLink
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrSMS
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrWifi
import scanner.ScanViewModel

/**
 * This fragment shows a scan result and handles every action button for each result type through
 * one click listener.
 */
class ResultFragment :
    BaseFragment<ScrollFormBinding>(),
    View.OnClickListener {

    /**
     * This must be assigned before the first click. Every branch uses it as the Context for
     * intents, the clipboard and toasts.
     */
    lateinit var activity: Activity
    var historyRecorder: ActionMenuAdapter? = null

    val viewModel: ScanViewModel by activityViewModels()

    /**
     * The payload type depends on which button was tapped. It is a String for the product, phone
     * and text buttons, and QrLink, QrWifi, QrSMS, QrEvent or QrEmail for the matching groups.
     * Each branch casts to its own type, so a payload of another type throws ClassCastException.
     */
    var lastResult: QrResult<Any>? = null

    /**
     * Only the add-event branch logs under this tag. The other branches log under "1234" or print
     * the stack trace.
     */
    val logTag: String = "ResultFragment"

    /**
     * Every branch follows the same order. It stores the payload in one view-model field, runs the
     * action, then sets that field back to null. The field is non-null only while the action runs.
     * Keep the clearing step after the action, and outside any try block, so it still happens when
     * the action fails.
     */
    override fun onClick(view: View) {
        // The property is read once into a local because a mutable property cannot be smart-cast.
        // After the null checks below, `result` is known to be non-null for the rest of the
        // branch. A `return` on null leaves onClick without doing anything.
        val result = lastResult
        when (view.id) {
            R.id.fragmentResultProductShare -> {
                // The product branches have no null guard. They expect lastResult to hold a String
                // before any product button is tapped.
                val content = result?.result as String
                viewModel.barcodeFormat = content
                val context: Context = activity
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                    // Wrapping the intent in a chooser shows the app picker on every tap. A
                    // failure is only printed, with no toast.
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.barcodeFormat = null
            }

            R.id.fragmentResultProductCopy -> {
                val content = result?.result as String
                viewModel.barcodeFormat = content
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The first argument is the clip's description label. The copied text is the
                // second argument.
                val clip = ClipData.newPlainText("label", content)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied), Toast.LENGTH_SHORT).show()
                viewModel.barcodeFormat = null

            }

            R.id.fragmentResultProductTypeOpenProduct -> {
                // open product
                val content = result?.result as String
                viewModel.barcodeFormat = content
                val context: Context = activity
                val intentText = "http://www.google.com/search?q=$content"
                Log.d("1234", "launchIntent: $intentText")

                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(intentText)
                    context.startActivity(intent)
                    // The field is cleared in both the try and the catch, so it is reset whether
                    // or not an app could be launched.
                    viewModel.barcodeFormat = null
                } catch (e: Exception) {
                    // This shows when starting the activity throws, for example when no installed
                    // app handles ACTION_VIEW for the link.
                    Toast.makeText(context, "Sorry, the requested application could not be launched.", Toast.LENGTH_SHORT).show()
                    viewModel.barcodeFormat = null

                }

            }

            R.id.fragmentResultOpenOnAmazon -> {
                val content = result?.result as String
                viewModel.barcodeFormat = content
                val context: Context = activity
                val intentText = "http://www.amazon.com/s?k=$content"
                Log.d("1234", "launchIntent: $intentText")

                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(intentText)
                    context.startActivity(intent)
                    viewModel.barcodeFormat = null
                } catch (e: Exception) {
                    Toast.makeText(context, "Sorry, the requested application could not be launched.", Toast.LENGTH_SHORT).show()
                    viewModel.barcodeFormat = null
                }

            }

            R.id.fragmentResultTelShare -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val context: Context = activity
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTelCopy -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", content)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTelCall -> {
                if (result == null) return

                val content = result.result as String
                viewModel.resultImageName = content
                // The number is passed to IntentHelper as scanned, with no reformatting.
                IntentHelper.callNumber(activity, content)
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTelAddToContacts -> {
                if (result == null) return

                val content = result.result as String
                viewModel.resultImageName = content
                // Only the first contact field is filled, with the scanned phone text. The rest
                // are empty strings.
                IntentHelper.addContact(activity, content, "", "", "", "", "", "")
                viewModel.resultImageName = null

            }

            R.id.fragmentResultLinkTypeOpenLink -> {
                if (result == null) return
                val content = result.result as QrLink
                viewModel.scanConfig = content
                openResult(content)
                viewModel.scanConfig = null

            }

            R.id.fragmentResultLinkShare -> {
                if (result == null) return
                val content = result.result as QrLink
                viewModel.scanConfig = content
                val context: Context = activity
                // Only the URL is shared, not any other field of the QrLink.
                val text = content.url
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.scanConfig = null

            }

            R.id.fragmentResultLinkCopy -> {
                if (result == null) return
                val content = result.result as QrLink
                viewModel.scanConfig = content
                val url = content.url
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", url)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_link), Toast.LENGTH_SHORT).show()
                viewModel.scanConfig = null

            }

            R.id.fragmentResultTextSendSms -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val context: Context = activity

                try {
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    // The "sms:" link names no recipient, so the user picks one in the messaging
                    // app. The text goes in the "sms_body" extra.
                    sendIntent.data = Uri.parse("sms:")
                    sendIntent.putExtra("sms_body", content)
                    context.startActivity(sendIntent)
                } catch (e: Exception) {
                    // A failure here is only logged, and the user sees no message.
                    Log.d("1234", "sendSms: ${e.message}")
                }
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTextCopy -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", content)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTextSendEmail -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                // The text is sent as the body, with empty recipient and subject.
                IntentHelper.sendEmail(activity, "", "", content)
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTextShare -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val context: Context = activity
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.resultImageName = null

            }

            R.id.fragmentResultWifiConnect -> {
                if (result == null) return
                val content = result.result as QrWifi
                // A null ssid or password throws here. An empty value comes out empty, the same as
                // the input.
                val ssid = if (content.ssid!!.isNotEmpty()) content.ssid!! else ""
                val password = if (content.password!!.isNotEmpty()) content.password!! else ""
                // The copy stored in the view model has an empty third field, whatever the scanned
                // QrWifi held.
                viewModel.scanner = QrWifi(ssid, password, "")

                connectWifi(ssid, password)

                Toast.makeText(activity, getString(R.string.copied_pass), Toast.LENGTH_SHORT).show()
                viewModel.scanner = null

            }

            R.id.fragmentResultWifiShare -> {
                if (result == null) return
                val content = result.result as QrWifi
                viewModel.scanner = content
                val context: Context = activity
                // Share and copy both use formatWifi, so they produce identical text.
                val text = BarcodeChecksum.formatWifi(content)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.scanner = null

            }

            R.id.fragmentResultWifiCopy -> {
                if (result == null) return
                val content = result.result as QrWifi
                viewModel.scanner = content
                val text = BarcodeChecksum.formatWifi(content)
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", text)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.scanner = null

            }

            R.id.fragmentResultWifiPasswordCopy -> {
                if (result == null) return
                val content = result.result as QrWifi
                viewModel.scanner = content
                // A null password throws. An empty one is copied as empty text.
                val password = content.password!!
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", password)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_pass), Toast.LENGTH_SHORT).show()
                viewModel.scanner = null

            }

            R.id.fragmentResultSmsCopy -> {
                if (result == null) return
                val content = result.result as QrSMS
                viewModel.cameraController = content
                // Copy and share both use formatSms, so they produce identical text.
                val text = BarcodeChecksum.formatSms(content)
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", text)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.cameraController = null

            }

            // The SMS and MMS buttons share one handler and send the same message the same way.
            R.id.fragmentResultSmsSendSms, R.id.fragmentResultSmsSendMms -> {
                if (result == null) return
                val content = result.result as QrSMS
                viewModel.cameraController = content
                // The message must be non-null. The phone number is passed on as it is.
                IntentHelper.sendSms(activity, content.message!!, content.phoneNumber)
                viewModel.cameraController = null

            }

            R.id.fragmentResultSmsShare -> {
                if (result == null) return
                val content = result.result as QrSMS
                viewModel.cameraController = content
                val context: Context = activity
                val text = BarcodeChecksum.formatSms(content)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.cameraController = null

            }

            R.id.fragmentResultEventShare -> {
                if (result == null) return
                val content = result.result as QrEvent
                viewModel.encoder = content
                // formatEvent takes the activity as a context, unlike the other format helpers.
                val text = BarcodeChecksum.formatEvent(activity, content)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    activity.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.encoder = null

            }

            R.id.fragmentResultEventCopy -> {
                if (result == null) return
                val content = result.result as QrEvent
                viewModel.encoder = content
                val text = BarcodeChecksum.formatEvent(activity, content)
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", text)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.encoder = null

            }

            R.id.fragmentResultEventAddToEvents -> {
                if (result == null) return
                // This whole branch sits inside the try, cast included. Any failure while building
                // the event is only logged under logTag, and no message is shown.
                try {
                    val content = result.result as QrEvent
                    viewModel.encoder = content


                    // The start and end values go through d_2.s with the activity as context
                    // before they reach addEvent.
                    val startDate = d_2.s(activity, content.start)
                    val endDate = d_2.s(activity, content.end)
                    val title = content.title
                    // A null description throws here, so the event is not added. An empty
                    // description is passed through as empty.
                    val description = if (content.description!!.isNotEmpty()) content.description!! else ""

                    // The end date is passed before the start date.
                    IntentHelper.addEvent(activity, endDate, startDate, title, description)
                    viewModel.encoder = null
                } catch (e: Exception) {
                    Log.d(logTag, "onClick: ${e.message}")
                }

            }

            R.id.fragmentResultEventSendEmail -> {
                if (result == null) return
                val content = result.result as QrEvent
                viewModel.encoder = content
                val text = BarcodeChecksum.formatEvent(activity, content)
                // The event title becomes the email subject, and the formatted event becomes the
                // body.
                val subject = content.title
                IntentHelper.sendEmail(activity, "", subject, text)
                viewModel.encoder = null

            }

            R.id.fragmentResultEmailShare -> {
                if (result == null) return
                val content = result.result as QrEmail
                viewModel.decoder = content
                val context: Context = activity
                val text = BarcodeChecksum.formatEmail(content)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.decoder = null

            }

            R.id.fragmentResultEmailCopy -> {
                if (result == null) return
                val content = result.result as QrEmail
                viewModel.decoder = content
                val text = BarcodeChecksum.formatEmail(content)
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", text)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.decoder = null

            }

            R.id.fragmentResultEmailSendEmail -> {
                if (result == null) return
                val content = result.result as QrEmail
                viewModel.decoder = content
                // Address, subject and body must all be non-null, or this throws before any intent
                // is built.
                IntentHelper.sendEmail(activity, content.address!!, content.subject!!, content.body!!)
                viewModel.decoder = null

            }

            R.id.fragmentResultEmailAddToContacts -> {
                if (result == null) return
                val content = result.result as QrEmail
                viewModel.decoder = content
                // Calling toString() on a null address gives the text "null", not an empty string.
                // The send-email branch uses !! instead and throws on null.
                IntentHelper.addContact(activity, "", content.address.toString(), "", "", "", "", "")
                viewModel.decoder = null

            }
        }
    }

}
