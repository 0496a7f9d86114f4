/*
 * Runs the one user action that a scan-result screen has queued in its view model, acting on
 * whichever parsed result that action targets. When invoked as a (String, Bundle) callback it
 * ignores both arguments, reads vm.pendingAction, subtracts one and picks a branch by the result.
 * Each numbered branch reads one nullable result field of the view model (qrLink, barcodeFormat,
 * qrWifi, resultImageName, contactData, emailResult, calendarResult, vcardResult or meCardResult).
 * It then shares, copies, searches, messages, maps or adds a contact through Android intents, the
 * clipboard or IntentHelper, and sets that field to null once its step finishes without throwing.
 * Because pendingAction is not changed here, that cleared field is what stops a second invoke from
 * repeating the step.
 */
package app.ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.d_2
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.ResultFragment
import formatters.formatCalendar
import formatters.formatContact
import formatters.formatEmail
import formatters.formatMeCard
import formatters.formatVcard
import formatters.formatWifi
import app.helpers.IntentHelper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrLink
import app.result.ActionNames

/**
 * Holds only the fragment, and every branch reaches the view model and activity through it at call
 * time, so nothing is cached between calls. Its function type lets an instance be passed wherever
 * a (String, Bundle) -> Unit result callback is expected.
 */
internal class ResultActionHandler(private val fragment: ResultFragment) : (String, Bundle) -> Unit{

    /**
     * Gets its result purely from view-model state, since requestKey and bundle are never read.
     * Nothing is returned. The effects are started intents, clipboard writes, toasts and log
     * lines, plus the cleared result field.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        val vm = fragment.viewModel
        val action = vm.pendingAction
        // 0 means there is no pending action
        if (action != 0) {
            // ActionNames only turns the raw code into a readable name for this debug line and has
            // no say in which branch runs. A code whose offset value has no branch below, such as
            // 44 giving 43 or anything under 15, falls to else and only logs "bind: else".
            Log.d(fragment.logTag, "performAction: ${ActionNames.actionName(action)}")
            // Each branch clears the scanned result it acted on
            when (action - 1) {

                // Codes are offset by one. A pendingAction of 17 gives 16 here, which copies the
                // link's url to the clipboard under the label "label" and shows the copied_link
                // toast. If qrLink is null, let skips the block and nothing happens at all.
                16 -> {
                    vm.qrLink?.let { link ->
                        val activity = fragment.activity
                        val c = link.url
                        // The service lookup is cast straight to ClipboardManager, and
                        // setPrimaryClip replaces whatever the clipboard held before.
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", c)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(activity, fragment.getString(R.string.copied_link), Toast.LENGTH_SHORT).show()
                        vm.qrLink = null
                    }
                }

                // Shares the link url as plain text through a system chooser titled "Share". The
                // two extra log lines trace whether the branch was reached and whether a link was
                // present.
                15 -> {
                    Log.d(fragment.logTag, "performAction: inside link")

                    vm.qrLink?.let { link ->
                        Log.d(fragment.logTag, "performAction: working link")
                        val activity = fragment.activity
                        val c = link.url
                        // A failure to start the chooser is only printed. The link is still
                        // cleared afterwards, so a failed share is not retried by a later invoke.
                        try {
                            val sharingIntent =
                                Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, c)
                            activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        vm.qrLink = null
                    }
                }

                // Hands the whole QrLink object, not just its url, to the fragment's openResult
                // and clears it once that call returns.
                14 -> {
                    vm.qrLink?.let { link: QrLink ->
                        fragment.openResult(link)
                        vm.qrLink = null

                    }
                }

                17 -> {
                    // AMAZON_OPEN: the Amazon search that the result row opens, then the text is cleared.
                    vm.barcodeFormat?.let {
                        // Uri.encode escapes the text for the query string, so a scanned value "a
                        // b" is sent as k=a%20b.
                        IntentHelper.openUrl(fragment.activity, "http://www.amazon.com/s?k=${Uri.encode(it)}")
                        vm.barcodeFormat = null
                    }
                }

                // Opens a Google search for the scanned text with an ACTION_VIEW intent, encoding
                // the text the same way as the Amazon branch.
                18 -> {
                    vm.barcodeFormat?.let { l ->
                        val activity = fragment.activity
                        val e = "http://www.google.com/search?q=${Uri.encode(l)}"
                        // Logs the full search URL under the tag "1234" before launching.
                        Log.d("1234", "launchIntent: $e")
                        // If no app can take the URL, the catch shows a fixed English toast
                        // instead of letting the exception escape. barcodeFormat is cleared either
                        // way because the clear sits after the try.
                        try {

                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(e)
                            activity.startActivity(intent)
                        } catch (anfe: Exception) {
                            Toast.makeText(
                                activity,
                                "Sorry, the requested application could not be launched.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        vm.barcodeFormat = null
                    }
                }

                // Copies the raw scanned text unchanged and shows the copied toast.
                20 -> {


                    vm.barcodeFormat?.let { c ->
                        val activity = fragment.activity
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", c)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(activity, fragment.getString(R.string.copied), Toast.LENGTH_SHORT).show()
                        vm.barcodeFormat = null
                    }
                }

                // Shares the raw scanned text as plain text. As in the other share branches,
                // errors are printed and the field is still cleared.
                19 -> {

                    vm.barcodeFormat?.let { c ->
                        val activity = fragment.activity

                        try {
                            val sharingIntent =
                                Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, c)
                            activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        vm.barcodeFormat = null
                    }

                }

                // Passes the network's ssid and password to the fragment's connectWifi, then shows
                // the copied_pass toast once that call returns.
                21 -> {
                    vm.qrWifi?.let { wifiResult ->
                        fragment.connectWifi(wifiResult.ssid, wifiResult.password)
                        val activity = fragment.activity
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.copied_pass),
                            Toast.LENGTH_SHORT
                        ).show()
                        vm.qrWifi = null
                    }
                }

                // Shares the formatWifi text of the network rather than the bare ssid or password.
                22 -> {
                    vm.qrWifi?.let { wifiResult ->
                        val activity = fragment.activity
                        val c = wifiResult.formatWifi()
                        try {
                            val sharingIntent =
                                Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, c)
                            activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        vm.qrWifi = null
                    }
                }

                // Copies the same formatWifi text that branch 22 shares.
                23 -> {
                    vm.qrWifi?.let { wifiResult ->
                        val activity = fragment.activity
                        val c = wifiResult.formatWifi()
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", c)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                        vm.qrWifi = null
                    }
                }

                // Copies only the password, with the same copied_pass toast that branch 21 shows.
                24 -> {
                    vm.qrWifi?.let { wifiResult ->
                        val activity = fragment.activity
                        val c = wifiResult.password
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", c)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.copied_pass),
                            Toast.LENGTH_SHORT
                        ).show()
                        vm.qrWifi = null
                    }
                }

                // Opens a messaging app through ACTION_VIEW on the bare "sms:" URI with the text
                // in the sms_body extra, so no recipient is preset.
                25 -> {
                    vm.resultImageName?.let { content ->
                        val activity = fragment.activity
                        try {
                            val i =
                                Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse("sms:")
                            i.putExtra("sms_body", content)
                            activity.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            // Launch failures are logged with their message only. No toast is
                            // shown, and resultImageName is still cleared below.
                            Log.d("1234", "sendSms: ${e.message}")
                        }

                        vm.resultImageName = null
                    }
                }

                // Passes the text as the message body, with an empty address and subject, to
                // IntentHelper.sendMessage.
                26 -> {
                    vm.resultImageName?.let { content ->
                        val activity = fragment.activity
                        IntentHelper.sendMessage(activity, "", "", content)
                        vm.resultImageName = null
                    }

                }

                // Shares the text as plain text, following the same try, print and clear order as
                // the other share branches.
                27 -> {
                    vm.resultImageName?.let { content ->
                        val activity = fragment.activity
                        try {
                            val sharingIntent =
                                Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, content)
                            activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        vm.resultImageName = null
                    }
                }

                // Copies the text unchanged and shows the copied_to_clipboard toast.
                28 -> {
                    vm.resultImageName?.let { content ->
                        val activity = fragment.activity
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", content)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                        vm.resultImageName = null
                    }
                }

                // Hands the text to IntentHelper.openWithText, the same helper that the vCard and
                // MeCard phone branches use.
                29 -> {
                    vm.resultImageName?.let { content ->
                        val activity = fragment.activity
                        IntentHelper.openWithText(activity, content)
                        vm.resultImageName = null
                    }
                }

                // Across this handler, addContact always takes seven strings in the order the
                // vCard branch shows: name, email, phone, url and address. The last two are blank
                // in every call.
                30 -> {
                    vm.resultImageName?.let { content ->
                        val activity = fragment.activity
                        // The scanned number fills the phone field; every other field is blank.
                        IntentHelper.addContact(activity, "", "", content, "", "", "", "")
                        vm.resultImageName = null
                    }
                }

                // Codes 32 and 33 land in one branch. The contact's number and message go to
                // sendToContact in that order, and contactData is then cleared.
                31, 32 -> {
                    vm.contactData?.let { contact ->
                        val activity = fragment.activity
                        val phone = contact.number
                        val email = contact.message
                        IntentHelper.sendToContact(activity, phone, email)
                        vm.contactData = null
                    }
                }

                // Shares the formatContact text of the contact through the chooser.
                33 -> {
                    vm.contactData?.let { contact ->
                        val activity = fragment.activity
                        val c = contact.formatContact()
                        try {
                            val sharingIntent =
                                Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, c)
                            activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        vm.contactData = null
                    }
                }

                // Copies the same formatContact text and shows the copied_to_clipboard toast.
                34 -> {
                    vm.contactData?.let { contact ->
                        val activity = fragment.activity
                        val c = contact.formatContact()
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", c)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                        vm.contactData = null
                    }
                }

                35 -> {
                    vm.emailResult?.let { r ->
                        val activity = fragment.activity
                        // Address, subject and body must all be non-null. A null field throws
                        // before the field is cleared, so vm.emailResult stays set.
                        IntentHelper.sendMessage(activity, r.email!!, r.subject!!, r.body!!)
                        vm.emailResult = null
                    }
                }

                // Only the email argument of addContact is filled. Calling toString() on a null
                // address in Kotlin yields the text "null", so this branch does not throw on it.
                36 -> {
                    vm.emailResult?.let { emailResult ->
                        val activity = fragment.activity
                        IntentHelper.addContact(
                            activity,
                            "",
                            emailResult.email.toString(),
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                        vm.emailResult = null
                    }
                }

                // Shares the formatEmail text of the result through the chooser.
                37 -> {
                    vm.emailResult?.let { emailResult ->
                        val activity = fragment.activity
                        val c = emailResult.formatEmail()

                        try {
                            val sharingIntent =
                                Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, c)
                            activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        vm.emailResult = null

                    }
                }

                // Copies the formatEmail text and shows the copied_to_clipboard toast.
                38 -> {
                    vm.emailResult?.let { emailResult ->
                        val activity = fragment.activity
                        val c = emailResult.formatEmail()
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", c)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                        vm.emailResult = null
                    }
                }

                // Sends the event as a message with an empty address, the event subject as the
                // subject and formatCalendar's text as the body.
                39 -> {
                    vm.calendarResult?.let { calendarResult ->
                        val activity = fragment.activity
                        IntentHelper.sendMessage(
                            activity, "", calendarResult.subject, formatCalendar(
                                activity, calendarResult
                            )
                        )
                        vm.calendarResult = null
                    }
                }

                // The end value is formatted before the start, but addCalendarEvent receives them
                // as start, then end. A null note makes note!! throw, which the catch logs under
                // the fragment's tag. An empty note gives an empty description.
                40 -> {
                    vm.calendarResult?.let { calendarResult ->
                        try {
                            val activity = fragment.activity
                            val endTime = d_2.formatDate(activity, calendarResult.end)
                            val startTime = d_2.formatDate(activity, calendarResult.start)
                            val title = calendarResult.subject
                            val description: String =
                                if (calendarResult.note!!.isEmpty()) "" else calendarResult.note!!
                            IntentHelper.addCalendarEvent(
                                activity,
                                startTime,
                                endTime,
                                title,
                                description
                            )
                            // The calendar is cleared only after the event intent is sent. If any
                            // step above throws, the catch below logs it and vm.calendarResult stays
                            // set, so the same action can run again.
                            vm.calendarResult = null
                        } catch (e: Exception) {
                            Log.d(fragment.logTag, "onClick: ${e.message}")
                        }
                    }
                }

                // Copies formatCalendar's text, the same text that branch 39 sends as the message
                // body.
                41 -> {
                    vm.calendarResult?.let { calendarResult ->
                        val activity = fragment.activity
                        val c = formatCalendar(activity, calendarResult)
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", c)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                        vm.calendarResult = null
                    }
                }

                // Shares that same formatCalendar text through the chooser.
                42 -> {
                    vm.calendarResult?.let { calendarResult ->
                        val activity = fragment.activity
                        val c = formatCalendar(activity, calendarResult)
                        try {
                            val sharingIntent =
                                Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, c)
                            activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        vm.calendarResult = null
                    }
                }

                // Maps the card's name, email, phone, url and address onto addContact's first five
                // arguments.
                44 -> {
                    vm.vcardResult?.let { vCardResult ->
                        val activity = fragment.activity
                        // Every vCard field must be non-null. One null throws before the intent is
                        // sent and before vm.vcardResult is cleared.
                        IntentHelper.addContact(
                            activity,
                            vCardResult.name!!,
                            vCardResult.email!!,
                            vCardResult.phone!!,
                            vCardResult.url!!,
                            vCardResult.address!!,
                            "",
                            ""
                        )
                        vm.vcardResult = null
                    }
                }

                45 -> {
                    // For a phone of "\n5550\n6", removePrefix leaves "5550\n6" and
                    // substringBefore passes "5550". A phone with no line break at all is passed
                    // whole.
                    vm.vcardResult?.let { vCardResult ->
                        val activity = fragment.activity

                        // Dials the vCard phone without a leading line break, up to its next line break.
                        IntentHelper.openWithText(
                            activity, vCardResult.phone.removePrefix("\n")
                                .substringBefore("\n")
                        )
                        vm.vcardResult = null
                    }
                }

                // Opens a message to the card's email with an empty subject and body. email!!
                // throws on a null address before vcardResult is cleared.
                46 -> {
                    vm.vcardResult?.let { vCardResult ->
                        val activity = fragment.activity

                        IntentHelper.sendMessage(activity, vCardResult.email!!, "", "")
                        vm.vcardResult = null
                    }
                }

                // The address is passed as it stands, without the line-break trimming that the
                // phone branch applies.
                47 -> {
                    vm.vcardResult?.let { vCardResult ->
                        val activity = fragment.activity

                        // Shows the card's address on a map.
                        IntentHelper.openQuery(activity, vCardResult.address)
                        vm.vcardResult = null
                    }
                }

                // Shares the formatVcard text through the chooser.
                48 -> {

                    vm.vcardResult?.let { vCardResult ->
                        val activity = fragment.activity
                        val c = vCardResult.formatVcard()

                        try {
                            val sharingIntent =
                                Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, c)
                            activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        vm.vcardResult = null
                    }

                }

                // Copies the formatVcard text and shows the copied_to_clipboard toast.
                49 -> {
                    vm.vcardResult?.let { vCardResult ->
                        val activity = fragment.activity
                        val c = vCardResult.formatVcard()
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", c)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                        vm.vcardResult = null
                    }
                }

                // Fills name, email and phone from the MeCard and leaves the other four arguments
                // blank. Any of those three being null throws before meCardResult is cleared.
                50 -> {
                    vm.meCardResult?.let { meCardResult ->
                        val activity = fragment.activity
                        IntentHelper.addContact(
                            activity,
                            meCardResult.name!!,
                            meCardResult.email!!,
                            meCardResult.tel!!,
                            "",
                            "",
                            "",
                            ""
                        )
                        vm.meCardResult = null
                    }
                }

                // Only one leading break is removed. For tel "\n\n7" that leaves "\n7", and
                // substringBefore then yields an empty string.
                51 -> {
                    vm.meCardResult?.let { meCardResult ->
                        val activity = fragment.activity
                        // Same handling as the vCard branch, with the MeCard phone.
                        IntentHelper.openWithText(activity,meCardResult.tel.removePrefix("\n").substringBefore("\n"))
                        vm.meCardResult = null
                    }


                }

                // Same steps as branch 46, using the MeCard email.
                52 -> {

                    vm.meCardResult?.let { meCardResult ->
                        val activity = fragment.activity

                        IntentHelper.sendMessage(activity, meCardResult.email!!, "", "")
                        vm.meCardResult = null
                    }
                }

                53 -> {

                    vm.meCardResult?.let { meCardResult ->
                        val activity = fragment.activity
                        // Shows the card's address on a map.
                        IntentHelper.openQuery(activity, meCardResult.address)
                        vm.meCardResult = null

                    }
                }

                // Shares the formatMeCard text through the chooser.
                54 -> {

                    vm.meCardResult?.let { meCardResult ->
                        val activity = fragment.activity
                        val c = meCardResult.formatMeCard()
                        try {
                            val sharingIntent =
                                Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, c)
                            activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        vm.meCardResult = null
                    }
                }

                // Copies the formatMeCard text and shows the copied_to_clipboard toast.
                55 -> {
                    vm.meCardResult?.let { meCardResult ->
                        val activity = fragment.activity
                        val c = meCardResult.formatMeCard()
                        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("label", c)
                        clip.setPrimaryClip(clipData)
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                        vm.meCardResult = null
                    }
                }

                else -> Log.i("1234", "bind: else")
            }
        }
    }
}
