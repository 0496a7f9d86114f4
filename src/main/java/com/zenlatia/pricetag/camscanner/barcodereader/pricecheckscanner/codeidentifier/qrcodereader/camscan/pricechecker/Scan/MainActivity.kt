/*
 * Launches a barcode scan as soon as the activity is created and turns the scanned text into a
 * labelled summary for a result screen. onCreate starts the scanner for a result and sets up an
 * optional AdManager. onActivityResult sorts the decoded text by ZXing parsed type, builds
 * resultIntent, gives optional vibration or sound feedback and updates a stored scan counter. On
 * the first counted scan and on every third one after that, an ad is shown before the result
 * screen opens; otherwise the result screen opens at once. Navigation goes through onDismissed,
 * which needs resultIntent to be set first.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan

import androidx.appcompat.app.AppCompatActivity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.util.Log

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.ParsedResult
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.TelParsedResult
import com.google.zxing.client.result.URIParsedResult
import com.google.zxing.client.result.WifiParsedResult
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.remoteconfig.RemoteConfig
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.VibrationHelper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdManager
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdListener
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper

import com.journeyapps.barcodescanner.CaptureActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.result_screen.ScannerMainActivity

import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays

class MainActivity  : AppCompatActivity(), AdListener {
    /**
     * Filled in by onActivityResult and read later by onDismissed, which may run only after the ad
     * is closed.
     */
    var resultIntent: Intent? = null
    /**
     * Stays null when ads are removed or setup throws, and the scan flow then skips the ad.
     */
    private var ratingDialog: AdManager? = null
    /**
     * Set in onStop and cleared in onResume, so coming back to this activity after it was hidden
     * restarts the scan flow once.
     */
    private var wasStopped: Boolean = false
    private val prefsName = "switch"
    /**
     * Loaded lazily from the "switch" file, which holds the "vibrate" and "sound" feedback flags.
     */
    private var scanPrefs: SharedPreferences? = null

    /**
     * Mirrors the value stored under key "greed" in the "count" preferences file and decides when
     * an ad is shown.
     */
    var scanCount = 0


    /**
     * Skips any layout-driven flow and opens the scanner at once, then prepares the ad manager
     * while the scanner is running.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // IntentIntegrator is used here only to gather the capture activity and extras; the intent
        // itself is built and started below instead of through the integrator.
        val integrator = IntentIntegrator(this)
        integrator.setCaptureActivity(ScannerActivity::class.java)
        // Turns off the capture screen's own beep, so the only beep comes from the "sound" setting
        // handled in onActivityResult.
        integrator.addExtra("BEEP_ENABLED", false)

        // Build the scan intent with the collected extras and launch it
        if (integrator.captureActivity == null) {
            integrator.setCaptureActivity(CaptureActivity::class.java)
        }
        // Explicit intent to the chosen capture activity, with the standard ZXing SCAN action.
        val scanIntent = Intent(this, integrator.captureActivity)
        scanIntent.action = "com.google.zxing.client.android.SCAN"
        // CLEAR_TOP removes any activities above an existing scanner instance, so repeated
        // launches do not stack scanner screens.
        scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        // Ints, longs, booleans, doubles and floats keep their type as Serializable extras,
        // Bundles are passed as they are, and any other value is sent as its toString text.
        for ((key, value) in integrator.moreExtras) {
            when (value) {
                is Int, is Long, is Boolean, is Double, is Float -> scanIntent.putExtra(key, value as Serializable)
                is Bundle -> scanIntent.putExtra(key, value)
                else -> scanIntent.putExtra(key, value.toString())
            }
        }
        // The scan result returns to onActivityResult with request code IntentIntegrator.REQUEST_CODE.
        startActivityForResult(scanIntent, IntentIntegrator.REQUEST_CODE)

        // Writes bool_first_time into the default preferences of the RemoteConfig context; commit
        // writes it synchronously before setup goes on.
        with(
            PreferenceManager.getDefaultSharedPreferences(
                RemoteConfig.getInstance().context
            ).edit()
        ) {
            putBoolean("bool_first_time", true)
            commit()
        }

        // A NullPointerException from the preference helper or the AdManager constructor is logged
        // and leaves ratingDialog null.
        try {
            if (!PrefHelper.getPrefInstance(this@MainActivity).isAdsRemoved()) {
                ratingDialog = AdManager(
                    this,
                    PrefHelper.getPrefInstance(this@MainActivity).getAdUnitId(),
                    PrefHelper.getPrefInstance(this@MainActivity).getAdAppId(),
                    PrefHelper.getPrefInstance(this@MainActivity).getAdType(),
                    this
                )
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            Log.d("getting_null_pointer", e.toString())
        }
    }


    // Get the results:
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The counter lives in the "count" file under key "greed", with -1 when nothing is stored
        // yet, so the first counted scan yields 0.
        var sharedPreferences: SharedPreferences? = null
        sharedPreferences = applicationContext.getSharedPreferences("count", Context.MODE_PRIVATE)
        scanCount = sharedPreferences!!.getInt("greed", -1)
        var result: IntentResult? = null

        try {
            // Returns null for request codes that do not belong to the integrator, which sends the
            // call to the superclass further down.
            result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

            if (result != null) {
                // Example: stored -1 becomes 0, which shows the ad; later values of 1 and 2 go
                // straight to results, and 3 shows the ad again.
                scanCount = scanCount + 1

                var resultString: String? = null
                var parsedType: String = "text"
                var parseThis: ParsedResult? = null


                var start = true
                // The raw contents are wrapped as a QR_CODE Result, whatever the actual symbology
                // was, so ZXing's parsers can classify the text.
                parseThis =
                    ResultParser.parseResult(Result(result.contents, null, null, BarcodeFormat.QR_CODE))
                // Each recognised type fills resultString with a labelled summary and sets
                // parsedType; any other type keeps "text" and sends no summary.
                when (parseThis.type.toString()) {

                    "EMAIL_ADDRESS" -> {
                        val email = parseThis as EmailAddressParsedResult

                        val emails = email.tos
                        val subject = email.subject
                        val body = email.body
                        val cc = email.cCs
                        val bcc = email.bcCs
                        // Only the first recipient and first BCC are shown, while all CCs are
                        // joined with commas; when a field is null, string concatenation prints
                        // the word null.
                        resultString =
                            "\n" + " E-Mail : " + emails?.get(0) + "\n" + " Subject : " + subject + "\n" + " Body : " + body + "\n" + " Cc : " + cc?.joinToString(", ") + "\n" + " BCc : " + bcc?.get(
                                0
                            )
                        parsedType = "email";
                    }

                    "GEO" -> {
                        var geo = parseThis as GeoParsedResult
                        Log.d("scanResult", "GEO: " + result.contents)
                        // For GEO the summary is the raw scanned text, not the parsed coordinates.
                        resultString = "${result.contents}"
                        parsedType = "geo";
                    }

                    "SMS" -> {
                        Log.d("scanResult", "SMS: " + result.contents)

                        var sms = parseThis as SMSParsedResult
                        var recipient = sms.numbers
                        var smsMessage = sms.body
                        var smsContent =
                            "\n" + " SEND TO : " + recipient?.get(0) + "\n" + " Message : " + smsMessage
                        Log.d("scanResult", smsContent)
                        resultString = smsContent
                        parsedType = "sms";
                    }

                    "TEL" -> {
                        var tel = parseThis as TelParsedResult
                        var number = tel.number
                        var telephoneNumber = "\n" + " TEL # : " + number
                        resultString = telephoneNumber
                        parsedType = "tel"
                    }

                    "URI" -> {
                        var uri = parseThis as URIParsedResult
                        Log.d("scanResult", "URI: " + result.contents)
                        Log.d("scanResult", "uri content : $parseThis")
                        var checkTypeUri = uri.uri!!;
                        // Links that start with either maps prefix count as locations, so a
                        // scanned map link opens with parsedType "geo" instead of "uri".
                        if (checkTypeUri.startsWith("https://maps.google.com/")) {
                            var location = "\n Location : ${uri.uri}"
                            resultString = location
                            parsedType = "geo";
                        } else {
                            var checkTypeUri2 = uri.uri!!;
                            if (checkTypeUri2.startsWith("https://www.google.com/maps/")) {
                                var location = "\n Location : ${uri.uri}"
                                resultString = location
                                parsedType = "geo";
                            } else {
                                var url = "\n Link : ${uri.uri}"
                                resultString = url
                                parsedType = "uri";
                            }
                        }

                    }

                    "WIFI" -> {
                        var wifi = parseThis as WifiParsedResult

                        var SSID = wifi.ssid
                        var wirelessPassword = wifi.password
                        var encryption = wifi.networkEncryption
                        // Password and encryption appear exactly as parsed, including null when
                        // the code leaves them out.
                        var wirelessNetwork =
                            "\n" + " SSID : " + SSID + "\n" + " Password : " + wirelessPassword + "\n" + " Encryption : " + encryption;
                        resultString = wirelessNetwork;
                        parsedType = "wifi";

                    }

                    "ADDRESSBOOK" -> {
                        var addressBook = parseThis as AddressBookParsedResult

                        val numberList = ArrayList<String>()


                        // A null phone list is treated as empty, so the contact text then has a
                        // blank line where the numbers would be.
                        var number = addressBook.phoneNumbers ?: emptyArray<String>()
                        var count = 0
                        for (i in number) {
                            count = count + 1
                            numberList.add("Phone Number # " + count + " : " + i!!)
                        }

                        val outp = Arrays.toString(numberList.toArray())

                        // Example: numbers a and b give "[Phone Number # 1 : a, Phone Number # 2 :
                        // b]", and removing the brackets leaves a comma-separated line; any
                        // brackets inside a number are removed too.
                        var output = outp.replace("[", "").replace("]", "")

                        Log.i("numberList ", "Direct : " + numberList)
                        Log.i("numberList ", "toString() : " + numberList.toString())
                        Log.i("numberList ", "OFFFF : " + output)



                        var contact =
                            "\n" + " Name : " + addressBook.names?.get(0) + "\n" + " Nickname : " + addressBook.nicknames
                                ?.get(0) +
                                    "\n" + output +
                                    "\n" + " Email Address : " + addressBook.emails?.get(0) +
                                    "\n" + " Website : " + addressBook.urLs?.get(0) +
                                    "\n" + " DoB : " + addressBook.birthday +
                                    "\n" + " Addresses : " + addressBook.addresses?.get(0) +
                                    "\n" + " Notes : " + addressBook.note;
                        Log.d("scanResult", "address Book Content " + contact)
                        resultString = contact;
                        parsedType = "addressbook";

                    }
                    else -> {
                        // Leaves start false, so only the raw result and the default "text" type
                        // reach the result screen.
                        start = false
                    }
                }

                // Stored in the field so that onDismissed can start the same intent after an ad is
                // closed.
                var intent = Intent(this, ScannerMainActivity::class.java)
                resultIntent = intent

                intent.putExtra("result", result.contents.toString())
                // The result screen gets resultForEditText only for the recognised types above.
                if (start) intent.putExtra("resultForEditText", resultString)

                intent.putExtra("parsedType", parsedType)

                intent.putExtra("case", "scanner")

                var vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                VibrationHelper.setup(this, vibrator)
                // Both feedback flags default to false, so no vibration or beep happens until they
                // have been turned on.
                scanPrefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                // Failures while giving vibration or sound feedback are ignored
                try {
                    if (scanPrefs!!.getBoolean("vibrate", false)) {
                        //Make vibration effect
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // One 200 ms pulse; older releases use the plain millisecond overload,
                            // which has no amplitude.
                            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(200)
                        }
                    }
                    if (scanPrefs!!.getBoolean("sound", false)) {

                        // Volume 100 is the top of ToneGenerator's 0 to 100 range, played on the
                        // notification stream.
                        val toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100)
                        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP)
                    }
                } catch (e: Exception) {
                }
                //Showing customized ads after 3 scans
                sharedPreferences!!.edit().putInt("greed", scanCount).apply();
                // Reads the value just written through apply, which updates the in-memory
                // preferences at once.
                Log.i("Testgreed", sharedPreferences!!.getInt("greed", scanCount).toString())
                // The zero check covers the very first counted scan; the modulo test triggers on
                // 3, 6, 9 and so on.
                if (scanCount == 0 || scanCount % 3 == 0) {
                    // Without an ad manager the ad step is skipped by calling onDismissed
                    // directly.
                    if (ratingDialog != null) {
                        ratingDialog!!.show(PrefHelper.getPrefInstance(this).getAdType(), this)
                    } else {
                        onDismissed()
                    }
                } else {
                    // Opens the result screen and closes this activity, so going back does not
                    // come here.
                    startActivity(resultIntent)
                    finish()
                }
            } else {
                // Reached when parseActivityResult returned null, meaning the result was not a
                // scan from the integrator.
                super.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: NullPointerException) {
            // A caught exception is only logged, and neither the result screen nor the ad is
            // opened.
            e.printStackTrace()
            Log.d("getting_null_pointer", e.toString())
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Log.d("getting_null_pointer", e.toString())
        }
    }

    /**
     * Does not call super: instead of closing, it starts a new instance of this activity, whose
     * onCreate opens the scanner again.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@MainActivity, MainActivity::class.java))
    }

    /**
     * When returning after onStop, the back-press path restarts scanning, and the flag is cleared
     * so it happens only once per stop.
     */
    override fun onResume() {
        super.onResume()
        if (wasStopped) {
            onBackPressed()
            wasStopped = false
        }
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    /**
     * AdListener callback; resultIntent must already have been built by onActivityResult before
     * this runs.
     */
    override fun onDismissed() {
        startActivity(resultIntent)
        finish()
    }
}
