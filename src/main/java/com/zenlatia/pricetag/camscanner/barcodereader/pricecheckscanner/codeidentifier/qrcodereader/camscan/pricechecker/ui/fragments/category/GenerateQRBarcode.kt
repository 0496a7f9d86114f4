/*
 * Shows a list of 13 barcode formats and sends a tapped format to its generator screen after a
 * confirmation step. Tapping a row stores navigation directions in pendingDirections, sets tab
 * index 2 on the activity-scoped ScanViewModel and calls showDialog. The back button sets tab
 * index 1 and also calls showDialog. onDialogResult then pops the back stack on code 1 or follows
 * the stored directions on code 2. onCreateView builds binding by hand, and it must be set before
 * onViewCreated and onDestroyView read it.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category

import ads.AppUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentGenerateQrBarcodeBinding
import app.binding.TitleGenerateBinding
import apps.BarcodeItem
import apps.BarcodeItemAdapter
import apps.BarcodeItemClickListener
import apps.BarcodeResultObserver
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import base.BaseFragment
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import directions.ClientHolder
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import scanner.ScanViewModel
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class GenerateQRBarcode : BaseFragment<ViewBinding>(), BarcodeItemClickListener, View.OnClickListener {
    lateinit var binding: FragmentGenerateQrBarcodeBinding
    lateinit var activity: Activity
    /**
     * Set only by onGenerateItemClick, before showDialog, so that code 2 in onDialogResult can
     * navigate; while it is null, code 2 does nothing.
     */
    private var pendingDirections: NavDirections? = null
    /**
     * Resolved from the activity's store and default factory, so fragments of the same activity
     * share one ScanViewModel instance; the getter's JVM name is fixed as scanViewModel.
     */
    @get:JvmName("scanViewModel")
    private val viewModel: ScanViewModel by createViewModelLazy(
        ScanViewModel::class,
        { requireActivity().viewModelStore },
        {
            requireActivity().defaultViewModelProviderFactory
        }
    )

    /**
     * Row order and the names matched in onGenerateItemClick both depend on this array, so
     * renaming an entry sends it to the default directions.
     */
    private val barcodeNames = arrayOf(
        "ISBN",
        "Data Matrix",
        "PDF 417",
        "Aztech",
        "EAN13",
        "EAN8",
        "UPCE",
        "UPCA",
        "Code128",
        "Code93",
        "Code39",
        "Codabar",
        "ITF"
    )
    /**
     * Read by the same index as barcodeNames, so both arrays must keep the same length and order;
     * today each has 13 entries.
     */
    private val barcodeIcons = arrayOf(
        R.drawable.ic_isbn,
        R.drawable.ic_data_matrix,
        R.drawable.ic_pdf,
        R.drawable.ic_aztech,
        R.drawable.ic_isbn,
        R.drawable.ic_isbn,
        R.drawable.ic_isbn,
        R.drawable.ic_isbn,
        R.drawable.ic_isbn,
        R.drawable.ic_isbn,
        R.drawable.ic_isbn,
        R.drawable.ic_isbn,
        R.drawable.ic_isbn
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity.
        this.activity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(logTag, "onCreateView: clip0")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(logTag, "onCreateView: clip1")
        val view = layoutInflater.inflate(R.layout.fragment_generate_q_r_barcode, null, false)
        // Id of the required view that is looked up next, reported if it is missing
        var missingId = R.id.barRecyclerView
        val barRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.barRecyclerView) as RecyclerView?
        if (barRecyclerView != null) {
            missingId = R.id.itemGenerateToolbar
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.itemGenerateToolbar)
            if (toolbarView != null) {
                val titleBinding = TitleGenerateBinding.bind(toolbarView)
                // The layout root must be a ConstraintLayout, or this cast throws.
                val root = view as ConstraintLayout
                binding = FragmentGenerateQrBarcodeBinding(root, barRecyclerView, titleBinding)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // If onCreateView threw, reading the lateinit binding throws
            // UninitializedPropertyAccessException, and the outer catch handles it.
            if(isAdded){
                val view = binding.root
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides any open soft keyboard using the window token of this fragment's root
                    // view.
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleBinding.backButton.setOnClickListener(this)
        binding.titleBinding.titleText.text = "Barcode"
        val items = ArrayList<BarcodeItem>()
        // Each item gets an empty second field and the icon at the same index.
        for (i in barcodeNames.indices) {
            items.add(BarcodeItem(barcodeNames[i], "", barcodeIcons[i]))
        }
        // The fragment is passed as the listener, so row taps arrive in onGenerateItemClick.
        binding.barRecyclerView.adapter = BarcodeItemAdapter(items, this)
        // Tied to viewLifecycleOwner, so the back-press callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BarcodeResultObserver(this))
    }
    companion object {
        /**
         * Lets code outside the class reach the private activity-scoped ViewModel.
         */
        fun getViewModel(barcode: GenerateQRBarcode): ScanViewModel {
            return barcode.viewModel
        }
    }

    override fun onClick(v: View?) {
        v?.apply {
            // Only the toolbar back button is handled; any other view just logs.
            if(id == binding.titleBinding.backButton.id) {
                Log.d(logTag, "onClick: this")
                viewModel.setTabIndex(1)
                showDialog()
            }else{
                Log.d(logTag, "onClick: ")
            }
        }
    }

    override fun onDialogResult(result: Int) {
        when (result) {
            1 -> {
                if(isAdded){
                    // The isAdded check keeps findNavController from being called after the
                    // fragment has left its activity.
                    findNavController().popBackStack()
                }
            }
            2 -> {
                // Any navigation failure is caught, and the fragment stays where it is.
                try {
                    pendingDirections?.let {
                        findNavController().navigate(it)
                    }
                } catch (e: Exception) {
                }
            }
            else -> {

            }
        }
    }

    override fun onGenerateItemClick(position: Int) {
        Log.d(logTag, "onGenerateItemClick: ")
        try {
            // Maps the tapped index to a destination, for example position 4 gives "EAN13" and the
            // EAN13 action; an out-of-range position throws, and the outer catch leaves
            // pendingDirections and the dialog untouched.
            val directions = when (barcodeNames[position]) {
                "ISBN" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeISBN)
                "Data Matrix" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateDataMatrix)
                "PDF 417" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodePDF)
                "Aztech" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeAztech)
                "EAN13" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeEAN13)
                "EAN8" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeEAN8)
                "UPCE" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeUPCE)
                "UPCA" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeUPCA)
                "Code128" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeCode128)
                "Code93" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeCode93)
                "Code39" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeCode39)
                "Codabar" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeCodabar)
                "ITF" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeITF)
                "Product" -> ActionOnlyNavDirections(R.id.action_generateQRBarcode_to_generateBarcodeProduct)
                else -> ClientHolder.defaultDirections()
            }

            // Store directions for later navigation
            pendingDirections = directions

            // Directions are stored before this call, so the dialog's later result can use them.
            viewModel.setTabIndex(2)
            showDialog()
            try {
                // Logs an event such as generate_EAN13; a failure here is caught on its own and
                // does not undo the stored directions or the dialog.
                AppUtils.logEvent(activity, "generate_${barcodeNames[position]}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            Log.d(logTag, "onGenerateItemClick: ")
            e.printStackTrace()
        }

    }

}
