/*
 * Hosts the camera-based QR and barcode scanner and also decodes codes from still images, either
 * picked from the gallery or shared into the app with a send action. Live scanning runs through a
 * CaptureManager attached to the DecoratedBarcodeView; it is created in onCreate and then receives
 * the pause, resume, save-state and destroy callbacks from this activity. Image decoding goes
 * through decodeImage, and ZXing's ResultParser then classifies the text. The code builds a
 * readable summary for each kind of result and hands it to ScannerMainActivity as the extras
 * result, resultForEditText, parsedType and case. Around this sit a drawer and a bottom bar for
 * navigation, a torch toggle, sound and vibration switches stored through PrefHelper, analytics
 * events, and banner and interstitial ads that load only when nothing has been purchased.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import android.graphics.BitmapFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.TelParsedResult
import com.google.zxing.client.result.URIParsedResult
import com.google.zxing.client.result.WifiParsedResult
import com.google.zxing.common.HybridBinarizer

import com.facebook.ads.AdSize
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.VibrationHelper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.banner.AdHelper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdListener
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdManager
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.common.base.AppPreferences
import app.base.BaseActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.result_screen.ScannerMainActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.billing.BillingActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.fav.FavActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.History.ActivityHistory

import java.util.ArrayList
import java.util.Arrays

/**
 * Acts as its own torch listener, so onTorchOn and onTorchOff restyle the flash button. It is also
 * the drawer's item listener, routed to onNavigationItemSelected, and the ad listener that
 * receives onAdReload.
 */
class ScannerActivity : BaseActivity(), DecoratedBarcodeView.TorchListener,
    NavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener,  AdListener {

    /**
     * Created in onCreate and created again in onAdReload, each time only while isPurchased is
     * false; it stays null for buyers.
     */
    var adManager: AdManager? = null
    var tempImage: ImageView? = null

    /**
     * Owns the live decode session; the lifecycle overrides further down forward to it, and most
     * of them check for null first because setup can fail inside its try block.
     */
    var captureManager: CaptureManager? = null
    var barcodeView: DecoratedBarcodeView? = null
    var galleryLayout: RelativeLayout? = null
    var flashLayout: RelativeLayout? = null
    var flashText: TextView? = null
    var galleryText: TextView? = null
    var hintText: TextView? = null
    var flashIcon: ImageView? = null
    /**
     * Tracks whether the last tap on the flash button asked for the torch on; each tap flips it,
     * so the next tap sends the opposite command.
     */
    var flashOn: Boolean = false
    var drawerLayout: DrawerLayout? = null
    var bottomNavigation: BottomNavigationView? = null
    var toolbar: Toolbar? = null
    var navigationView: NavigationView? = null
    var drawerToggle: ActionBarDrawerToggle? = null
    var analytics: FirebaseAnalytics? = null
    var bannerLayout: FrameLayout? = null
    var facebookBannerLayout: LinearLayout? = null

    var adLayout: ConstraintLayout? = null
    var preferences: SharedPreferences? = null

    /**
     * Within this class it is only read, in onAdReload, which starts it when it is not null.
     */
    var pendingIntent: Intent? = null
    var adLoader : AdHelper? = null

    var tag = ScannerActivity::class.java.simpleName
    /**
     * Request code for the gallery picker. The camera permission request also uses 1, but
     * permission replies arrive in onRequestPermissionsResult, not onActivityResult, so the two do
     * not collide.
     */
    val galleryRequestCode = 1
    /**
     * In this class it is only compared in onActivityResult, where any return with this code
     * resets the three labels to their string resources, whatever the result code.
     */
    val labelRequestCode = 1223

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the scanner layout is drawn without the status bar.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_scanner)
        // Asks for the camera on every create with request code 1; onRequestPermissionsResult
        // sends the user to the app's settings page if the answer is a denial.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA), 1)
        barcodeView = findViewById(R.id.zxing_barcode_scanner)

        // Builds the AppPreferences singleton lazily, so the edit below has an instance even when
        // this is the first screen opened in the process.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(applicationContext)
        }
        // commit writes synchronously, so FirstTimeOpen is true on disk before the rest of setup
        // runs; it is set to true on every create.
        val editor = AppPreferences.instance!!.preferences.edit()
        editor.putBoolean("FirstTimeOpen", true)
        editor.commit()
        analytics = FirebaseAnalytics.getInstance(this)

        bannerLayout = findViewById(R.id.bannerid)
        facebookBannerLayout = findViewById(R.id.banner_id_facebook)

        adLayout = findViewById(R.id.layoutAd)
        bottomNavigation = findViewById(R.id.bottom_navigation)
        toolbar = findViewById(R.id.toolbar)

        setSupportActionBar(toolbar)
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.drawer)
        navigationView?.setNavigationItemSelectedListener(this)
        navigationView!!.itemIconTintList = null
        // Links the toolbar's menu icon to the drawer, and syncState makes the icon match whether
        // the drawer is open or closed right now.
        drawerToggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.drawer_open, R.string.drawer_close
        )
        drawerLayout!!.addDrawerListener(drawerToggle!!)
        drawerToggle!!.syncState()
        // Selecting the qr tab before the listener is attached means this first selection triggers
        // no navigation.
        bottomNavigation!!.setSelectedItemId(R.id.qr)
        // Every tab except qr closes this task's activities with finishAffinity and then starts
        // the matching screen, so back from there does not lead here. Reselecting qr returns true
        // and does nothing, and an unknown id returns false, which leaves the selection unchanged.
        bottomNavigation!!.setOnNavigationItemSelectedListener(
            BottomNavigationView.OnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.qr -> {
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.barcode -> {
                        finishAffinity()
                        startActivity(Intent(this, MainActivity::class.java))
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.generate -> {
                        finishAffinity()
                        startActivity(Intent(this, GeneratorActivity::class.java))
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.history -> {
                        finishAffinity()
                        val intent = Intent(this, ActivityHistory::class.java)
                        // The history screen gets a fixed marker extra here; what it does with
                        // that extra is decided on that screen.
                        intent.putExtra("tempString", "tempString")
                        startActivity(intent)
                        return@OnNavigationItemSelectedListener true
                    }
                    else -> {
                    }
                }
                false
            })
        try {
            // Registering the torch listener wires up onTorchOn and onTorchOff; an
            // IllegalArgumentException is only printed, so the rest of setup goes on.
            barcodeView!!.setTorchListener(this)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }


        flashLayout = findViewById(R.id.img_flash)
        flashText = findViewById(R.id.flash_text)
        hintText = findViewById(R.id.textView)
        galleryText = findViewById(R.id.gallery_text)
        flashIcon = findViewById(R.id.flash)
        galleryLayout = findViewById(R.id.img_gallery)
        tempImage = findViewById(R.id.temp)
        // Devices that report no camera flash get no flash button; otherwise a tap toggles the
        // torch through barcodeView, and the button is then restyled by the torch callbacks rather
        // than by this handler.
        if (!this.applicationContext.packageManager.hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH
            )
        ) {
            flashLayout!!.visibility = View.GONE
        } else {
            flashLayout!!.setOnClickListener {
                if (!flashOn) {
                    barcodeView!!.setTorchOn()
                    flashOn = true
                } else {
                    barcodeView!!.setTorchOff()
                    flashOn = false
                }

            }
        }
        // Private preferences file that is read once further down in onCreate.
        preferences =
            applicationContext.getSharedPreferences("countNavigation", Context.MODE_PRIVATE)



        // Runs before the capture session is built: if a shared image decodes, this starts the
        // result screen and calls finish, so the scanner never becomes the visible screen.
        handleIncomingIntent()

        Log.d(tag, "load:  ${PrefHelper.getPrefInstance(this).getAdmobAdId()}")
        Log.d(tag, "load: ${PrefHelper.getPrefInstance(this).getFacebookAdId()}")


        // Ads are set up only for users who have not bought anything; buyers keep adManager and
        // adLoader null.
        if(!PrefHelper.getPrefInstance(this).isPurchased()){
            adManager = AdManager(
                this,
                PrefHelper.getPrefInstance(this).getAdmobAdId(),
                PrefHelper.getPrefInstance(this).getFacebookAdId(),
                PrefHelper.getPrefInstance(this).getAdConfig(),
                this
            )

            adLoader = AdHelper()
            val admobPrefHelper = PrefHelper.getPrefInstance(this)
            // Each banner id comes from the shared preferences key, with the string resource of
            // the same name as the fallback, so a stored value overrides the bundled default.
            val admobBannerId = PrefHelper.sharedPreferences.getString(
                "adb_main_b",
                admobPrefHelper.context.getString(R.string.adb_main_b)
            )
            val facebookPrefHelper = PrefHelper.getPrefInstance(this)
            val facebookBannerId = PrefHelper.sharedPreferences.getString(
                "fb_main_b",
                facebookPrefHelper.context.getString(R.string.fb_main_b)
            )
            PrefHelper.getPrefInstance(this)
            // Asks the helper for a standard banner from either network in the same container,
            // bannerLayout, passed once per network. The last argument, config_main_b with a
            // default of 1, is a choice that AdHelper interprets.
            adLoader!!.loadAd(
                this,
                admobBannerId,
                bannerLayout,
                com.google.android.gms.ads.AdSize.BANNER,
                bannerLayout,
                facebookBannerId,
                AdSize.BANNER_HEIGHT_50,
                PrefHelper.sharedPreferences.getInt("config_main_b", 1)
            )
        }






        try {
            preferences!!.getInt("greedNavigation", -1)

            // CaptureManager reads its settings from the launching intent and from any saved
            // state, and decode starts the camera looking for a code. An IllegalArgumentException
            // from this setup shows a short toast instead of crashing, and captureManager may then
            // be null.
            captureManager = CaptureManager(this, barcodeView)
            captureManager!!.initializeFromIntent(intent, savedInstanceState)
            captureManager!!.decode()

        } catch (ex: IllegalArgumentException) {
            Toast.makeText(
                this, "Error  parkrha gya", Toast.LENGTH_SHORT
            ).show()
            ex.printStackTrace()
        }

        // With storage read permission, this opens a chooser for any image; the pick comes back to
        // onActivityResult under galleryRequestCode and an analytics event is logged. Without the
        // permission it goes through requestStoragePermission, which uses code 121.
        galleryLayout!!.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), galleryRequestCode)
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "30")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Barcode/img_gallery")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Barcode/img_gallery")
                analytics!!.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            } else {
                requestStoragePermission(this)
            }
        }
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The drawer rows item_d and generate carry switches as action views, used for sound and
        // vibration respectively; the cast fails if a row's action view is not a SwitchCompat.
        val scanItem = navigationView!!.menu.findItem(R.id.item_d)
        val generateItem = navigationView!!.menu.findItem(R.id.generate)
        val sounds: SwitchCompat = scanItem.actionView as SwitchCompat
        val vibrations: SwitchCompat = generateItem.actionView as SwitchCompat

        // The initial states are set before the change listeners are attached, so restoring them
        // does not write the preferences back or play the sample sound.
        sounds.isChecked = PrefHelper.getPrefInstance(this).isSoundEnabled()
        vibrations.isChecked = PrefHelper.getPrefInstance(this).isVibrationEnabled()

        // Saves the new sound setting. When the switch turns on, it plays a sample through a
        // one-stream SoundPool and vibrates for 100 ms once the sound has loaded. Turning it off
        // only saves the setting.
        sounds.setOnCheckedChangeListener { _, isChecked ->
            PrefHelper.getPrefInstance(this).setSoundEnabled(isChecked)
            when (sounds.isChecked) {
                true -> {
                    val sp = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
                    val soundId = sp.load(this, R.raw.consieve, 1)
                    sp.play(soundId, 1f, 1f, 0, 0, 1f)

                    sp.setOnLoadCompleteListener { _, _, _ ->
                        v.vibrate(100)
                    }
                }
                false -> {}
            }
        }
        // Only saves the setting; code that reads it is what applies it at scan time.
        vibrations.setOnCheckedChangeListener { _, isChecked ->
            PrefHelper.getPrefInstance(this).setVibrationEnabled(isChecked)
        }

    }


    /**
     * Handles being opened as a share target. It acts only for ACTION_SEND with a MIME type that
     * starts with image/, takes the image Uri from EXTRA_STREAM, and runs it through the same
     * decode, parse and forward path that onActivityResult uses for gallery picks. Any other
     * intent passes through untouched.
     */
    fun handleIncomingIntent() {
        try {
            val incomingIntent = intent

            val action = getIntent().action
            val type = getIntent().type

            if (Intent.ACTION_SEND == action && type != null) {
                Log.d(tag, "incomingIntent:logging ")
                if (type.startsWith("image/")) {
                    Log.d(tag, "incomingIntent:logging ")
                    Log.d(tag, "incomingIntent:logging data" + (incomingIntent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri))
                    // The safe cast yields null when the extra is missing or is not a Uri, and
                    // decodeImage returns null right away for a null Uri.
                    val imageUri = incomingIntent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                    val resultText: String? = decodeImage(imageUri, this)
                    Log.d(tag, "incomingIntent: result ${resultText}")
                    // A null text covers a missing image, an unreadable image and an image with no
                    // code found; in all three cases only a toast is shown and the activity stays
                    // open.
                    if (resultText == null) {
                        Toast.makeText(this, "Error detecting QR & Barcode.", Toast.LENGTH_SHORT).show()
                    }
                    if (resultText != null) {
                        // The result is wrapped with no raw bytes, no points and a QR_CODE format
                        // whatever symbology was actually read, so the parser classifies the text
                        // by its content alone. The enum name of its type picks the branch below.
                        val parsedResult = ResultParser.parseResult(Result(resultText, null, null, BarcodeFormat.QR_CODE))
                        when (parsedResult.type.toString()) {
                            "ADDRESSBOOK" -> {
                                val addressBookCase: AddressBookParsedResult = parsedResult as AddressBookParsedResult
                                // Labels the numbers from 1 upward. For example, the numbers 111
                                // and 222 give Phone Number # 1 : 111 and Phone Number # 2 : 222;
                                // Arrays.toString wraps them in brackets with a comma and a space
                                // between, and the replace calls remove every square bracket in
                                // the string.
                                val numbers: MutableList<String?> = ArrayList()
                                val mPhonenumbers = addressBookCase.phoneNumbers
                                val length = mPhonenumbers?.size ?: 0
                                var numberIterator = 0
                                for (i in 0 until length) {
                                    val c = mPhonenumbers[i]
                                    numberIterator++
                                    numbers.add("Phone Number # $numberIterator : ${c!!}")
                                }
                                val allNumbers = Arrays.toString(numbers.toTypedArray()).replace("[", "").replace("]", "")
                                // A field whose array is null shows as the text null through
                                // string templating. The second to fourth addresses use getOrNull,
                                // so a contact with a single address shows null for the rest.
                                val addressBookFormattedString: String =
                                    "\n Name : ${addressBookCase.names?.get(0)}" +
                                            "\n Nickname : ${addressBookCase.nicknames?.get(0)}" +
                                            "\n$allNumbers" +
                                            "\n Email Address : ${addressBookCase.emails?.get(0)}" +
                                            "\n Website : ${addressBookCase.urLs?.get(0)}" +
                                            "\n DoB : ${addressBookCase.birthday}" +
                                            "\n Addresses : ${addressBookCase.addresses?.get(0)}" +
                                            "\n Address # 2 :${addressBookCase.addresses?.getOrNull(1)}" +
                                            "\n Address # 3 :${addressBookCase.addresses?.getOrNull(2)}" +
                                            "\n Address # 4 :${addressBookCase.addresses?.getOrNull(3)}" +
                                            "\n Notes : ${addressBookCase.note}"
                                val intent = Intent(this, ScannerMainActivity::class.java)
                                intent.putExtra("result", resultText)
                                intent.putExtra("resultForEditText", addressBookFormattedString)
                                intent.putExtra("parsedType", "addressbook")
                                intent.putExtra("case", "scanner")
                                startActivity(intent)
                            }
                            "EMAIL_ADDRESS" -> {
                                val emailAddressCase: EmailAddressParsedResult = parsedResult as EmailAddressParsedResult
                                // Only the first To and the first Bcc are shown, while Cc is
                                // rendered with the whole array's toString.
                                val emailAddressString: String =
                                    "\n E-Mail : ${emailAddressCase.tos?.get(0)}" +
                                            "\n Subject : ${emailAddressCase.subject}" +
                                            "\n Body : ${emailAddressCase.body}" +
                                            "\n Cc : ${emailAddressCase.cCs?.toString()}" +
                                            "\n BCc : ${emailAddressCase.bcCs?.get(0)}"

                                val intent = Intent(this, ScannerMainActivity::class.java)
                                intent.putExtra("result", resultText)
                                intent.putExtra("resultForEditText", emailAddressString)
                                intent.putExtra("parsedType", "email")
                                intent.putExtra("case", "scanner")
                                startActivity(intent)
                            }
                            "GEO" -> {
                                // Geo results need no formatting: the raw decoded text doubles as
                                // the display string.
                                val geoFormattedString: GeoParsedResult = parsedResult as GeoParsedResult
                                val intent = Intent(this, ScannerMainActivity::class.java)
                                intent.putExtra("result", resultText)
                                intent.putExtra("resultForEditText", resultText)
                                intent.putExtra("parsedType", "geo")
                                intent.putExtra("case", "scanner")
                                startActivity(intent)
                            }
                            "URI" -> {
                                val uriFormattedString: URIParsedResult = parsedResult as URIParsedResult
                                // A plain substring test against either of two map URL prefixes
                                // moves map links into the geo type, labelled Location; every
                                // other URI is labelled Link with parsedType uri.
                                if (uriFormattedString.uri!!.contains("https://maps.google.com/") || uriFormattedString.uri!!.contains(
                                        "https://www.google.com/maps/"
                                    )
                                ) {
                                    val geoFormattedStringForm: String = "\n Location : ${uriFormattedString.uri}"
                                    val intent = Intent(this, ScannerMainActivity::class.java)
                                    intent.putExtra("result", resultText)
                                    intent.putExtra("resultForEditText", geoFormattedStringForm)
                                    intent.putExtra("parsedType", "geo")
                                    intent.putExtra("case", "scanner")
                                    startActivity(intent)
                                } else {
                                    val uriFormattedStringForm: String = "\n Link : ${uriFormattedString.uri}"
                                    val intent = Intent(this, ScannerMainActivity::class.java)
                                    intent.putExtra("result", resultText)
                                    intent.putExtra("resultForEditText", uriFormattedStringForm)
                                    intent.putExtra("parsedType", "uri")
                                    intent.putExtra("case", "scanner")
                                    startActivity(intent)
                                }
                            }
                            "TEL" -> {
                                val telFormattedString: TelParsedResult = parsedResult as TelParsedResult
                                val telFormattedStringForm: String = "\n TEL # : ${telFormattedString.number}"
                                val intent = Intent(this, ScannerMainActivity::class.java)
                                intent.putExtra("result", resultText)
                                intent.putExtra("resultForEditText", telFormattedStringForm)
                                intent.putExtra("parsedType", "tel")
                                intent.putExtra("case", "scanner")
                                startActivity(intent)
                            }
                            "WIFI" -> {
                                val wifiFormattedString: WifiParsedResult = parsedResult as WifiParsedResult
                                // Shows the SSID, password and encryption type exactly as the
                                // parser extracted them from the payload.
                                val wifiFormattedStringForm: String =
                                    "\n SSID : ${wifiFormattedString.ssid}" +
                                            "\n Password : ${wifiFormattedString.password}" +
                                            "\n Encryption : ${wifiFormattedString.networkEncryption}"
                                val intent = Intent(this, ScannerMainActivity::class.java)
                                intent.putExtra("result", resultText)
                                intent.putExtra("resultForEditText", wifiFormattedStringForm)
                                intent.putExtra("parsedType", "wifi")
                                intent.putExtra("case", "scanner")
                                startActivity(intent)
                            }
                            "SMS" -> {
                                val smsFormattedString: SMSParsedResult = parsedResult as SMSParsedResult
                                // Only the first recipient number is shown with the message body.
                                val smsFormattedStringForm: String =
                                    "\n SEND TO : ${smsFormattedString.numbers?.get(0)}" +
                                            "\n Message : ${smsFormattedString.body}"
                                val intent = Intent(this, ScannerMainActivity::class.java)
                                intent.putExtra("result", resultText)
                                intent.putExtra("resultForEditText", smsFormattedStringForm)
                                intent.putExtra("parsedType", "sms")
                                intent.putExtra("case", "scanner")
                                startActivity(intent)
                            }
                            else -> {
                                // Text and any other parsed type carry no resultForEditText extra,
                                // so the result screen gets only the raw text and parsedType text.
                                val intent = Intent(this, ScannerMainActivity::class.java)
                                intent.putExtra("result", resultText)
                                intent.putExtra("case", "scanner")
                                intent.putExtra("parsedType", "text")
                                startActivity(intent)
                            }
                        }
                        // Reached only after one of the branches above has started the result
                        // screen; closing the scanner keeps it out of the back stack.
                        finish()
                    }
                }
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            Toast.makeText(this, "Error detecting QR & Barcode.", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Handles a gallery pick that returned RESULT_OK with data, and the label reset for
     * labelRequestCode. The pick runs the same classification as handleIncomingIntent and then
     * finishes. A cancelled pick or a null intent does nothing at all.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == android.app.Activity.RESULT_OK) {
            try {
                if (requestCode == galleryRequestCode) {
                    if (data != null) {
                        // data.data is the Uri of the chosen image; a pick without one decodes to
                        // null and shows the error toast.
                        val resultText: String? = decodeImage(data?.data, this)
                        if (resultText == null) {
                            Toast.makeText(this, "Error detecting QR & Barcode.", Toast.LENGTH_SHORT).show()
                        }
                        if (resultText != null) {

                            val parsedResult = ResultParser.parseResult(Result(resultText, null, null, BarcodeFormat.QR_CODE))
                            when (parsedResult.type.toString()) {
                                "ADDRESSBOOK" -> {

                                    val addressBookCase: AddressBookParsedResult = parsedResult as AddressBookParsedResult
                                    val numbers: MutableList<String?> = ArrayList()
                                    val mPhonenumbers = addressBookCase.phoneNumbers
                                    var numberIterator = 0
                                    // orEmpty turns a null number array into an empty loop, so a
                                    // contact without phone numbers gets an empty numbers line
                                    // rather than a failure.
                                    for (c in mPhonenumbers.orEmpty()) {
                                        numberIterator++
                                        numbers.add("Phone Number # $numberIterator : ${c!!}")
                                    }
                                    val allNumbers =
                                        Arrays.toString(numbers.toTypedArray()).replace("[", "")
                                            .replace(
                                                "]",
                                                ""
                                            )
                                    val addressBookFormattedString: String =
                                        "\n Name : ${addressBookCase.names?.get(0)}" +
                                                "\n Nickname : ${addressBookCase.nicknames?.get(0)}" +
                                                "\n$allNumbers" +
                                                "\n Email Address : ${addressBookCase.emails?.get(0)}" +
                                                "\n Website : ${addressBookCase.urLs?.get(0)}" +
                                                "\n DoB : ${addressBookCase.birthday}" +
                                                "\n Addresses : ${addressBookCase.addresses?.get(0)}" +
                                                "\n Address # 2 :${addressBookCase.addresses?.getOrNull(1)}" +
                                                "\n Address # 3 :${addressBookCase.addresses?.getOrNull(2)}" +
                                                "\n Address # 4 :${addressBookCase.addresses?.getOrNull(3)}" +
                                                "\n Notes : ${addressBookCase.note}"
                                    val intent = Intent(this, ScannerMainActivity::class.java)
                                    intent.putExtra("result", resultText)
                                    intent.putExtra("resultForEditText", addressBookFormattedString)
                                    intent.putExtra("parsedType", "addressbook")
                                    intent.putExtra("case", "scanner")
                                    startActivity(intent)
                                }
                                "EMAIL_ADDRESS" -> {
                                    val emailAddressCase: EmailAddressParsedResult = parsedResult as EmailAddressParsedResult
                                    val emailAddressString: String =
                                        "\n E-Mail : ${emailAddressCase.tos?.get(0)}" +
                                                "\n Subject : ${emailAddressCase.subject}" +
                                                "\n Body : ${emailAddressCase.body}" +
                                                "\n Cc : ${emailAddressCase.cCs?.toString()}" +
                                                "\n BCc : ${emailAddressCase.bcCs?.get(0)}"

                                    val intent = Intent(this, ScannerMainActivity::class.java)
                                    intent.putExtra("result", resultText)
                                    intent.putExtra("resultForEditText", emailAddressString)
                                    intent.putExtra("parsedType", "email")
                                    intent.putExtra("case", "scanner")
                                    startActivity(intent)

                                }
                                "GEO" -> {
                                    val geoFormattedString: GeoParsedResult = parsedResult as GeoParsedResult
                                    val intent = Intent(this, ScannerMainActivity::class.java)
                                    intent.putExtra("result", resultText)
                                    intent.putExtra("resultForEditText", resultText)
                                    intent.putExtra("parsedType", "geo")
                                    intent.putExtra("case", "scanner")
                                    startActivity(intent)

                                }
                                "URI" -> {
                                    val uriFormattedString: URIParsedResult = parsedResult as URIParsedResult
                                    // Same map-link test as for shared images: either of the two
                                    // map prefixes makes the result geo, labelled Location.
                                    if (uriFormattedString.uri!!.contains("https://maps.google.com/")
                                        || uriFormattedString.uri!!.contains("https://www.google.com/maps/")
                                    ) {
                                        val geoFormattedStringForm: String = "\n Location : ${uriFormattedString.uri}"
                                        val intent = Intent(this, ScannerMainActivity::class.java)
                                        intent.putExtra("result", resultText)
                                        intent.putExtra("resultForEditText", geoFormattedStringForm)
                                        intent.putExtra("parsedType", "geo")
                                        intent.putExtra("case", "scanner")
                                        startActivity(intent)

                                    } else {
                                        val uriFormattedStringForm: String = "\n Link : ${uriFormattedString.uri}"
                                        val intent = Intent(this, ScannerMainActivity::class.java)
                                        intent.putExtra("result", resultText)
                                        intent.putExtra("resultForEditText", uriFormattedStringForm)
                                        intent.putExtra("parsedType", "uri")
                                        intent.putExtra("case", "scanner")
                                        startActivity(intent)

                                    }
                                }
                                "TEL" -> {
                                    val telFormattedString: TelParsedResult = parsedResult as TelParsedResult
                                    val telFormattedStringForm: String = "\n TEL # : ${telFormattedString.number}"
                                    val intent = Intent(this, ScannerMainActivity::class.java)
                                    intent.putExtra("result", resultText)
                                    intent.putExtra("resultForEditText", telFormattedStringForm)
                                    intent.putExtra("parsedType", "tel")
                                    intent.putExtra("case", "scanner")
                                    startActivity(intent)
                                }
                                "WIFI" -> {
                                    val wifiFormattedString: WifiParsedResult = parsedResult as WifiParsedResult
                                    val wifiFormattedStringForm: String =
                                        "\n SSID : ${wifiFormattedString.ssid}" +
                                                "\n Password : ${wifiFormattedString.password}" +
                                                "\n Encryption : ${wifiFormattedString.networkEncryption}"
                                    val intent = Intent(this, ScannerMainActivity::class.java)
                                    intent.putExtra("result", resultText)
                                    intent.putExtra("resultForEditText", wifiFormattedStringForm)
                                    intent.putExtra("parsedType", "wifi")
                                    intent.putExtra("case", "scanner")
                                    startActivity(intent)
                                }
                                "SMS" -> {
                                    val smsFormattedString: SMSParsedResult = parsedResult as SMSParsedResult
                                    val smsFormattedStringForm: String =
                                        "\n SEND TO : ${smsFormattedString.numbers?.get(0)}" +
                                                "\n Message : ${smsFormattedString.body}"
                                    val intent = Intent(this, ScannerMainActivity::class.java)
                                    intent.putExtra("result", resultText)
                                    intent.putExtra("resultForEditText", smsFormattedStringForm)
                                    intent.putExtra("parsedType", "sms")
                                    intent.putExtra("case", "scanner")
                                    startActivity(intent)
                                }
                                else -> {
                                    // Like the shared-image path, unclassified text goes out
                                    // without a formatted display string.
                                    val intent = Intent(this, ScannerMainActivity::class.java)
                                    intent.putExtra("result", resultText)
                                    intent.putExtra("case", "scanner")
                                    intent.putExtra("parsedType", "text")
                                    startActivity(intent)
                                }
                            }
                            // Runs only after a result screen was started, so the scanner is not
                            // left behind it.
                            finish()
                        }
                    }
                }

            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                Toast.makeText(this, "Error detecting QR & Barcode.", Toast.LENGTH_SHORT).show()
            }
        }
        // Checked outside the RESULT_OK block, so the labels are reset even when that screen was
        // cancelled.
        if (requestCode == labelRequestCode) {
            flashText!!.text = getString(R.string.flash)
            galleryText!!.text = getString(R.string.gallery)
            hintText!!.text = getString(R.string.align_qr_barcode_with_frame_to_scan)
        }
    }

    /**
     * Called by the barcode view once the torch is on; it switches the background, icon and text
     * color to the on styles.
     */
    override fun onTorchOn() {
        flashLayout!!.setBackgroundResource(R.drawable.flashon)
        flashIcon!!.setImageResource(R.drawable.ic_flash_on)
        flashText!!.setTextColor(resources.getColor(R.color.textColor))
    }

    /**
     * Mirror of onTorchOn, restoring the off styles when the torch goes out.
     */
    override fun onTorchOff() {
        flashLayout!!.setBackgroundResource(R.drawable.flashoff)
        flashIcon!!.setImageResource(R.drawable.ic_flash)
        flashText!!.setTextColor(resources.getColor(R.color.textColor_n))
    }

    /**
     * Runs each drawer action and then logs a SELECT_CONTENT analytics event through
     * onNavigationItemSelection, which also checks the row and returns true. The billing row and
     * unknown ids check the row and return true without logging. The two switch rows, generate and
     * item_d, log the same id 23 and do nothing else.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        var result = false
        var bundle : Bundle
        when (menuItem.itemId) {
            R.id.generate -> {
                bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "23")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Barcode/QR_Settings_Clicked_Drawer")
                result = onNavigationItemSelection(menuItem, bundle)
            }
            R.id.item_a -> {
                try {
                    // Shares a plain-text message with the store link built from the fixed package
                    // id; any failure to start the chooser is printed and the analytics event is
                    // still logged.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    val shareMessage = ("Check out this application on play store!"
                            + " \n https://play.google.com/store/apps/details?id="
                            + "com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker"
                            + "\n\n")
                    val subject = "QR Price Checker"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    startActivity(Intent.createChooser(shareIntent, "Share App using..."))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "21")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Barcode/QR_ShareApp_Drawer")
                result = onNavigationItemSelection(menuItem, bundle)

            }
            R.id.item_h -> {
                startActivity(Intent(this, FavActivity::class.java))
                bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "28")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Barcode/QR_favourites")
                result = onNavigationItemSelection(menuItem, bundle)
            }
            R.id.item_c -> {
                startActivity(Intent(this, BillingActivity::class.java))
                menuItem.isChecked = true
                return true
            }
            R.id.item_d -> {
                bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "23")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Barcode/QR_Settings_Clicked_Drawer")
                result = onNavigationItemSelection(menuItem, bundle)


            }
            R.id.item_f -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
                startActivity(intent)
                bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "25")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Barcode/QR_MoreApps_click_Drawer")
                result = onNavigationItemSelection(menuItem, bundle)
            }
            R.id.item_b -> {
                // Builds a borderless rating dialog: transparent background, sized to its content
                // and centered. No dismisses it, and rate opens this package's store listing
                // before dismissing. The star rows fill stars from the first up to the tapped one
                // and clear the rest; for example, tapping three lights one to three and empties
                // four and five.
                val dialogRateUs = Dialog(this)
                dialogRateUs.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogRateUs.setContentView(R.layout.layout_rate)
                dialogRateUs.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogRateUs.window!!.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
               dialogRateUs.window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                dialogRateUs.window!!.setGravity(Gravity.CENTER)
                val mNo: TextView? = dialogRateUs.findViewById(R.id.no)
                val mRate: TextView? = dialogRateUs.findViewById(R.id.rate_us)
                val one: ImageView? = dialogRateUs.findViewById(R.id.one)
                val two: ImageView? = dialogRateUs.findViewById(R.id.two)
                val three: ImageView? = dialogRateUs.findViewById(R.id.three)
                val four: ImageView? = dialogRateUs.findViewById(R.id.four)
                val five: ImageView? = dialogRateUs.findViewById(R.id.five)
                dialogRateUs.show()
                mNo?.setOnClickListener { dialogRateUs.dismiss() }
                // number of stars picked in the dialog
                var empty = 0

                // Leaves the app for the store page through ACTION_VIEW, whatever number of stars
                // is picked.
                mRate?.setOnClickListener {

                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                    dialogRateUs.dismiss()
                }
                one?.setOnClickListener {
                    empty = 1
                    one.setImageResource(R.drawable.ic_star)
                    two?.setImageResource(R.drawable.ic_star_off)
                    three?.setImageResource(R.drawable.ic_star_off)
                    four?.setImageResource(R.drawable.ic_star_off)
                    five?.setImageResource(R.drawable.ic_star_off)}
                two?.setOnClickListener {
                    empty = 2
                    one?.setImageResource(R.drawable.ic_star)
                    two.setImageResource(R.drawable.ic_star)
                    three?.setImageResource(R.drawable.ic_star_off)
                    four?.setImageResource(R.drawable.ic_star_off)
                    five?.setImageResource(R.drawable.ic_star_off)}
                three?.setOnClickListener {
                    empty = 3
                    one?.setImageResource(R.drawable.ic_star)
                    two?.setImageResource(R.drawable.ic_star)
                    three.setImageResource(R.drawable.ic_star)
                    four?.setImageResource(R.drawable.ic_star_off)
                    five?.setImageResource(R.drawable.ic_star_off)}
                four?.setOnClickListener {
                    empty = 4
                    one?.setImageResource(R.drawable.ic_star)
                    two?.setImageResource(R.drawable.ic_star)
                    three?.setImageResource(R.drawable.ic_star)
                    four.setImageResource(R.drawable.ic_star)
                    five?.setImageResource(R.drawable.ic_star_off)}
                five?.setOnClickListener {
                    empty = 5
                    one?.setImageResource(R.drawable.ic_star)
                    two?.setImageResource(R.drawable.ic_star)
                    three?.setImageResource(R.drawable.ic_star)
                    four?.setImageResource(R.drawable.ic_star)
                    five.setImageResource(R.drawable.ic_star)}

                bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "22")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Barcode/QR_Rate_Drawer")
                result = onNavigationItemSelection(menuItem, bundle)
            }
            R.id.item_g -> {
                // Closes the drawer first so the exit dialog is not shown on top of it.
                if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                    if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout!!.closeDrawer(GravityCompat.START)
                    }
                }
                VibrationHelper.showExitDialog(this)
                bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "26")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Barcode/QR_ExitDialog_Drawer")
                result = onNavigationItemSelection(menuItem, bundle)
            }
            else -> {
                menuItem.isChecked = true
                return true
            }
        }
        return result
    }

    /**
     * Shared tail for the drawer actions: it adds the common content type to the caller's bundle,
     * sends the event, marks the row as checked and returns true so the drawer shows the
     * selection.
     */
    private fun onNavigationItemSelection(item: MenuItem, bundle: Bundle): Boolean {
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Barcode/QR_Item")
        analytics!!.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        item.isChecked = true
        return true
    }

    /**
     * Lets the capture session store its state in the bundle that initializeFromIntent reads back
     * in onCreate after a recreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            if (captureManager != null) {
                captureManager!!.onSaveInstanceState(outState)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * The first back press only closes an open drawer. Otherwise it logs an event and shows the
     * exit dialog instead of calling super, so back never finishes this activity directly.
     */
    override fun onBackPressed() {
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                drawerLayout!!.closeDrawer(GravityCompat.START)
            }
            return
        }
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "12")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Scanner_Main_onBack_Clicked")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Scanner_Back_Item")
        analytics!!.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        VibrationHelper.showExitDialog(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases the capture session; only an IllegalArgumentException is caught here.
            captureManager!!.onDestroy()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            if (captureManager != null)
                // Stops the camera while the activity is in the background; the null check covers
                // a failed setup in onCreate.
                captureManager!!.onPause()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (captureManager != null)
                // Restarts the camera, then marks the qr tab again because other tabs were
                // selected on the way to other screens; the listener treats qr as a no-op.
                captureManager!!.onResume()
            bottomNavigation!!.setSelectedItemId(R.id.qr)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the toolbar menu, which includes the remove-ads action.
        menuInflater.inflate(R.menu.right_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the purchase screen; any other item returns false so the framework handles it.
            R.id.action_removeads -> {
                startActivity(
                    Intent(
                        this,
                        BillingActivity::class.java
                    )
                )
                return true
            }


        }
        return false
    }

    /**
     * The remove-ads item uses a custom action view, and taps on such a view do not reach
     * onOptionsItemSelected by themselves, so the click is forwarded by hand.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val menuItem = menu?.findItem(R.id.action_removeads)
        val actionView = menuItem?.actionView
        actionView?.setOnClickListener(View.OnClickListener {
            onOptionsItemSelected(menuItem!!)
        })
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Starts the pending intent if one is set, then builds a fresh AdManager for users who have
     * not bought anything, so a new ad can be loaded after the last one was used.
     */
    override fun onAdReload() {
        val nextIntent = pendingIntent
        if (nextIntent != null){
            startActivity(nextIntent)
        }
        if(!PrefHelper.getPrefInstance(this).isPurchased()){
            adManager = AdManager(
                this,
                PrefHelper.getPrefInstance(this).getAdmobAdId(),
                PrefHelper.getPrefInstance(this).getFacebookAdId(),
                PrefHelper.getPrefInstance(this).getAdConfig(),
                this
            )
        }
    }


    /**
     * Code 121 comes from the storage request and code 1 from the camera request. For either one,
     * a denial, or an empty result array as in a cancelled request, opens this app's system
     * settings page so the permission can be granted there.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 121) {
            if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                val i = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )
                startActivity(i)
            }
        }
        if (requestCode == 1) {
            if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                val i = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )
                startActivity(i)
            }
        }
    }

    /** The barcode text in the image at uri, or null (no image, or no code found). */
    private fun decodeImage(uri: Uri?, context: Context): String? {
        // A missing Uri means there is nothing to decode and gives null without touching the
        // content resolver.
        if (uri == null) return null
        return try {
            // use closes the stream after decoding; an image format that BitmapFactory cannot read
            // gives a null bitmap, and the method returns null.
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) } ?: return null
            // Copies every pixel as packed ARGB ints, one per pixel; a 1000 by 800 image, for
            // example, needs 800,000 entries, so memory grows with image size.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // ZXing works on luminance, so the ARGB pixels are turned into grey levels, then
            // HybridBinarizer thresholds them into black and white for the reader.
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            // MultiFormatReader tries every supported format and returns the first code it finds;
            // when none is found it throws, and the catch below turns that into null.
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: Exception) {
            // Every failure, from opening the stream to decoding, ends up as null, and the callers
            // then show their error toast.
            null
        }
    }

    companion object {
        /**
         * Shows a rationale dialog when the system says one is due and requests the camera only if
         * the user taps ok; otherwise it asks straight away. Code 1 routes the answer to
         * onRequestPermissionsResult.
         */
        fun requestCameraPermission(activity: ScannerActivity) {

            var needed = "This permission is needed because of this and that"
            val permissionRequestNumber = 1

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.CAMERA
                )
            ) {
                AlertDialog.Builder(activity)
                    .setTitle("Permission needed")
                    .setMessage(needed)
                    .setPositiveButton("ok") { _, _ ->
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.CAMERA), permissionRequestNumber
                        )
                    }
                    .setNegativeButton("cancel") { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.CAMERA), permissionRequestNumber
                )
            }
        }


        /**
         * Same pattern for reading storage, with code 121 so onRequestPermissionsResult can tell
         * this reply apart from the camera one; cancel just dismisses the dialog and asks nothing.
         */
        fun requestStoragePermission(activity: ScannerActivity) {

            var needed = "This permission is needed because of this and that"
            val permissionRequestNumber = 121

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                AlertDialog.Builder(activity)
                    .setTitle("Permission needed")
                    .setMessage(needed)
                    .setPositiveButton("ok") { _, _ ->
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestNumber
                        )
                    }
                    .setNegativeButton("cancel") { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestNumber
                )
            }
        }

    }

}
