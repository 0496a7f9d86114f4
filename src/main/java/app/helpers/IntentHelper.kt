/*
 * Turns the fields of a scanned or generated result into platform intents for mail, SMS, dialing,
 * contacts, calendar, maps and links, and starts each one through the private start helper. Many
 * public names only forward to another builder, some with reordered arguments, so the behaviour
 * sits in a few functions. When no installed app accepts an intent, start shows a short toast
 * instead of letting ActivityNotFoundException escape.
 */
package app.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.widget.Toast
import app.prefs.AdPreferences

/** Builds and starts the e-mail, SMS, dial, contact, calendar and view intents of the result actions. */
object IntentHelper {

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Sorry, the requested application could not be launched.", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun sendEmail(context: Context, to: String, subject: String, body: String) {
        // ACTION_SENDTO with a bare mailto: URI offers only mail apps. EXTRA_EMAIL takes an array,
        // hence the one-element arrayOf.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        start(context, intent)
    }

    @JvmStatic
    fun sendSms(context: Context, message: String, phone: String) {
        // With an empty phone the URI is just smsto:, which leaves the recipient for the user to
        // choose.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
        intent.putExtra("sms_body", message)
        start(context, intent)
    }

    @JvmStatic
    fun sendSms(context: Context, message: String) = sendSms(context, message, "")

    /**
     * ACTION_DIAL only fills in the dialer, so no call permission is needed.
     */
    @JvmStatic
    fun callNumber(context: Context, number: String) = start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

    @JvmStatic
    fun dial(context: Context, phone: String) = callNumber(context, phone)

    /** Opens the contact editor; empty fields are left out. */
    @JvmStatic
    fun addContact(context: Context, name: String, email: String, phone: String, url: String, address: String, mobile: String, company: String) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        // The url value goes under NOTES and mobile goes under SECONDARY_PHONE.
        mapOf(
            ContactsContract.Intents.Insert.NAME to name,
            ContactsContract.Intents.Insert.EMAIL to email,
            ContactsContract.Intents.Insert.PHONE to phone,
            ContactsContract.Intents.Insert.NOTES to url,
            ContactsContract.Intents.Insert.POSTAL to address,
            ContactsContract.Intents.Insert.SECONDARY_PHONE to mobile,
            ContactsContract.Intents.Insert.COMPANY to company
        ).forEach { (key, value) -> if (value.isNotEmpty()) intent.putExtra(key, value) }
        start(context, intent)
    }

    @JvmStatic
    fun addEvent(context: Context, end: String, start: String, title: String, description: String) {
        // Start and end are not sent as event times; they reach the calendar only as text inside
        // the description.
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
        intent.putExtra(CalendarContract.Events.TITLE, title)
        // trim drops blank edges. An empty description with start 9:00 and end 10:00 gives "9:00 -
        // 10:00" with no leading newline, and all three empty leave "-".
        intent.putExtra(CalendarContract.Events.DESCRIPTION, "$description\n$start - $end".trim())
        start(context, intent)
    }

    @JvmStatic
    fun openQuery(context: Context, query: String) =
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query))))

    /** Opens the link in the app of the given package, or in any app that takes it. */
    @JvmStatic
    fun openInApp(context: Context, packageName: String, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // If the named package is missing or cannot take the link, startActivity fails and start
        // shows its toast.
        if (packageName.isNotEmpty()) intent.setPackage(packageName)
        start(context, intent)
    }

    @JvmStatic
    fun openWithExtras(context: Context, link: String, key: String, value: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // An empty key adds no extra, so callers without one pass empty strings.
        if (key.isNotEmpty()) intent.putExtra(key, value)
        start(context, intent)
    }

    @JvmStatic
    fun sendMessage(context: Context, to: String, subject: String, body: String) = sendEmail(context, to, subject, body)

    @JvmStatic
    fun sendToContact(context: Context, phone: String, message: String) = sendSms(context, message, phone)

    @JvmStatic
    fun openWithText(context: Context, number: String) = callNumber(context, number)

    @JvmStatic
    fun addCalendarEvent(context: Context, start: String, end: String, title: String, description: String) =
        addEvent(context, end, start, title, description)

    @JvmStatic
    fun openUrl(context: Context, url: String) = openInApp(context, "", url)

    /** The view intent for a generated payload (GeneratedResultFragment.openIntent). */
    @JvmStatic
    fun buildIntent(activity: Activity, text: String, prefs: AdPreferences): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(text))
}
