/*
 * Turns the text held in the shared ScanViewModel into a barcode or QR code image, shows it with a
 * type title and icon, and lets the user save it to Downloads or share it. onViewCreated maps the
 * result type label to a ZXing BarcodeFormat, encodes the text into a 600 by 600 bit matrix,
 * paints that into a bitmap kept in qrBitmap, and, when beepEnabled is true, writes a history row
 * on the IO dispatcher. onActionClick treats index 1 as back, 2 as save and 3 as share; saving and
 * sharing both read qrBitmap and stop early while it is null. The activity field is set in
 * onAttach and must be set before the history view model, the lazy database or any ad or file
 * helper is used.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import ads.AppUtils
import ads.NativeAdLoader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.roomdb.HistoryRoomDatabase
import app.binding.GeneratedResultBinding
import app.helpers.IntentHelper
import app.viewmodel.BarcodeHistoryItem
import app.viewmodel.BarcodeHistoryViewModel
import app.viewmodel.BarcodeHistoryViewModelFactory
import base.BaseFragment
import app.listener.NavClickListener
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.premium.ResultActionClickListener
import app.premium.TrialActionClickListener
import scanner.ScanViewModel
import app.prefs.AdPreferences

class GeneratedResultFragment : BaseFragment<ViewBinding>() {

    /**
     * Assigned in onCreateView; onViewCreated and onPause read it, so neither may run before the
     * view is created.
     */
    private lateinit var binding: GeneratedResultBinding

    /**
     * Stays null until encoding succeeds; if the writer throws, it stays null and save and share
     * quietly do nothing.
     */
    private var qrBitmap : Bitmap? = null

    // Public for ResultCallbackDispatcher; the getter is renamed so it does not clash with Fragment.getActivity().
    @get:JvmName("hostActivity")
    lateinit var activity: Activity
    /**
     * Scoped to the host activity, so it holds the text, type, title and flags written by the
     * screen that opened this one.
     */
    private val scanViewModel: ScanViewModel by activityViewModels()

    /**
     * Scoped to this fragment; the factory reads activity.application, so the first access must
     * come after onAttach, and the !! throws if the application has no history repository.
     */
    private val barcodeHistoryViewModel : BarcodeHistoryViewModel by viewModels(ownerProducer = { this }, factoryProducer = {
        BarcodeHistoryViewModelFactory((activity.application as BaseApplication).historyRepository!!)
    })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = context as Activity
    }

    /**
     * Registered at construction because the Activity Result API needs registration before the
     * fragment is created; any result, OK or cancelled, sets the tab index to 1 and calls
     * handleResult.
     */
    private val pickContactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            scanViewModel.setTabIndex(1)
            handleResult()
        }

    /**
     * Lazy, so the database is not opened until first read, which must be after onAttach has set
     * activity.
     */
    private val appDatabase : HistoryRoomDatabase by lazy { HistoryRoomDatabase.getDatabase(activity) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        binding = GeneratedResultBinding.bind(layoutInflater.inflate(R.layout.fragment_generated_result, null, false))
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            // The isAdded check keeps the keyboard call from running while the fragment is
            // detached from its host.
            if (isAdded) {
                val view = binding.root
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val nativeContainer = binding.generateResultNative.nativeContainer
        val nativeProgress = binding.generateResultNative.nativeLoading
        val adaptiveBannerContainer  = binding.generateResultNative.bannerContainer
        val adaptiveBannerProgress = binding.generateResultNative.bannerLoading

        // Creates the shared AdPreferences singleton only if nothing has yet; preferences is set
        // before the instance is built.
        if (AdPreferences.instance == null) {
            AdPreferences.preferences = activity.getSharedPreferences(
                activity.getString(R.string.app_name),
                Context.MODE_PRIVATE
            )
            AdPreferences.instance = AdPreferences(activity)
        }
        // The loader is built and not kept; the two containers and two progress views come from
        // the included ad layout.
        NativeAdLoader(
            activity,
            nativeContainer,
            nativeProgress,
            adaptiveBannerContainer,
            adaptiveBannerProgress,
            5,
            AdPreferences.instance!!
        )

        AppUtils.logEvent(activity,"generate_result")
        // If resultText is null the whole block is skipped, so no image, title or result text is
        // shown.
        scanViewModel.resultText.value?.let {
            // An empty text shows a toast and pops back, but the listener setup at the end of this
            // method still runs on this view.
            if (it.isEmpty()) {
                Toast.makeText(activity,"Empty Text",Toast.LENGTH_SHORT).show()
                NavHostFragment.findNavController(this).popBackStack()
            } else {
                // If resultType is null no image is drawn, though the result text from resultTitle
                // below is still set.
                scanViewModel.resultType.value?.let { typeValue ->
                    binding.txtTitleResult.text = typeValue
                    binding.iconImageviewResult.setImageResource(setIcon(typeValue))
                    // Labels not listed, such as text or link types, fall to QR_CODE; for example
                    // "ISBN" encodes as CODE_128 and "Product" as EAN_13.
                    val barcodeFormat = when (typeValue) {
                        "Codabar" -> BarcodeFormat.CODABAR
                        "Code128" -> BarcodeFormat.CODE_128
                        "Data Matrix" -> BarcodeFormat.DATA_MATRIX
                        "PDF 417" -> BarcodeFormat.PDF_417
                        "ITF" -> BarcodeFormat.ITF
                        "EAN8" -> BarcodeFormat.EAN_8
                        "ISBN" -> BarcodeFormat.CODE_128
                        "UPCA" -> BarcodeFormat.UPC_A
                        "UPCE" -> BarcodeFormat.UPC_E
                        "EAN13" -> BarcodeFormat.EAN_13
                        "Product" -> {
                            Log.d("1212121", "Product: prod $it")
                            BarcodeFormat.EAN_13
                        }
                        "Aztech" -> BarcodeFormat.AZTEC
                        "Code39" -> BarcodeFormat.CODE_39
                        "Code93" -> BarcodeFormat.CODE_93
                        else -> BarcodeFormat.QR_CODE
                    }
                    try {
                        val observer = MultiFormatWriter()
                        // Throws IllegalArgumentException or WriterException for content the
                        // chosen format cannot hold, such as the wrong length or characters for
                        // EAN or UPC; both are caught below.
                        val bitMatrix = observer.encode(it, barcodeFormat, 600, 600)
                        // 2D codes and 1D barcodes are shown in different image views
                        if (barcodeFormat == BarcodeFormat.QR_CODE || barcodeFormat == BarcodeFormat.AZTEC || barcodeFormat == BarcodeFormat.DATA_MATRIX) {
                            binding.resultImageView.visibility = View.VISIBLE
                            binding.resultImageView2.visibility = View.INVISIBLE
                        } else {
                            binding.resultImageView.visibility = View.INVISIBLE
                            binding.resultImageView2.visibility = View.VISIBLE
                        }
                        // Sizes come from the matrix, not the request, since a writer can return a
                        // matrix larger than 600 when the content needs more modules.
                        val width = bitMatrix.width
                        val height = bitMatrix.height
                        val pixels = IntArray(width * height)
                        for (y in 0 until height) {
                            // Pixels are stored row by row, so point (x, y) sits at y times width
                            // plus x; in a 600 wide image, (5, 2) lands at index 1205.
                            val offset = y * width
                            for (x in 0 until width) {
                                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                            }
                        }
                        // ARGB_8888 uses four bytes per pixel, so a 600 by 600 image takes about
                        // 1.44 MB.
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                        qrBitmap = bitmap
                        binding.resultImageView.setImageBitmap(bitmap)
                        // Both views get the same bitmap; only the one made visible above shows
                        // it.
                        binding.resultImageView2.setImageBitmap(qrBitmap)
                        // The !! throws if beepEnabled has never been set; this flag decides
                        // whether the generated code is stored in history.
                        if (scanViewModel.beepEnabled.value!!){
                            val historyViewModel = barcodeHistoryViewModel
                            val prod = BarcodeHistoryItem(
                                text = scanViewModel.resultText.value ?: "",
                                id = 0,
                                timestamp = try {
                                    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
                                    val date = Calendar.getInstance().time
                                    dateFormat.format(date)
                                } catch (e: Exception) {
                                    ""
                                },
                                format = scanViewModel.resultType.value ?: "",
                                type =  scanViewModel.resultTitle.value ?: ""
                            )
                            // The insert runs on the IO dispatcher so the database write does not
                            // block the main thread.
                            historyViewModel.viewModelScope.launch(Dispatchers.IO) {
                                historyViewModel.repository.insert(prod)
                            }
                        }
                        // Returns from the inner let only, so the resultTitle step below still
                        // runs after a successful encode.
                        return@let
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: WriterException) {
                        e.printStackTrace()
                    }
                }
                // Runs whether encoding succeeded or threw, so the title text is shown even when
                // no image is.
                scanViewModel.resultTitle.value?.let {
                    binding.txtResult.text = it
                }
            }
        }

        // The stored icon replaces the type icon only when flashEnabled is true, and the flag is
        // cleared so this happens once; the !! throws if flashEnabled is unset.
        scanViewModel.resultIcon.value?.let {
            if (scanViewModel.flashEnabled.value!!) {
                scanViewModel.flashEnabled.value = false
                binding.iconImageviewResult.setImageDrawable(it)
            }
        }
        binding.download.setOnClickListener(ResultActionClickListener(1,this) )
        binding.toolbarGeneratedResult.backBtn.setOnClickListener(NavClickListener(1, this))
        // The forms' toolbar: the code is made already, so its Generate is not shown here.
        binding.toolbarGeneratedResult.generate.visibility = View.GONE
        binding.share.setOnClickListener(TrialActionClickListener(1, this) )
    }

    /**
     * Index 1 goes back through the back-press dispatcher, 2 saves the image and 3 shares it; any
     * exception in saving or sharing is caught and only logged.
     */
    override fun onActionClick(index: Int) {
        when(index){
            1 -> {
                if (isAdded){
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            2 -> {
                try {
                    // From API 30 the file is written with no runtime permission request; below
                    // that, WRITE_EXTERNAL_STORAGE is requested first and the save resumes in
                    // requestPermissionLauncher.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        qrBitmap?.let {
                            saveToDownloads(it)
                        } ?: return
                    }else{
                        if (!hasStoragePermissions()){
                            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }else{
                            qrBitmap?.let {
                                saveToDownloads(it)
                            } ?: return
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            3 -> {
                try {
                    // Sharing needs the encoded image; with no bitmap the method returns without
                    // starting any share.
                    qrBitmap?.let {
                        shareBitmap(it)
                    } ?: return
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes a PNG into a folder under the public Downloads directory, named QR plus a 14 digit
     * MMddyyyyhhmmss stamp; a file with the same name is overwritten.
     */
    private fun saveToDownloads(bitmap: Bitmap) {
    val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        val appFolder = File(downloadsDir, "/Qr Scanner/")
        if (!appFolder.exists()) {
            // The mkdirs result is not checked; if the folder cannot be made, opening the stream
            // throws FileNotFoundException, which is caught below.
            appFolder.mkdirs()
        }
        val date = Date()
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("MMddyyyyhhmmss")
        val dateString = sdf.format(date)
        val imageName = "QR$dateString.png"
        val imageFile = File(appFolder, imageName)
        try {
            val outputStream = FileOutputStream(imageFile)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            Toast.makeText(activity, "File saved at Location" + imageFile.absoluteFile, Toast.LENGTH_SHORT).show()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The list checked by hasStoragePermissions and requested before saving on versions below API
     * 30.
     */
    private val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            try {
                // Only a grant leads to a save; a denial leaves nothing saved and shows no
                // message.
                if (isGranted) {
                    qrBitmap?.let {
                        saveToDownloads(it)
                    } ?: return@registerForActivityResult
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

    companion object{
        const val REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0
    }

    // ResultCallbackDispatcher (case 1) reads the image and the checks under these names.
    val generatedBitmap: Bitmap?
        get() = qrBitmap

    /**
     * These wrappers give outside callers the permission check and save without making the private
     * methods public.
     */
    fun isPermissionGranted(): Boolean = hasStoragePermissions()

    fun saveBitmap(bitmap: Bitmap) = saveToDownloads(bitmap)

    /**
     * Returns false at the first permission not granted and true only when every listed permission
     * is granted.
     */
    private fun hasStoragePermissions(): Boolean {
        for (permission in storagePermissions) {
            val result: Int = ContextCompat.checkSelfPermission(activity, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


   private fun shareBitmap(bitmap: Bitmap) {
        // Uses the fixed name Image_123.png under the external cache folder, so each share
        // overwrites the previous file.
        val folder = File(activity.externalCacheDir, "my_images/")
        folder.mkdirs()
        val imageFile = File(folder, "Image_123.png")
        try {
            val fos = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // FileProvider throws IllegalArgumentException unless a provider with this authority
        // exposes this folder; onActionClick catches it.
        val uri: Uri = FileProvider.getUriForFile(activity, "com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.provider", imageFile)
        val share = getString(R.string.share_support) + "\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
        val intent = Intent(Intent.ACTION_SEND)
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without any
        // storage permission of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, share)
        intent.setType("image/png")
        // startActivity throws ActivityNotFoundException if no app handles image/png sends; the
        // catch in onActionClick logs it.
        startActivity(intent)
    }

    /**
     * Maps a type label to its icon, with several spellings of the same label mapped alike; any
     * unknown label gets ic_link.
     */
    private fun setIcon(value2: String): Int{
        return when(value2){
            "TEXT", "Text"-> R.drawable.ic_text
            "Link"-> R.drawable.ic_link
            "Google"-> R.drawable.ic_google
            "Google Docs"-> R.drawable.ic_docs
            "Google Sheets", -> R.drawable.ic_sheets
            "Google Slides"-> R.drawable.ic_slides
            "Google Maps"-> R.drawable.ic_maps
            "Google Drive"-> R.drawable.ic_linkedin
            "Clipboard"-> R.drawable.ic_clipboard
            "Instagram"-> R.drawable.ic_instagram
            "LinkedIn"-> R.drawable.ic_linkedin
            "Twitter"-> R.drawable.ic_twitter
            "Facebook"-> R.drawable.ic_fb
            "YouTube","Youtube"-> R.drawable.ic_youtube
            "WhatsApp","Whatsapp"-> R.drawable.ic_whatsapp
            "WIFI","Wi-Fi", "Wifi"-> R.drawable.ic_wifi
            "SMS","Sms"-> R.drawable.ic_sms
            "TikTok", "Tiktok"-> R.drawable.ic_tiktok
            "Event"-> R.drawable.ic_event
            "Email"-> R.drawable.ic_mail
            "TEL","Tel","Telephone"-> R.drawable.ic_telephone
            "ISBN"-> R.drawable.ic_isbn
            "Paypal"-> R.drawable.ic_paypal
            "Yahoo"-> R.drawable.ic_yahoo
            "Contact"-> R.drawable.ic_contact
            "Product"-> R.drawable.ic_product
            "UPCA"-> R.drawable.ic_isbn
            "UPCE"-> R.drawable.ic_isbn
            "EAN13"-> R.drawable.ic_isbn
            "EAN8"-> R.drawable.ic_isbn
            "Codabar"-> R.drawable.ic_isbn
            "Code39"-> R.drawable.ic_isbn
            "Code128"-> R.drawable.ic_isbn
            "Code93"-> R.drawable.ic_isbn
            "Data Matrix"-> R.drawable.ic_data_matrix
            "PDF 417"-> R.drawable.ic_pdf
            "ITF"-> R.drawable.ic_isbn
            "My Card"-> R.drawable.ic_mycard
            "Zoom"-> R.drawable.ic_zoom
            "Spotify"-> R.drawable.ic_spotify
            "Wikipedia"-> R.drawable.ic_wiki
            "Aztech"-> R.drawable.ic_aztech
            "Apps"-> R.drawable.ic_apps
            "Viber"-> R.drawable.ic_viber
            "Ebay"-> R.drawable.ic_ebay
            "Amazon"-> R.drawable.ic_amazon
            "PlayStore"-> R.drawable.ic_playstore
            else-> R.drawable.ic_link
        }
    }

    /**
     * Ensures the ad preferences singleton exists, builds an intent for the given text through
     * IntentHelper, and launches it so the result reaches the pickContactLauncher callback.
     */
    private fun openIntent(it: String) {
        if (AdPreferences.instance == null) {
            AdPreferences.preferences = activity.getSharedPreferences(
                activity.getString(R.string.app_name),
                Context.MODE_PRIVATE
            )
            AdPreferences.instance = AdPreferences(activity)
        }
        val intent = IntentHelper.buildIntent(activity, it, AdPreferences.instance!!)
        // The second argument is the launch options; null means none.
        pickContactLauncher.launch(intent,null)
    }
}
