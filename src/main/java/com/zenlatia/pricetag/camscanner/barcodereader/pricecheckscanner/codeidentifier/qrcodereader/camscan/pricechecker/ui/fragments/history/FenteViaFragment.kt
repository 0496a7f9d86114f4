/*
 * Shows a two-tab history screen ("Scan" and "Create") in a ViewPager, loads an ad block, and
 * reacts to LiveData on the ScanViewModel it shares with its activity. Toolbar and dialog clicks
 * reach the fragment through the companion bridges, which store a numeric action code on that view
 * model and hand it on; onMenuAction then runs the matching step after a one-second pause. Tab 0
 * pairs historyList with the scan repository, and the other tab pairs scanResults with the barcode
 * repository, both for the emptiness check before the dialog and for the delete itself. Repository
 * reads and deletes run on Dispatchers.IO, and any dialog, toast or UI change goes back to Main.
 * The activity field is set in onAttach and must be set before either fragment-scoped view model
 * is first read, because their factories use it.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication
import app.binding.AllDeleteBinding
import app.binding.FragmentHistoryBinding
import app.viewmodel.BarcodeHistoryViewModel
import app.viewmodel.BarcodeHistoryViewModelFactory
import app.viewmodel.FenteViaViewModel
import app.viewmodel.FenteViaViewModelFactory
import base.BaseFragment
import app.language.DispatchClickListener
import app.language.ExitClickListener
import app.language.MultiClickListener
import app.listener.NavClickListener
import app.listener.PermissionOrHistoryClickListener
import app.premium.ResultActionClickListener
import app.history.ShowHistoryModeHandler
import app.history.HideHistoryModeHandler
import app.history.GeneratedResultNavigator
import app.history.HistoryBackPressCallback
import app.history.HistoryPageChangeCallback
import app.history.HistoryTabOneListener
import app.history.HistoryTabZeroListener
import app.history.TabOneSelectionTextUpdater
import app.history.TabZeroSelectionTextUpdater
import app.history.FenteViaObserver
import scanner.ScanViewModel
import common.HistoryCallback
import common.HistoryPagerAdapter
import app.prefs.AdPreferences
import ads.NativeAdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FenteViaFragment : BaseFragment<FragmentHistoryBinding>(), HistoryCallback {


    /**
     * Assigned in onCreateView; reading it before then, or after the view is gone, throws or
     * reaches a stale view.
     */
    lateinit var binding: FragmentHistoryBinding

    /**
     * Built once by showDeleteDialog and reused, so cancel and confirm (codes 4 and 5) can dismiss
     * the same instance.
     */
    private var dialog: Dialog? = null

    /**
     * Set in onAttach from the given context and used for resources, toasts and the view model
     * factories.
     */
    private lateinit var activity: Activity

    /**
     * Scoped to the activity, so other fragments using activityViewModels see the same lists,
     * flags and action code.
     */
    private val historyViewModel: ScanViewModel by activityViewModels()

    /**
     * Indexed by pager position: 0 gives "Scan" and 1 gives "Create".
     */
    private val tabTitles = arrayOf("Scan", "Create")


    /**
     * Scoped to this fragment by ownerProducer. The factory runs on first access and reads
     * activity, so onAttach must already have run. The !! throws if the application has no scan
     * repository.
     */
    val qrViewModel: FenteViaViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            val application = activity.application as BaseApplication
            FenteViaViewModelFactory(application.scanRepository!!)
        }
    )

    /**
     * Same lifecycle rules as qrViewModel, built on the application's history repository instead.
     */
    val barcodeViewModel: BarcodeHistoryViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            val application = activity.application as BaseApplication
            BarcodeHistoryViewModelFactory(application.historyRepository!!)
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_qr_history directly and wraps it in the binding, ignoring the inflater
        // and container passed in.
        binding =
            FragmentHistoryBinding.bind(layoutInflater.inflate(R.layout.fragment_qr_history, null, false))
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The fragment passes itself as the HistoryCallback, so pages can call onScanResultSaved
        // and onMenuAction.
        val viewPagerAdapter =
            HistoryPagerAdapter(requireActivity(), tabTitles, this)
        binding.viewPager.adapter = viewPagerAdapter
        // attach() creates one tab per adapter page and titles each from tabTitles by its
        // position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(
            HistoryPageChangeCallback(this)
        )

        binding.tabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(activity, R.color.white)
        )

        binding.toolbar.deleteAllItems.setOnClickListener(ResultActionClickListener(2, this))
        binding.toolbar.crossBtn.setOnClickListener(NavClickListener(2, this@FenteViaFragment))

        val nativeContainer: FrameLayout = binding.historyNative.NativeContainer
        val nativeLoading: RelativeLayout = binding.historyNative.NativeLoading
        val bannerContainer: FrameLayout = binding.historyNative.banner
        val bannerLoading: RelativeLayout = binding.historyNative.bannerLoading

        // Creates the shared ad preferences on first use
        if (AdPreferences.instance == null) {
            // Opens a private SharedPreferences file named after the app_name string and sets it
            // before the instance is built. This block runs only while no instance exists yet.
            AdPreferences.preferences =
                activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE)
            AdPreferences.instance = AdPreferences(activity)
        }

        // Nothing keeps the loader; it is built here and left to do its own work.
        NativeAdLoader(
            activity,
            nativeContainer,
            nativeLoading,
            bannerContainer,
            bannerLoading,
            7,
            AdPreferences.instance!!
        )

        // Every observer is tied to viewLifecycleOwner. It is removed when the view is destroyed
        // and added again when onViewCreated runs next, so observers do not pile up.
        historyViewModel.isDuplicateLive.observe(viewLifecycleOwner, FenteViaObserver(1, ShowHistoryModeHandler(this)))

        historyViewModel.hasErrorLive.observe(viewLifecycleOwner, FenteViaObserver(1, HideHistoryModeHandler(this)))

        historyViewModel.tabSelection.observe(viewLifecycleOwner, FenteViaObserver(1, TabZeroSelectionTextUpdater(this)))

        historyViewModel.resultCodeLive.observe(viewLifecycleOwner, FenteViaObserver(1, TabOneSelectionTextUpdater(this)))

        binding.toolbar.selectAllItems.setOnClickListener(DispatchClickListener(2, this))
        binding.toolbar.deleteAllItems.setOnClickListener(MultiClickListener(this, 3))

        historyViewModel.scanResultsLive.observe(viewLifecycleOwner, FenteViaObserver(1, HistoryTabOneListener(this)))

        historyViewModel.historyListLive.observe(viewLifecycleOwner, FenteViaObserver(1, HistoryTabZeroListener(this)))

        historyViewModel.loading.observe(viewLifecycleOwner, FenteViaObserver(1, GeneratedResultNavigator(this)))

        // Bound to the view lifecycle, so the dispatcher drops this callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            HistoryBackPressCallback(this)
        )

    }


    /**
     * Copies the saved result's text, type and title into the shared view model, turns beep off
     * and sets loadingState to true. Any exception is printed and the call returns normally.
     */
    override fun onScanResultSaved(str: String, type: String, title: String) {
        try {

            historyViewModel.setResultText(str)
            historyViewModel.setResultType(type)
            historyViewModel.setResultTitle(title)
            historyViewModel.setBeepEnabled(false)
            historyViewModel.loadingState.value = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onMenuAction(action: Int) {
        // Runs inside lifecycleScope after a 1000 ms delay, so every branch works on the state as
        // it stands one second later, not as it stood at the click.
        Log.d("1212121", "oa : $action")

        lifecycleScope.launch {
            // Short pause before handling the action
            delay(1000L)
            when (action) {
                5 -> {
                    // Clears whichever tab is selected when the delay ends, then dismisses the
                    // confirmation dialog.
                    deleteAllItems(binding.tabLayout.selectedTabPosition)
                    Log.d(
                        "deleteAllCheck",
                        "selectedTabPosition: ${binding.tabLayout.selectedTabPosition}"
                    )
                    dialog?.dismiss()
                }

                6 -> {
                    // After the delay the fragment may be detached, and requireActivity would then
                    // throw, so the back press is only sent while it is added.
                    if (isAdded) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }

                7 -> {
                    // A null torch state is left as it is; otherwise it flips, for example true to
                    // false.
                    val currentTorchState = historyViewModel.torchEnabled.value
                    if (currentTorchState != null) {
                        historyViewModel.torchEnabled.value = !currentTorchState
                    }
                }

                8 -> {
                    historyViewModel.isDuplicate.value = true

                }

                1 -> {
                    try {
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                4 -> {
                    dialog?.dismiss()

                }

                9 -> {
                    // Flips the select-all box, picks the drawable that matches it and copies the
                    // new state into torchEnabled. For example, unchecked becomes checked, shows
                    // ic_allselected and sets torchEnabled to true. Only when it becomes unchecked
                    // is sortMode reset to -1.
                    binding.toolbar.selectAllItems.isChecked =
                        !binding.toolbar.selectAllItems.isChecked
                    binding.toolbar.selectAllItems.background = if (binding.toolbar.selectAllItems.isChecked) {
                        ContextCompat.getDrawable(activity, R.drawable.ic_allselected)
                    } else {
                        ContextCompat.getDrawable(activity, R.drawable.ic_selection)
                    }
                    historyViewModel.torchEnabled.value = binding.toolbar.selectAllItems.isChecked
                    if (!binding.toolbar.selectAllItems.isChecked) {
                        historyViewModel.sortMode.value = -1
                    }


                }

                10 -> {
                    // The dialog opens only when both the database table and the matching
                    // in-memory list have entries. Otherwise a "No file selected" toast shows.
                    // Both results post to Main, because the DAO query runs on IO.
                    if (binding.tabLayout.selectedTabPosition == 0) {
                        historyViewModel.viewModelScope.launch(Dispatchers.IO) {
                            val scans = qrViewModel.scanRepository.dao.getAllScans()
                            if (scans.isNotEmpty() && !historyViewModel.historyList.value.isNullOrEmpty()) {
                                qrViewModel.viewModelScope.launch(Dispatchers.Main) {
                                    showDeleteDialog()
                                }
                            } else {
                                qrViewModel.viewModelScope.launch(Dispatchers.Main) {
                                    Toast.makeText(activity, "No file selected", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    } else {
                        barcodeViewModel.viewModelScope.launch(Dispatchers.IO) {
                            val barcodes = barcodeViewModel.barcodeRepository.dao.getAllBarcodes()
                            if (barcodes.isNotEmpty() && !historyViewModel.scanResults.value.isNullOrEmpty()) {
                                barcodeViewModel.viewModelScope.launch(Dispatchers.Main) {
                                    showDeleteDialog()
                                }
                            } else {
                                barcodeViewModel.viewModelScope.launch(Dispatchers.Main) {
                                    Toast.makeText(activity, "No file selected", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Deletes the in-memory list of the given tab through its repository on IO, then always sets
     * isDuplicate to true, even when the list is null. The log line runs right away and does not
     * wait for the delete.
     */
    fun deleteAllItems(position: Int) {

        when (position) {
            0 -> {
                val list = historyViewModel.historyList.value
                list?.let {
                    // Launched in viewModelScope, so the delete keeps going if the fragment's view
                    // is torn down.
                    qrViewModel.viewModelScope.launch(Dispatchers.IO) {
                        qrViewModel.scanRepository.deleteByList(it)
                    }
                    Log.d("deleteAllCheck", "deleteAllCheck: size1: ${it.size}")
                }
            }

            else -> {
                // A copy: the selection list itself is cleared below (isDuplicate) while the delete runs.
                val list = historyViewModel.scanResults.value?.toList()
                list?.let {
                    barcodeViewModel.viewModelScope.launch(Dispatchers.IO) {
                        barcodeViewModel.barcodeRepository.deleteByList(it)
                    }
                    // Clears the shared scanResults right away; the delete coroutine still holds
                    // the copy taken above.
                    historyViewModel.setScanResults(ArrayList())
                    Log.d("deleteAllCheck", "deleteAllCheck: size2: ${it.size}")
                }
            }
        }
        historyViewModel.isDuplicate.value = true
    }

    /**
     * Each click handler stores its action code on the shared view model before calling
     * dispatchMenuAction. Here code 4 leads onMenuAction to dismiss the dialog.
     */
    fun onCancelDeleteClicked() {
        historyViewModel.setMenuAction(4)
        dispatchMenuAction()
    }

    /**
     * Code 9 toggles the select-all box.
     */
    fun onSelectAllClicked() {
        historyViewModel.setMenuAction(9)
        dispatchMenuAction()
    }

    /**
     * Code 5 deletes everything on the selected tab and closes the dialog.
     */
    fun onConfirmDeleteClicked() {
        val list = historyViewModel.historyList.value
        historyViewModel.setMenuAction(5)
        dispatchMenuAction()
    }

    /**
     * Code 7 flips torchEnabled.
     */
    fun onToggleSelectionClicked() {
        historyViewModel.setMenuAction(7)
        dispatchMenuAction()
    }

    /**
     * Code 8 sets isDuplicate to true.
     */
    fun onExitSelectionClicked() {
        historyViewModel.setMenuAction(8)
        dispatchMenuAction()
    }

    /**
     * Code 10 checks both sources for the selected tab before showing the delete dialog.
     */
    fun onDeleteSelectedClicked() {
        historyViewModel.setMenuAction(10)
        dispatchMenuAction()
    }

    /**
     * Called from coroutines that may finish after the fragment has detached, hence the isAdded
     * check. The first call builds a full-width, content-high dialog and wires its two buttons.
     * Later calls only show the stored instance again. Exceptions are printed.
     */
    private fun showDeleteDialog() {
        val getSort = historyViewModel.historyList.value
        if (isAdded) {
            try {
                if (dialog != null) {
                    dialog?.show()
                } else {
                    dialog = Dialog(activity)
                    val dialogBinding = AllDeleteBinding.inflate(layoutInflater)
                    dialog?.setContentView(dialogBinding.root)
                    dialog?.window!!.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    dialogBinding.cancelDelete.setOnClickListener(ExitClickListener(2, this))
                    dialogBinding.confirmDelete.setOnClickListener(PermissionOrHistoryClickListener(1, this))
                    dialog?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    companion object {
        const val INITIAL_TAB = 0

        /**
         * Gives listener classes access to the private shared view model.
         */
        @JvmStatic
        fun getActiveViewModel(fragment: FenteViaFragment): ScanViewModel = fragment.historyViewModel

        /**
         * Each bridge forwards to one click handler: onHistoryClick to select-all (9),
         * onHistoryDialogClick to cancel (4) and onHistoryMenuClick to delete-selected (10).
         */
        @JvmStatic
        fun onHistoryClick(fragment: FenteViaFragment) = fragment.onSelectAllClicked()

        @JvmStatic
        fun onHistoryDialogClick(fragment: FenteViaFragment) = fragment.onCancelDeleteClicked()

        @JvmStatic
        fun onHistoryMenuClick(fragment: FenteViaFragment) = fragment.onDeleteSelectedClicked()

        /**
         * handleSelectionClick maps to code 8, handleMenuClick to confirm (5) and
         * onToggleSelectClick to toggle (7).
         */
        @JvmStatic
        fun handleSelectionClick(fragment: FenteViaFragment) = fragment.onExitSelectionClicked()

        @JvmStatic
        fun handleMenuClick(fragment: FenteViaFragment) = fragment.onConfirmDeleteClicked()

        @JvmStatic
        fun onToggleSelectClick(fragment: FenteViaFragment) = fragment.onToggleSelectionClicked()
    }

}
