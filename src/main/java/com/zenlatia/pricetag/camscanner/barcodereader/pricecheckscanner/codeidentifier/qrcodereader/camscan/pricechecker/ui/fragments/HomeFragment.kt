/*
 * Runs the live camera scan of the home screen and the exit dialog of its back button. startCamera
 * binds a camera controller to the view's lifecycle and sends each frame to analyze on the main
 * thread, and analyze passes it to ML Kit. The first code with a raw value sets isPending, which
 * drops later frames, and onCodeFound stores that code in ZXing form in the shared view model and
 * navigates to resultFragment. isPending is cleared when the view is created again or a dialog is
 * dismissed.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import app.binding.FlashBinding
import app.language.DispatchClickListener
import app.language.ExitClickListener
import app.language.MultiClickListener
import app.messaging.ResultCallbackDispatcher
import app.prefs.AdPreferences
import app.ui.listeners.FlashToggleLambda
import app.ui.listeners.HomeBackPressCallback
import app.ui.listeners.HomeDialogDismissListener
import app.ui.listeners.HomeRate4StarListener
import app.ui.listeners.HomeRate5StarListener
import app.ui.listeners.HomeRatingOneClickListener
import app.ui.listeners.HomeRatingThreeClickListener
import app.ui.listeners.HomeRatingTwoClickListener
import app.ui.listeners.PremiumClosedResultListener
import app.ui.listeners.RatingSubmitClickListener
import base.BaseFragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import kotlin.jvm.internal.Ref
import scanner.ScanViewModel
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R

/**
 * The home screen (homeFragment): scans a code with the camera, then opens the result screen.
 * Frames come from the camera controller to the ML Kit barcode scanner; the first code found is
 * held in the shared ScanViewModel and the result screen shows and saves it.
 */
class HomeFragment : BaseFragment<FlashBinding>() {

    /**
     * Set in onAttach; reviewManager and the dialogs need it, so they are used only after attach.
     */
    lateinit var activity: Activity
    @JvmField
    var exitDialog: Dialog? = null
    @JvmField
    var cameraPermissionDialog: Dialog? = null
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    /**
     * Passed to enableTorch as the wanted torch state, so true turns the torch on; the flash
     * button never writes it, and the torchState observer hears each change.
     */
    @JvmField
    var isFlashOff = true
    /** True from a found code until the screen is back; frames in between are dropped. */
    @JvmField
    var isPending = false
    /**
     * Created on first access, which needs activity to be set already.
     */
    @JvmField
    val reviewManager: Lazy<ReviewManager> = lazy { ReviewManagerFactory.create(activity) }
    /**
     * The same Lazy object, so both names yield one ReviewManager.
     */
    @JvmField
    val reviewClient: Lazy<ReviewManager> = reviewManager

    /**
     * Null until startCamera binds one and again after onDestroyView; startCamera treats null as
     * its go-ahead.
     */
    private var cameraController: LifecycleCameraController? = null
    /**
     * One ML Kit client with default options, created on the first analyzed frame and kept for the
     * fragment's life.
     */
    private val scanner by lazy { BarcodeScanning.getClient() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A refusal: a message and a second request, then the app's settings page.
        cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallbackDispatcher(2, this) as ActivityResultCallback<Boolean>)
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The user may have granted the camera on the settings page, so the permission is
            // checked again on return, whatever the result code.
            if (isCameraPermissionGranted()) onCameraPermissionGranted()
            else Toast.makeText(activity, getString(R.string.app_need_camera_permission), Toast.LENGTH_SHORT).show()
        }
        // The premium screen that "Remove ads" opened has closed (MainActivity hands it on).
        setFragmentResultListener("premiumClosed") { key, result -> PremiumClosedResultListener(this).invoke(key, result) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FlashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset because the view is created again when the user comes back from the result screen,
        // and a true value left from the last scan would drop every frame.
        isPending = false
        getViewModel().bottomBarHidden.value = false // home always has its bottom bar
        // Tied to viewLifecycleOwner, so the callback goes away with the view and is added once
        // per view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, HomeBackPressCallback(this))
        binding.flashButton.setOnClickListener { cameraController?.enableTorch(isFlashOff) }
        binding.galleryButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.cropFragment)
        }
        if (hasCameraPermission()) {
            startCamera()
        } else {
            // Says why the camera is needed; its button asks for the permission.
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_camera_permission)
            // The dialog is kept so onCameraPermissionGranted can dismiss it once the camera is
            // allowed.
            dialog.findViewById<View>(R.id.cameraPermissionAllow).setOnClickListener(DispatchClickListener(1, this))
            cameraPermissionDialog = dialog
            dialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding stops frames for a view that is gone, and clearing the field lets startCamera
        // bind again for the next view.
        cameraController?.unbind()
        cameraController = null
        binding = null
    }

    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED

    fun isCameraPermissionGranted(): Boolean = hasCameraPermission()

    fun onCameraPermissionGranted() {
        cameraPermissionDialog?.dismiss()
        startCamera()
    }

    /** Binds the camera to this screen and hands every frame to analyze. */
    fun startCamera() {
        // Returns at once when a controller is already bound or no view exists, so calls from both
        // the permission result and the settings return start at most one camera.
        if (cameraController != null || binding == null) return
        val controller = LifecycleCameraController(activity)
        controller.bindToLifecycle(viewLifecycleOwner)
        binding.previewView.controller = controller
        controller.torchState.observe(viewLifecycleOwner) { FlashToggleLambda(this).invoke(it) }
        // The main executor runs analyze on the UI thread, and ML Kit's completion listener also
        // runs there by default, so isPending is read and written on that thread only.
        controller.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(activity), ImageAnalysis.Analyzer { analyze(it) })
        cameraController = controller
    }

    private fun analyze(image: ImageProxy) {
        if (isPending) {
            // Every frame must be closed, or CameraX delivers no further frames.
            image.close()
            return
        }
        // The frame is closed only when ML Kit finishes, so the next frame waits for this scan.
        scanner.process(InputImage.fromBitmap(image.toBitmap(), 0)).addOnCompleteListener { task ->
            image.close()
            // A failed scan and an empty result both give null; when one frame holds several
            // codes, the first in ML Kit's list wins.
            val barcode = if (task.isSuccessful) task.result.firstOrNull() else null
            // A code whose value ML Kit cannot give as text has no raw value and counts as no
            // code.
            val raw = barcode?.rawValue
            // No code in the frame: keep scanning.
            if (raw != null && !isPending && isAdded) {
                // isPending is checked again because the scan finishes later, and isAdded keeps a
                // fragment that has left the screen from navigating; setting it before onCodeFound
                // stops a later frame from starting a second navigation.
                isPending = true
                onCodeFound(raw, barcode.format)
            }
        }
    }

    private fun onCodeFound(raw: String, format: Int) {
        val vm = getViewModel()
        if (vm.isSoundSettingOn()) beep()
        if (vm.isVibrationSettingOn()) vibrate()
        // Stored before navigating, so the result screen finds the code in the shared view model.
        vm.setScannedCode(raw, zxingFormat(format))
        NavHostFragment.findNavController(this).navigate(R.id.resultFragment)
    }

    private fun beep() {
        try {
            // Volume 100 is the top of ToneGenerator's 0 to 100 range, and the beep lasts 150 ms;
            // the constructor throws RuntimeException when no tone generator can be made.
            ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100).startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        } catch (e: RuntimeException) {
            // no tone on this device
        }
    }

    private fun vibrate() {
        // A missing service gives null and the vibration is skipped; the one-shot lasts 150 ms at
        // the device's default strength.
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Maps ML Kit's format constants to ZXing's enum for setScannedCode. Any other value falls to
     * QR_CODE, so FORMAT_QR_CODE becomes QR_CODE, and so does an unlisted format such as
     * FORMAT_UNKNOWN.
     */
    private fun zxingFormat(format: Int): BarcodeFormat = when (format) {
        Barcode.FORMAT_EAN_13 -> BarcodeFormat.EAN_13
        Barcode.FORMAT_EAN_8 -> BarcodeFormat.EAN_8
        Barcode.FORMAT_UPC_A -> BarcodeFormat.UPC_A
        Barcode.FORMAT_UPC_E -> BarcodeFormat.UPC_E
        Barcode.FORMAT_CODE_128 -> BarcodeFormat.CODE_128
        Barcode.FORMAT_CODE_39 -> BarcodeFormat.CODE_39
        Barcode.FORMAT_CODE_93 -> BarcodeFormat.CODE_93
        Barcode.FORMAT_CODABAR -> BarcodeFormat.CODABAR
        Barcode.FORMAT_ITF -> BarcodeFormat.ITF
        Barcode.FORMAT_DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
        Barcode.FORMAT_PDF417 -> BarcodeFormat.PDF_417
        Barcode.FORMAT_AZTEC -> BarcodeFormat.AZTEC
        else -> BarcodeFormat.QR_CODE
    }

    /**
     * The exit dialog of the back button; it is kept and shown again on the next back press. Its
     * rating follows the remote-config value getRatingDialog (in_app_rating_dialog): 1 (or unset)
     * the home rating row, whose Rate sends 1-3 stars to the feedback mail and 4-5 to the in-app
     * review; otherwise the rate-us screen, whose Rate sends 1-3 stars to the mail and 4-5 to the
     * store page. Exit ends the app.
     */
    fun showExitDialog(show: Boolean) {
        val dialog = Dialog(activity)
        // One IntRef starting at 0 goes to every star listener and to the Rate button, so they all
        // work on one shared value.
        val rating = Ref.IntRef()
        // A missing preferences object counts as 1, so the home rating row is the default.
        if ((app.prefs.AdPreferences.prefs?.getInt("getRatingDialog", 1) ?: 1) != 1) {
            val rateUs = app.binding.RateUsScreenBinding.inflate(layoutInflater)
            dialog.setContentView(rateUs.root)
            rateUs.star1.setOnClickListener(app.ui.listeners.RatingOrClearClickListener(rating, 0, rateUs))
            rateUs.star2.setOnClickListener(app.ui.listeners.RatingTwoStarClickListener(rating, rateUs))
            rateUs.star3.setOnClickListener(app.ui.listeners.RatingThreeStarClickListener(rating, rateUs))
            rateUs.star4.setOnClickListener(app.history2.ClickListener(rating, 1, rateUs))
            rateUs.star5.setOnClickListener(app.ui.listeners.RatingFiveStarClickListener(rating, rateUs))
            rateUs.rateButton.setOnClickListener(RatingSubmitClickListener(rating, this, 0))
            rateUs.cancelButton.setText(R.string.scan_exit)
            rateUs.cancelButton.setOnClickListener(ExitClickListener(1, this))
            dialog.setOnDismissListener(HomeDialogDismissListener(this))
            exitDialog = dialog
            // With show false the dialog is only built and kept in exitDialog for a later back
            // press.
            if (show) dialog.show()
            return
        }
        dialog.setContentView(R.layout.dialog_home_exit)
        val star1 = dialog.findViewById<ImageView>(R.id.homeExitStar1)
        val star2 = dialog.findViewById<ImageView>(R.id.homeExitStar2)
        val star3 = dialog.findViewById<ImageView>(R.id.homeExitStar3)
        val star4 = dialog.findViewById<ImageView>(R.id.homeExitStar4)
        val star5 = dialog.findViewById<ImageView>(R.id.homeExitStar5)
        val rateButton = dialog.findViewById<RelativeLayout>(R.id.homeExitRateButton)
        val message = dialog.findViewById<TextView>(R.id.homeExitMessage)
        val emoji = dialog.findViewById<ImageView>(R.id.homeExitEmoji)
        star1.setOnClickListener(HomeRatingOneClickListener(rating, star1, star2, star3, star4, star5, rateButton, this, message, emoji))
        star2.setOnClickListener(HomeRatingTwoClickListener(rating, star1, star2, star3, star4, star5, rateButton, this, message, emoji))
        star3.setOnClickListener(HomeRatingThreeClickListener(rating, star1, star2, star3, star4, star5, rateButton, this, message, emoji))
        star4.setOnClickListener(HomeRate4StarListener(rating, star1, star2, star3, star4, star5, rateButton, this, message, emoji))
        star5.setOnClickListener(HomeRate5StarListener(rating, star1, star2, star3, star4, star5, rateButton, this, message, emoji))
        rateButton.setOnClickListener(app.ui.listeners.RatingDialogListener(rating, this, dialog))
        dialog.findViewById<View>(R.id.homeExitButton).setOnClickListener(ExitClickListener(1, this))
        dialog.findViewById<View>(R.id.homeExitCancel).setOnClickListener(MultiClickListener(dialog, 1))
        dialog.setOnDismissListener(app.ui.listeners.HomeFragmentDismissListener(this))
        exitDialog = dialog
        if (show) dialog.show()
    }

    /** The shared view model, its premium state read afresh from the purchase flag. */
    fun getMainViewModel(): ScanViewModel = getViewModel().apply { premiumState = AdPreferences.isPremiumUser() }

    /** Shows the premium state on the main screen: a premium user has no "Remove ads". */
    fun applyPremiumState(isPremium: Boolean) {
        (activity as? MainActivity)?.binding?.mainToolbar?.menu?.findItem(R.id.action_removeads)?.isVisible = !isPremium
    }

    /**
     * Clearing isPending lets analyze accept frames again after a dialog closes.
     */
    fun onDialogDismissed() {
        isPending = false
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
        @JvmField
        val DEFAULT_VALUE = 0
        @JvmField
        val STATIC_INIT = 0
    }
}
