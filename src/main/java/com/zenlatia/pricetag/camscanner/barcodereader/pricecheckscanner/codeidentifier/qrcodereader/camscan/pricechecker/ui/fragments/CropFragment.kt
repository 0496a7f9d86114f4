/*
 * Lets the user pick an image, crop it and decode the code in the cropped part. On a first view
 * the fragment sets the view model's pending action to gallery import and hands it to
 * CropResultListener under the key "cropFragment". A picked image goes into cropImageView. The
 * crop button crops asynchronously, the completion listener decodes the crop, and handleScanResult
 * stores the code and sends the go-to-result action the same way.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.CropBinding
import app.ui.listeners.CropBackCallback
import app.ui.listeners.CropCompleteCoroutine
import app.ui.listeners.CropResultListener
import base.BaseFragment
import com.google.zxing.Result

/**
 * The crop screen (cropFragment): the system picker gives an image, the user crops it, and the
 * code in the cropped part is decoded (CropCompleteCoroutine) and shown on the result screen.
 */
class CropFragment : BaseFragment<CropBinding>() {

    @JvmField
    var hostActivity: Activity? = null
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not an Activity; the host is stored before onCreate runs.
        hostActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // GetContent gives null when the user backs out, and the image is then left unset; binding
        // is null-checked because the result can arrive while no view exists.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) binding?.cropImageView?.setImageUriAsync(uri)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CropBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, CropBackCallback(this))
        // croppedImageAsync, started by the crop button, fires this listener with the crop result,
        // which CropCompleteCoroutine decodes.
        binding.cropImageView.setOnCropImageCompleteListener { _, result -> CropCompleteCoroutine(result, this).invoke() }
        binding.cropButton.setOnClickListener { binding.cropImageView.croppedImageAsync() }
        // Only on the first creation, so a recreated view does not open the picker again.
        if (savedInstanceState == null) {
            // Action 1 (import from gallery): open the system picker.
            getViewModel().pendingAction = IMPORT_FROM_GALLERY
            CropResultListener(this).invoke(REQUEST_KEY, Bundle())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Holds the decoded code for the result screen, then goes there (action 14, GoToResult). */
    fun handleScanResult(result: Result) {
        val vm = getViewModel()
        vm.setScannedCode(result.text, result.barcodeFormat)
        vm.pendingAction = GO_TO_RESULT
        CropResultListener(this).invoke(REQUEST_KEY, Bundle())
    }

    companion object {
        @JvmField
        val defaultValue = 0
        private const val REQUEST_KEY = "cropFragment"
        private const val IMPORT_FROM_GALLERY = 1
        private const val GO_TO_RESULT = 14
    }
}
