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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.binding.FlashBinding
import app.language.ExitClickListener
import app.language.MultiClickListener
import app.ui.listeners.FlashToggleLambda
import app.ui.listeners.HomeBackPressCallback
import app.ui.listeners.HomeDialogDismissListener
import app.ui.listeners.HomeRate4StarListener
import app.ui.listeners.HomeRate5StarListener
import app.ui.listeners.HomeRatingOneClickListener
import app.ui.listeners.HomeRatingThreeClickListener
import app.ui.listeners.HomeRatingTwoClickListener
import app.ui.listeners.RatingSubmitClickListener
import base.BaseFragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import kotlin.jvm.internal.Ref
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R

/**
 * The home screen (homeFragment): scans a code with the camera, then opens the result screen.
 * Frames come from the camera controller to the ML Kit barcode scanner; the first code found is
 * held in the shared ScanViewModel and the result screen shows and saves it.
 */
class HomeFragment : BaseFragment<FlashBinding>() {

    lateinit var activity: Activity
    @JvmField
    var exitDialog: Dialog? = null
    @JvmField
    var cameraPermissionDialog: Dialog? = null
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    @JvmField
    var isFlashOff = true
    /** True from a found code until the screen is back; frames in between are dropped. */
    @JvmField
    var isPending = false
    @JvmField
    val reviewManager: Lazy<ReviewManager> = lazy { ReviewManagerFactory.create(activity) }
    @JvmField
    val reviewClient: Lazy<ReviewManager> = reviewManager

    private var cameraController: LifecycleCameraController? = null
    private val scanner by lazy { BarcodeScanning.getClient() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted && hasCameraPermission()) startCamera()
        }
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isCameraPermissionGranted()) onCameraPermissionGranted()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FlashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isPending = false
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, HomeBackPressCallback(this))
        binding.flashButton.setOnClickListener { cameraController?.enableTorch(isFlashOff) }
        binding.galleryButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.cropFragment)
        }
        if (hasCameraPermission()) {
            startCamera()
        } else {
            cameraPermissionLauncher.launch("android.permission.CAMERA")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
        if (cameraController != null || binding == null) return
        val controller = LifecycleCameraController(activity)
        controller.bindToLifecycle(viewLifecycleOwner)
        binding.previewView.controller = controller
        controller.torchState.observe(viewLifecycleOwner) { FlashToggleLambda(this).invoke(it) }
        controller.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(activity), ImageAnalysis.Analyzer { analyze(it) })
        cameraController = controller
    }

    private fun analyze(image: ImageProxy) {
        if (isPending) {
            image.close()
            return
        }
        scanner.process(InputImage.fromBitmap(image.toBitmap(), 0)).addOnCompleteListener { task ->
            image.close()
            val barcode = if (task.isSuccessful) task.result.firstOrNull() else null
            val raw = barcode?.rawValue
            // No code in the frame: keep scanning.
            if (raw != null && !isPending && isAdded) {
                isPending = true
                onCodeFound(raw, barcode.format)
            }
        }
    }

    private fun onCodeFound(raw: String, format: Int) {
        val vm = getViewModel()
        if (vm.isSoundSettingOn()) beep()
        if (vm.isVibrationSettingOn()) vibrate()
        vm.setScannedCode(raw, zxingFormat(format))
        NavHostFragment.findNavController(this).navigate(R.id.resultFragment)
    }

    private fun beep() {
        try {
            ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100).startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        } catch (e: RuntimeException) {
            // no tone on this device
        }
    }

    private fun vibrate() {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
    }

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
     * The exit dialog of the back button, with the rating row (stars 1-5, rate, exit, cancel); it is
     * kept and shown again on the next back press.
     */
    fun showExitDialog(show: Boolean) {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_home_exit)
        val rating = Ref.IntRef()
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
        rateButton.setOnClickListener(RatingSubmitClickListener(rating, this, 0))
        dialog.findViewById<View>(R.id.homeExitButton).setOnClickListener(ExitClickListener(1, this))
        dialog.findViewById<View>(R.id.homeExitCancel).setOnClickListener(MultiClickListener(dialog, 1))
        dialog.setOnDismissListener(HomeDialogDismissListener(this))
        exitDialog = dialog
        if (show) dialog.show()
    }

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
