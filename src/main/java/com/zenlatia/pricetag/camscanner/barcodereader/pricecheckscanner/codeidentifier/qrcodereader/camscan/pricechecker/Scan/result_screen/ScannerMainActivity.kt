/*
 * Shows one scan or history result. onCreate reads the launching intent and picks a branch from
 * the case, parsedType and result extras. A new scan is saved in DatabaseHelper under a type tag,
 * encoded as a QR matrix or CODE_128 bitmap, and shown as readable text in the result view. Share,
 * copy and browse taps do not act at once: each stores a code in pendingAction (3, 2 or 1) and
 * builds any intent it needs, then either asks adManager to show an interstitial or calls
 * onDismissed directly. onDismissed runs the stored action and swaps in a new AdManager. The show*
 * methods redisplay a stored history row without saving it again.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.result_screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdListener
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdManager
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.nativead.NativeAdLoader
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.common.DatabaseHelper
import app.base.BaseActivity

import com.facebook.ads.NativeAdLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.History.ActivityHistory
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.MainActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.fav.FavActivity

import java.net.URLEncoder
import java.util.Calendar
import java.util.EnumMap
import java.util.regex.Pattern

/**
 * Implements AdListener so it can hand itself to AdManager. Every deferred button action (share
 * chooser, clipboard copy, web search) is carried out only inside the onDismissed override below.
 */
class ScannerMainActivity : BaseActivity(), AdListener {
    /**
     * Holds the displayed result. Copy and share read their text from this view, so any prefix a
     * branch adds (for example "ISBN Code : ") is copied and shared along with it.
     */
    lateinit var textViewScanner: TextView
    /**
     * Created in onCreate before any branch calls insertData. Being lateinit, touching it before
     * that point throws.
     */
    lateinit var dbhelper: DatabaseHelper
    /**
     * The raw result extra as a string, set in onCreate. It is the text "null" when the extra is
     * missing, because of the toString call there. onDismissed uses this value, not the displayed
     * text, as the search query.
     */
    var resultText: String? = null
    var shareButton: TextView? = null
    var browseButton: TextView? = null
    var copyButton: TextView? = null
    var favIcon: ImageView? = null
    var resultIcon: ImageView? = null
    private var customView: View? = null
    var backButton: ImageView? = null

    /**
     * The last QR matrix produced by an onCreate branch or a show* method. Each encode call
     * overwrites it.
     */
    var bitMatrix: BitMatrix? = null
    var barcodeEncoder: BarcodeEncoder? = null
    /**
     * nativeAdLayout and adPlaceholder are handed to NativeAdLoader only when the user is not
     * premium.
     */
    var nativeAdLayout: NativeAdLayout? = null
    var adPlaceholder: FrameLayout? = null
    var premiumLayout: LinearLayout? = null
    /**
     * Starts false. It is set from the fav extra in onCreate and flipped by the star icon's click
     * handler.
     */
    var isFavorite = false
    private var histQrId: String? = null
    /**
     * Keeps the literal text "null" unless the intent carries hist_qr_id. favExtra below likewise
     * keeps "null" unless a fav extra is present.
     */
    private var qrId = "null"
    private var favExtra = "null"
    /**
     * Set to true by every button that defers its action to onDismissed.
     */
    var shouldShowAd = false
    /**
     * Null for premium users until the first onDismissed call, which always assigns a new
     * instance. While it is null, each button calls onDismissed directly, so the action still
     * happens without an interstitial.
     */
    var adManager: AdManager? = null

    /**
     * Draws contents as an opaque black-on-white ARGB_8888 bitmap sized to the matrix ZXing
     * returns. Returns null for null contents, or when the writer throws IllegalArgumentException
     * for the format. A WriterException is not caught here and reaches the caller.
     */
    fun createBarcodeBitmap(
        contents: String?,
        format: BarcodeFormat,
        width: Int,
        height: Int
    ): Bitmap? {
        if (contents == null) {
            return null
        }

        // A charset hint is added only when some character has a code of 256 or more. "abc"
        // encodes with no hints, while a string containing a character with code 300 gets
        // CHARACTER_SET set to UTF-8.
        var encoding: String? = null
        if (!contents.all { it.code < 256 }) {
            encoding = "UTF-8"
        }
        // hints is non-null exactly when encoding is, so the !! on the next check always holds.
        // With null hints the writer falls back to its own default charset.
        val hints: MutableMap<EncodeHintType, Any>? =
            if (encoding == null) null else EnumMap(EncodeHintType::class.java)
        if (encoding != null) {
            hints!![EncodeHintType.CHARACTER_SET] = encoding
        }
        val writer = MultiFormatWriter()
        val result: BitMatrix

        try {
            result = writer.encode(contents, format, width, height, hints)
        } catch (iae: IllegalArgumentException) {
            // Unsupported format
            return null
        }

        // Width and height are read from the returned matrix rather than taken from the requested
        // size. This keeps the pixel array, the loop bounds and the bitmap in agreement.
        val localwidth = result.width
        val localheight = result.height
        // One int per module, stored row-major. A returned 850×600 matrix needs 510,000 entries.
        val pixels = IntArray(localwidth * localheight)
        for (y in 0 until localheight) {
            // Row y starts at y times the width, so module (x, y) lands at offset + x. With width
            // 850, module (3, 2) goes to index 1703.
            val offset = y * localwidth
            for (x in 0 until localwidth) {
                // Set modules become opaque black and clear ones opaque white. The hex constants
                // are Long literals in Kotlin, so toInt narrows them to the ARGB int the bitmap
                // expects.
                pixels[offset + x] = (if (result[x, y]) 0xFF000000 else 0xFFFFFFFF).toInt()
            }
        }
        val bitmap = Bitmap.createBitmap(localwidth, localheight, Bitmap.Config.ARGB_8888)
        // The stride equals the width because the rows in pixels are packed back to back with no
        // padding.
        bitmap.setPixels(
            pixels,
            0,
            localwidth,
            0,
            0,
            localwidth,
            localheight
        )
        return bitmap
    }

    private val logTag = "InterstitalAds"

    /**
     * All screen state comes from the intent, so the caller must supply the extras. case is
     * required because of the !!, and when it is "scanner", parsedType must also be present. Every
     * scanner condition dereferences parsedType before the numeric checks are reached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity runs fullscreen and locked to portrait before the layout is inflated.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Inflate the layout
        setContentView(R.layout.activity_scanner_main)
        FirebaseAnalytics.getInstance(this)
        favIcon = findViewById(R.id.fav)
        resultIcon = findViewById(R.id.imageView_match_result)
        nativeAdLayout = findViewById(R.id.facebook_native)
        adPlaceholder = findViewById(R.id.fl_adplaceholder)
        premiumLayout = findViewById(R.id.premium)

        // An empty listener makes premiumLayout clickable. Taps on it are consumed instead of
        // passing to the views underneath.
        premiumLayout!!.setOnClickListener { }

        shareButton = findViewById<TextView>(R.id.btn_share)
        browseButton = findViewById<TextView>(R.id.btn_browse)
        backButton = findViewById<ImageView>(R.id.back)
        copyButton = findViewById<TextView>(R.id.btn_copy)

        textViewScanner = findViewById(R.id.tv_scanresult)

        View(this)

        // Native and interstitial ads are set up only for non-premium users. For premium users
        // nativeAdLoader is never created and adManager stays null until onDismissed assigns one.
        if (!PrefHelper.getPrefInstance(this).isPremium()) {
            val adLayout = nativeAdLayout!!
            val placeholder = adPlaceholder!!
            val fbPref = PrefHelper.getPrefInstance(this)
            // Each ad unit ID is read from preferences, falling back to the bundled string
            // resource when the key has never been stored.
            val fbNativeId = PrefHelper.preferences.getString(
                "fb_main_n",
                fbPref.context.getString(R.string.fb_main_n)
            )
            val admobPref = PrefHelper.getPrefInstance(this)
            val admobNativeId = PrefHelper.preferences.getString(
                "adb_main_n",
                admobPref.context.getString(R.string.adb_main_n)
            )
            PrefHelper.getPrefInstance(this)
            // config_main_n defaults to 1 when unset. The same key is read again for the loadAd
            // call below.
            val nativeConfig = PrefHelper.preferences.getInt("config_main_n", 1)
            val nativeAdLoader = NativeAdLoader(
                this, adLayout, placeholder, fbNativeId, admobNativeId, nativeConfig
            )
            PrefHelper.getPrefInstance(this)
            nativeAdLoader.loadAd(PrefHelper.preferences.getInt("config_main_n", 1))
            // The activity passes itself both as context and as the AdListener, so its own
            // onDismissed override is the listener method the manager is given.
            adManager = AdManager(
                this, PrefHelper.getPrefInstance(this).getFbInterstitialId(),
                PrefHelper.getPrefInstance(this).getAdmobInterstitialId(),
                PrefHelper.getPrefInstance(this).getInterstitialConfig(),
                this
            )
        }
        // Logs the reload interstitial IDs, which are the ones onDismissed uses for every manager
        // it creates.
        Log.d(logTag, "load:  " + PrefHelper.getPrefInstance(this).getFbReloadInterstitialId())
        Log.d(logTag, "load: " + PrefHelper.getPrefInstance(this).getAdmobReloadInterstitialId())

        // Allow file:// URIs to be shared with other apps
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                m.invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dbhelper = DatabaseHelper(this)

        // One timestamp is taken before branching, and its Date.toString text becomes the date of
        // any new row. The text and product branches take a fresh Calendar instead, a moment
        // later.
        val c = Calendar.getInstance()
        val dCheck = c.time
        val extras = intent
        extras.getStringExtra("id")
        // hist_qr_id is kept as it is in histQrId and copied into qrId only when present.
        val temp = extras.getStringExtra("hist_qr_id")
        histQrId = temp
        if (temp != null) {
            qrId = temp
        }
        extras.getStringExtra("hist_barcode_id")

        // Only a present fav extra changes the star. "fav" in any letter case shows the filled
        // icon and any other value shows the outline. A missing extra leaves the layout's default
        // icon and isFavorite false.
        extras.getStringExtra("fav")?.let {
            favExtra = it
            if (it.equals("fav", true)) {
                isFavorite = true
                favIcon?.setImageResource(R.drawable.ic_favoritefilled)
            } else {
                isFavorite = false
                favIcon?.setImageResource(R.drawable.ic_favorite)
            }
        }


        val caseIntent = extras.getStringExtra("case")
        // toString on a missing extra yields the text "null", so result and resultText are never
        // null. A missing result shows up as the word "null" rather than an exception.
        val result = extras.getStringExtra("result").toString()
        Log.d("checking_data",result)
        resultText = result

        // resultForEditText is the display form of the scan. It is dereferenced with !! in the
        // uri, email, addressbook, geo, wifi, tel and sms branches, so it must be supplied for
        // those parsedType values.
        val resultForEditText = extras.getStringExtra("resultForEditText")
        val parsedType1 = extras.getStringExtra("parsedType")
        // countShare and countCopy hold the running share and copy tallies. Both are read with a
        // default of -1, so the first recorded tap on a fresh install stores 0.
        val shareinc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        val copyinc_pref: SharedPreferences = applicationContext.getSharedPreferences("countCopy", 0)

        val browseinc_pref: SharedPreferences = applicationContext.getSharedPreferences("countBrowse", 0)

        // The value from greedBrowse is read but not stored in any field.
        shareCount = shareinc_pref.getInt("greedShare",-1)
        copyCount = copyinc_pref.getInt("greedCopy",-1)
        browseinc_pref.getInt("greedBrowse",-1)


        // Each typed scanner branch follows the same steps in order: store a history row under its
        // tag (here qr_link), encode the QR content at 600×600, show resultForEditText, wire
        // share, then set the type icon. The branches are tested top to bottom, and only a
        // parsedType matching none of them falls through to the all-digit checks.
        if (caseIntent!!.contentEquals("scanner") && parsedType1!!.contentEquals("uri")) {
            val checkDate = dCheck.toString()
            // The row stores the display text, not the raw result. When this row is reopened from
            // history, resultForEditText is what gets replayed.
            dbhelper.insertData("qr_link", resultForEditText!!, checkDate, "","","active")
            // Reloads the share tally and keeps the inc_pref handle for the share listener below
            // to write back to.
            val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
            shareCount = inc_pref.getInt("greedShare",-1)
            // The QR content is the raw result followed by a space and a newline. The view shows
            // resultForEditText, so the encoded and displayed strings can differ.
            val contentString = "$result \n"
            val writer = MultiFormatWriter()
            // The view text, the share listener and the WriterException catch share one try. If
            // encoding fails, neither the text nor the listener is set, but the link icon below is
            // still shown.
            try {
                bitMatrix = writer.encode(
                    contentString,
                    BarcodeFormat.QR_CODE, 600, 600
                )

                barcodeEncoder = BarcodeEncoder()
                barcodeEncoder!!.createBitmap(bitMatrix)
                textViewScanner.text = resultForEditText
                // Builds the ACTION_SEND intent into the shareIntent field before the ad step.
                // onDismissed reads that field afterwards to open the chooser, so the order
                // matters.
                shareButton!!.setOnClickListener {
                    // Increments, then persists. A stored tally of 4 becomes 5 and is written back
                    // with apply.
                    shareCount++
                    val text = textViewScanner.text as String?
                    shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    inc_pref.edit().putInt("greedShare", shareCount).apply()
                    Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                    // Code 3 tells onDismissed to open the share chooser with shareIntent.
                    pendingAction = 3
                    shouldShowAd = true
                    // With a manager present, the interstitial is requested using the current
                    // interstitial config. Otherwise onDismissed is called at once so the share
                    // still happens.
                    if(adManager!=null)
                    {
                        val pref = PrefHelper.getPrefInstance(this)
                        adManager?.showAd(pref.getInterstitialConfig(), this)
                    } else{
                        this@ScannerMainActivity.onDismissed()
                    }
                }
            } catch (er: WriterException) {
                er.printStackTrace()
            }
            resultIcon?.setImageResource(R.drawable.ic_link)
            resultIcon?.visibility = View.VISIBLE
        } else if (caseIntent.contentEquals("scanner") && parsedType1!!.contentEquals(
                "email"
            )
        ) {
            // Same steps as the link branch, stored under qr_email and shown with the email icon.
            val checkDate = dCheck.toString()
            dbhelper.insertData("qr_email", resultForEditText!!, checkDate, "","","active")
            val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
            shareCount = inc_pref.getInt("greedShare",-1)
            val contentString = "$result \n"
            val writer = MultiFormatWriter()
            try {
                bitMatrix = writer.encode(
                    contentString,
                    BarcodeFormat.QR_CODE, 600, 600
                )
                barcodeEncoder = BarcodeEncoder()
                barcodeEncoder!!.createBitmap(bitMatrix)
                textViewScanner.text = resultForEditText
                shareButton!!.setOnClickListener {
                    shareCount++
                    val text = textViewScanner.text as String?
                    shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    inc_pref.edit().putInt("greedShare", shareCount).apply()
                    Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                    pendingAction = 3
                    shouldShowAd = true
                    if(adManager!=null)
                    {
                        val pref = PrefHelper.getPrefInstance(this)
                        adManager?.showAd(pref.getInterstitialConfig(), this)
                    } else{
                        this@ScannerMainActivity.onDismissed()
                    }

                }
            } catch (er: WriterException) {
                er.printStackTrace()
            }
            resultIcon?.setImageResource(R.drawable.ic_email)
            resultIcon?.visibility = View.VISIBLE
        } else if (caseIntent.contentEquals("scanner") && parsedType1!!.contentEquals(
                "addressbook"
            )
        ) {
            // Stored under qr_contact. Unlike the other typed branches, the QR content is the
            // result prefixed with "Contact Info : " and has no trailing newline, while the view
            // still shows resultForEditText.
            val checkDate = dCheck.toString()
            dbhelper.insertData("qr_contact", resultForEditText!!, checkDate, "","","active")
            val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
            shareCount = inc_pref.getInt("greedShare",-1)
            val contentString = "Contact Info : $result"
            val writer = MultiFormatWriter()
            try {
                bitMatrix = writer.encode(
                    contentString,
                    BarcodeFormat.QR_CODE, 600, 600
                )

                barcodeEncoder = BarcodeEncoder()
                barcodeEncoder!!.createBitmap(bitMatrix)
                textViewScanner.text = resultForEditText
                shareButton!!.setOnClickListener {
                    shareCount++
                    val text = textViewScanner.text as String?
                    shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    inc_pref.edit().putInt("greedShare", shareCount).apply()
                    Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                    pendingAction = 3
                    shouldShowAd = true
                    if(adManager!=null)
                    {
                        val pref = PrefHelper.getPrefInstance(this)
                        adManager?.showAd(pref.getInterstitialConfig(), this)
                    } else{
                        this@ScannerMainActivity.onDismissed()
                    }

                }
            } catch (er: WriterException) {
                er.printStackTrace()
            }
            resultIcon?.setImageResource(R.drawable.ic_contact)
            resultIcon?.visibility = View.VISIBLE
        } else if (caseIntent.contentEquals("scanner") && parsedType1!!.contentEquals(
                "geo"
            )
        ) {
            // Same steps as the link branch, stored under qr_geo with the geo icon.
            val checkDate = dCheck.toString()
            dbhelper.insertData("qr_geo", resultForEditText!!, checkDate, "","","active")
            val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
            shareCount = inc_pref.getInt("greedShare",-1)
            val contentString = "$result \n"
            val writer = MultiFormatWriter()
            try {
                bitMatrix = writer.encode(
                    contentString,
                    BarcodeFormat.QR_CODE, 600, 600
                )

                barcodeEncoder = BarcodeEncoder()
                barcodeEncoder!!.createBitmap(bitMatrix)
                textViewScanner.text = resultForEditText
                shareButton!!.setOnClickListener {
                    shareCount++
                    val text = textViewScanner.text as String?
                    shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    inc_pref.edit().putInt("greedShare", shareCount).apply()
                    Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                    pendingAction = 3
                    shouldShowAd = true
                    if(adManager!=null)
                    {
                        val pref = PrefHelper.getPrefInstance(this)
                        adManager?.showAd(pref.getInterstitialConfig(), this)
                    } else{
                        this@ScannerMainActivity.onDismissed()
                    }
                }
            } catch (er: WriterException) {
                er.printStackTrace()
            }
            resultIcon?.setImageResource(R.drawable.ic_geo)
            resultIcon?.visibility = View.VISIBLE
        } else if (caseIntent.contentEquals("scanner") && parsedType1!!.contentEquals(
                "wifi"
            )
        ) {
            // Same steps as the link branch, stored under qr_wifi with the wifi icon.
            val checkDate = dCheck.toString()
            dbhelper.insertData("qr_wifi", resultForEditText!!, checkDate, "","","active")
            val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
            shareCount = inc_pref.getInt("greedShare",-1)
            val contentString = "$result \n"
            val writer = MultiFormatWriter()
            try {
                bitMatrix = writer.encode(
                    contentString,
                    BarcodeFormat.QR_CODE, 600, 600
                )

                barcodeEncoder = BarcodeEncoder()
                barcodeEncoder!!.createBitmap(bitMatrix)
                textViewScanner.text = resultForEditText
                shareButton!!.setOnClickListener {
                    shareCount++
                    val text = textViewScanner.text as String?
                    shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    inc_pref.edit().putInt("greedShare", shareCount).apply()
                    Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                    pendingAction = 3
                    shouldShowAd = true
                    if(adManager!=null)
                    {
                        val pref = PrefHelper.getPrefInstance(this)
                        adManager?.showAd(pref.getInterstitialConfig(), this)
                    } else{
                        this@ScannerMainActivity.onDismissed()
                    }
                }
            } catch (er: WriterException) {
                er.printStackTrace()
            }
            resultIcon?.setImageResource(R.drawable.ic_wifi)
            resultIcon?.visibility = View.VISIBLE
        } else if (caseIntent.contentEquals("scanner") && parsedType1!!.contentEquals(
                "tel"
            )
        ) {
            // The row is saved here, then showTel encodes result, displays resultForEditText and
            // wires share.
            val checkDate = dCheck.toString()
            dbhelper.insertData("qr_tel", resultForEditText!!, checkDate, "","","active")
            showTel(result, resultForEditText)
        } else if (caseIntent.contentEquals("scanner") && parsedType1!!.contentEquals(
                "sms"
            )
        ) {
            // Stored under qr_sms. showSms then encodes result, displays resultForEditText and
            // wires share.
            val checkDate = dCheck.toString()
            dbhelper.insertData("qr_sms", resultForEditText!!, checkDate, "","","active")
            showSms(result, resultForEditText)
        }
        else if (caseIntent.contentEquals("scanner") && parsedType1!!.contentEquals(
                "text"
            )
        ) {
            // For plain text, the raw result is both stored and shown, because no separate display
            // form is used in this branch.
            val c1 = Calendar.getInstance()

            val current = c1.time
            val checkDate = current.toString()
            dbhelper.insertData("qr_text", result, checkDate, "","","active")
            val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
            shareCount = inc_pref.getInt("greedShare",-1)
            val contentString = "$result \n"
            val writer = MultiFormatWriter()
            try {
                bitMatrix = writer.encode(
                    contentString,
                    BarcodeFormat.QR_CODE, 600, 600
                )

                barcodeEncoder = BarcodeEncoder()
                barcodeEncoder!!.createBitmap(bitMatrix)
                textViewScanner.text = result
                shareButton!!.setOnClickListener {
                    shareCount++
                    val text = textViewScanner.text as String?
                    shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    inc_pref.edit().putInt("greedShare", shareCount).apply()
                    Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                    pendingAction = 3
                    shouldShowAd = true
                    if(adManager!=null)
                    {
                        val pref = PrefHelper.getPrefInstance(this)
                        adManager?.showAd(pref.getInterstitialConfig(), this)
                    } else{
                        this@ScannerMainActivity.onDismissed()
                    }
                }
            } catch (er: WriterException) {
                er.printStackTrace()
            }
            resultIcon?.setImageResource(R.drawable.ic_text)
            resultIcon?.visibility = View.VISIBLE
        } else if (caseIntent.contentEquals("scanner") && Pattern.compile("[0-9]+").matcher(
                result
            ).matches() && result.length == 13
        ) {
            // Stored under barcode_isbn and displayed with the "ISBN Code : " prefix, which copy
            // and share therefore include. No result icon is set on this path.
            val checkDate = dCheck.toString()
            dbhelper.insertData("barcode_isbn", result, checkDate, "","","active")
            val text = "ISBN Code : $result"
            textViewScanner.text = text

            //Generates Barcodes
            val contentString = result
            // The digits are drawn as a CODE_128 bitmap at a requested 850×600.
            createBarcodeBitmap(contentString, BarcodeFormat.CODE_128, 850, 600)
            // Writes the tally through shareinc_pref, which names the same countShare file as
            // inc_pref in the QR branches, so every path updates one tally.
            shareButton!!.setOnClickListener {
                shareCount++
                val text_view = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, text_view)
                shareinc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + shareinc_pref.getInt("greedShare", shareCount))
                // shouldShowAd and pendingAction are set before the ad step, just as in the QR
                // branches.
                shouldShowAd = true
                pendingAction = 3
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } else if (caseIntent.contentEquals("scanner") && Pattern.compile("[0-9]+").matcher(
                result
            ).matches() && result.length <= 12
        ) {
            val c1 = Calendar.getInstance()
            val current = c1.time
            val checkDate = current.toString()
            dbhelper.insertData("barcode_product", result, checkDate, "","","active")
            // Shown with the "Product Code : " prefix, so copy and share include it as well.
            val text = "Product Code : $result"
            textViewScanner.text = text

            //Generates Barcodes
            val contentString = result
            createBarcodeBitmap(contentString, BarcodeFormat.CODE_128, 850, 600)
            // Same share flow as the ISBN branch, writing to the shared countShare tally.
            shareButton!!.setOnClickListener {
                shareCount++
                val text_view = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, text_view)
                shareinc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + shareinc_pref.getInt("greedShare", shareCount))
                pendingAction = 3
                shouldShowAd = true
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } else if (caseIntent.contentEquals("histocase")) {
            // toString turns a missing result into the text "null", so the show* methods always
            // receive a string.
            val scanInt = extras.getStringExtra("result")
            val caseInt = extras.getStringExtra("iconn")
            // iconn must be present because of the !!. The tags compared are the same strings the
            // scanner branches pass as the first argument to insertData.
            if (caseInt!!.contentEquals("qr_text")) {
                showText(scanInt.toString())
            } else if (caseInt.contentEquals("qr_link")) {
                showLink(scanInt.toString())
            } else if (caseInt.contentEquals("qr_contact")) {
                showContact(scanInt.toString())
            } else if (caseInt.contentEquals("qr_email")) {
                showEmail(scanInt.toString())
            } else if (caseInt.contentEquals("qr_geo")) {
                showGeo(scanInt.toString())
            } else if (caseInt.contentEquals("qr_wifi")) {
                showWifi(scanInt.toString())
            } else if (caseInt.contentEquals("qr_tel")) {
                // tel and sms rows use the history renderers, which take only the stored text,
                // since the row already holds the display form.
                showTelHistory(scanInt.toString())
            } else if (caseInt.contentEquals("qr_sms")) {
                showSmsHistory(scanInt.toString())
            } else if (caseInt.contentEquals("barcode_isbn")) {
                // Stored book codes are shown with the "Book Code : " prefix rather than the "ISBN
                // Code : " prefix used right after a scan.
                val text = "Book Code : $scanInt"
                textViewScanner.text = text

                //Generates Barcodes
                val contentString = scanInt
                // The stored digits are redrawn as CODE_128 with the same requested size as at
                // scan time.
                createBarcodeBitmap(contentString, BarcodeFormat.CODE_128, 850, 600)
                // Share flow as elsewhere. shareCount here is the value read from countShare near
                // the top of onCreate.
                shareButton!!.setOnClickListener {
                    shareCount++
                    val text = textViewScanner.text as String?
                    shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    shareinc_pref.edit().putInt("greedShare", shareCount).apply()
                    Log.e("Testgreed", "share greed" + shareinc_pref.getInt("greedShare", shareCount))
                    shouldShowAd = true
                    pendingAction = 3
                    if(adManager!=null)
                    {
                        val pref = PrefHelper.getPrefInstance(this)
                        adManager?.showAd(pref.getInterstitialConfig(), this)
                    } else{
                        this@ScannerMainActivity.onDismissed()
                    }
                }
            } else if (caseInt.contentEquals("barcode_product")) {
                // Stored product codes get only their text, with the "Product Code : " prefix.
                val text = "Product Code : $scanInt"
                textViewScanner.text = text
            }
        } else {
            // Reached when case is neither "scanner" nor "histocase", or when a scanner result
            // matches no listed type and is not an all-digit string of at most 13 characters.
            Toast.makeText(this, "Something went wrong, Please Try Again !", Toast.LENGTH_SHORT).show()
        }


        // Code 1 makes onDismissed search for the raw resultText, not the prefixed text shown in
        // the view.
        browseButton?.setOnClickListener {
            pendingAction = 1
            shouldShowAd = true
            if(adManager!=null)
            {
                val pref = PrefHelper.getPrefInstance(this)
                adManager?.showAd(pref.getInterstitialConfig(), this)
            } else{
                this@ScannerMainActivity.onDismissed()
            }
        }

        // The copy tally is persisted before the ad step. Code 2 then makes onDismissed copy
        // whatever the result view shows.
        copyButton!!.setOnClickListener {
            copyCount++
            copyinc_pref.edit().putInt("greedCopy", copyCount).apply()
            pendingAction = 2
            shouldShowAd = true
            if(adManager!=null)
            {
                val pref = PrefHelper.getPrefInstance(this)
                adManager?.showAd(pref.getInterstitialConfig(), this)
            } else{
                this@ScannerMainActivity.onDismissed()
            }
        }
        // Routes the back arrow through the onBackPressed override, so it follows the same
        // case-based navigation as the system back key.
        backButton?.setOnClickListener { onBackPressed() }
        // Only flips the flag and swaps the star icon. This handler writes nothing to storage.
        favIcon?.setOnClickListener {
            isFavorite = !isFavorite
            favIcon?.setImageResource(
                if (isFavorite) R.drawable.ic_favoritefilled else R.drawable.ic_favorite
            )
        }
    }

    /**
     * Starts as an empty Intent and is replaced by each share tap. onDismissed passes it to the
     * chooser when pendingAction is 3.
     */
    var shareIntent: Intent = Intent()
    /**
     * Both tallies are loaded from preferences in onCreate, or in a show* method for shareCount,
     * before any tap increments them.
     */
    var shareCount: Int = 0
    var copyCount: Int = 0
    /**
     * 0 until a button is tapped, and onDismissed does no action for 0. onDismissed never resets
     * it, so another call repeats the last stored action.
     */
    var pendingAction = 0

    /** The same state under the names the result-screen click listeners use. */
    var keepResult = false
    /**
     * Writing adAction changes the action onDismissed will run next.
     */
    var adAction: Int
        get() = pendingAction
        set(value) { pendingAction = value }
    /**
     * Reads adManager, so it is null under the same conditions.
     */
    val adHelper: AdManager?
        get() = adManager
    var isFavourite: Boolean
        get() = isFavorite
        set(value) { isFavorite = value }
    /**
     * Same object as textViewScanner, so it needs onCreate to have run first.
     */
    val resultView: TextView
        get() = textViewScanner
    val scannedCode: String?
        get() = resultText
    /**
     * Reads the parsedType extra afresh from the current intent on each access rather than caching
     * it.
     */
    val scannedType: String?
        get() = intent.getStringExtra("parsedType")

    /**
     * Calls onDismissed straight away. The pending action runs without asking adManager for an
     * interstitial, and adManager is then replaced.
     */
    fun showAd() {
        onDismissed()
    }


    /**
     * Performs the action the last button stored, then always replaces adManager with one built
     * from the reload interstitial IDs. After the first call, adManager is non-null for every
     * user, premium or not, so later taps take the showAd path.
     */
    override fun onDismissed() {
        Log.d("checking", "yes!!!!")
        if (pendingAction == 3) {
            // The chooser wraps shareIntent as built by the most recent share tap.
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } else if (pendingAction == 2) {
            // Copies the view's current text, prefixes included, under the clip label "copied",
            // then confirms with a long toast.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("copied", textViewScanner.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(applicationContext, "Copied to Clipboard !", Toast.LENGTH_LONG).show()
        } else if (pendingAction == 1) {
            // resultText is always assigned a non-null string in onCreate, so the !! holds once
            // onCreate has run. URLEncoder turns "a b&c" into "a+b%26c" before it is appended as
            // the q parameter of the search URL.
            val query = resultText!!
            val question = URLEncoder.encode(query, "UTF-8")
            val uri = Uri.parse("http://www.google.com/search?q=$question")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
            )
        }

        // Built after the action has been handed off, so the next tap uses a fresh manager with
        // the reload IDs rather than the one just used.
        adManager = AdManager(
            this,
            PrefHelper.getPrefInstance(this).getFbReloadInterstitialId(),
            PrefHelper.getPrefInstance(this).getAdmobReloadInterstitialId(),
            PrefHelper.getPrefInstance(this).getInterstitialConfig(),
            this
        )
    }

    /**
     * History renderer for qr_contact rows. The stored text is prefixed with "Contact Info : " for
     * both the QR content and the view, so copy and share carry the prefix too.
     */
    fun showContact(result: String) {
        // Each show* method reloads the share tally from countShare, so the count continues across
        // screens and launches.
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "Contact Info : $result"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            textViewScanner.text = contentString
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                pendingAction = 3
                shouldShowAd = true
                // Same deferral as the onCreate branches: show the interstitial if a manager
                // exists, otherwise run onDismissed directly.
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_contact)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * History renderer for qr_email rows. It encodes the stored text plus a space and newline, and
     * shows the stored text unchanged.
     */
    fun showEmail(result: String) {
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "$result \n"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            // If encode throws, this text and the share listener are skipped, but the email icon
            // is still set.
            textViewScanner.text = result
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                pendingAction = 3
                shouldShowAd = true
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_email)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * History renderer for qr_geo rows, following the same steps as showEmail with the geo icon.
     */
    fun showGeo(result: String) {
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "$result \n"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            textViewScanner.text = result
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                pendingAction = 3
                shouldShowAd = true
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_geo)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * History renderer for qr_link rows. A row saved from a scan holds resultForEditText, so that
     * is what is encoded and displayed here.
     */
    fun showLink(result: String) {
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "$result \n"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            textViewScanner.text = result
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                pendingAction = 3
                shouldShowAd = true
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_link)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * Scan-time sms renderer. The QR content comes from result while the view shows
     * resultForEditText, and the text icon is used.
     */
    fun showSms(result: String, resultForEditText: String) {
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "$result \n"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            // Copy and share work on resultForEditText because they read the view, not the encoded
            // string.
            textViewScanner.text = resultForEditText
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                pendingAction = 3
                shouldShowAd = true
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_text)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * History form of showSms. The single stored string is both encoded and shown.
     */
    fun showSmsHistory(result: String) {
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "$result \n"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            textViewScanner.text = result
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                shouldShowAd = true
                pendingAction = 3
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_text)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * Scan-time tel renderer. Like showSms it encodes result but shows resultForEditText, and it
     * uses the contact icon.
     */
    fun showTel(result: String, resultForEditText: String) {
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "$result \n"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            textViewScanner.text = resultForEditText
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                pendingAction = 3
                shouldShowAd = true
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_contact)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * History form of showTel. The stored string is both encoded and shown, with the contact icon.
     */
    fun showTelHistory(result: String) {
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "$result \n"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            textViewScanner.text = result
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                shouldShowAd = true
                pendingAction = 3
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_contact)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * Renderer for qr_text rows. The stored text is encoded with a trailing space and newline and
     * shown as it is.
     */
    fun showText(result: String) {
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "$result \n"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            textViewScanner.text = result
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                pendingAction = 3
                shouldShowAd = true
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_text)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * Renderer for qr_wifi rows, following the same encode, display and share steps as showText
     * with the wifi icon.
     */
    fun showWifi(result: String) {
        val inc_pref: SharedPreferences = applicationContext.getSharedPreferences("countShare", 0)
        shareCount = inc_pref.getInt("greedShare",-1)
        val contentString = "$result \n"
        val writer = MultiFormatWriter()
        try {
            bitMatrix = writer.encode(
                contentString,
                BarcodeFormat.QR_CODE, 600, 600
            )
            barcodeEncoder = BarcodeEncoder()
            barcodeEncoder!!.createBitmap(bitMatrix)
            textViewScanner.text = result
            shareButton!!.setOnClickListener {
                shareCount++
                val s = textViewScanner.text as String?
                shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, s)
                inc_pref.edit().putInt("greedShare", shareCount).apply()
                Log.e("Testgreed", "share greed" + inc_pref.getInt("greedShare", shareCount))
                shouldShowAd = true
                pendingAction = 3
                if(adManager!=null)
                {
                    val pref = PrefHelper.getPrefInstance(this)
                    adManager?.showAd(pref.getInterstitialConfig(), this)
                } else{
                    this@ScannerMainActivity.onDismissed()
                }
            }
        } catch (er: WriterException) {
            er.printStackTrace()
        }
        resultIcon?.setImageResource(R.drawable.ic_wifi)
        resultIcon?.visibility = View.VISIBLE
    }

    /**
     * The case extra must be present because of the !!. A scan result closes this screen and opens
     * MainActivity. Any other case returns to the screen named by FavCheck, and with no match it
     * only finishes.
     */
    override fun onBackPressed() {
        val extras = intent
        if (extras.getStringExtra("case")!!.contentEquals("scanner")) {
            finish()
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            val caseInt = intent.getStringExtra("FavCheck")
            if ("HistoryActivity" == caseInt) {
                val intent = Intent(this, ActivityHistory::class.java)
                startActivity(intent)
            } else if ("FavActivity" == caseInt) {
                val intent = Intent(this, FavActivity::class.java)
                startActivity(intent)
            }
            // finish runs after the optional startActivity, so the history or favourites screen
            // opens as this one closes.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stores the given view in customView.
     */
    fun setV(view: View) {
        customView = view
    }
}
