/*
 * Shows the saved generated-code history as a checkable list and deletes entries through a
 * confirmation dialog. Rows come from a repository-backed view model, while the checked count, the
 * checked list and select-all or clear signals go through a view model shared with the host
 * activity. A delete starts in onItemDelete, which records the row and sets tab index 3, the same
 * number handleDialogAction uses to show the dialog; action 2 then removes the recorded row from
 * the store and the local list. onAttach must run before generateViewModel is first read, because
 * its factory reaches the application through the activity field.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.history2.HistoryAdapter
import app.history.GenerateHistoryClearObserver
import app.history.GenerateHistoryListObserver
import app.history.GenerateHistoryObserver
import app.history.GenerateHistorySelectionObserver
import app.history2.HistoryCallback
import app.binding.AllDeleteBinding
import common.HistoryCallback as HistoryInterface
import app.viewmodel.BarcodeHistoryItem
import app.viewmodel.BarcodeHistoryViewModel
import app.viewmodel.BarcodeHistoryViewModelFactory
import scanner.ScanViewModel

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication

import base.BaseFragment

class GenerateHistoryQr() : BaseFragment<AllDeleteBinding>(), HistoryCallback {
    /**
     * Null until onViewCreated creates it empty, so the !! reads in onCheckChanged throw if they
     * run earlier.
     */
    @JvmField var qrItems: ArrayList<BarcodeHistoryItem>? = null
    private lateinit var activity: Activity
    private var historyListener: HistoryInterface? = null
    /**
     * Checked rows in the order they were checked; its size is published as resultCode.
     */
    @JvmField var selectedItems: ArrayList<BarcodeHistoryItem>? = null
    @JvmField var adapter: HistoryAdapter? = null
    private var dialog: Dialog? = null
    /**
     * Row index recorded by onItemDelete and used by action 2; it stays 0 until a delete is
     * requested.
     */
    private var deletePosition = DEFAULT_POSITION

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance.
     */
    private val historyViewModel: ScanViewModel by activityViewModels()
    val generateViewModel: BarcodeHistoryViewModel by viewModels {
        // Throws if read before onAttach sets activity, or if the application's historyRepository
        // is null.
        BarcodeHistoryViewModelFactory((activity.application as BaseApplication).historyRepository!!)
    }

    lateinit var binding: AllDeleteBinding

    /**
     * The only place historyListener is set; a fragment built with the no-arg constructor forwards
     * nothing from onItemOpen.
     */
    constructor(historyInterface: HistoryInterface) : this() {
        this.historyListener = historyInterface
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun historyViewModelOf(fragment: GenerateHistoryQr): ScanViewModel = fragment.historyViewModel

        // Cancel button of the delete dialog
        @JvmStatic
        fun onGenerateClick(fragment: GenerateHistoryQr) {
            // Same steps as the dialog's cancel button.
            fragment.historyViewModel.setTabIndex(1)
            fragment.updateDialog()
        }

        // Confirm button of the delete dialog
        @JvmStatic
        fun onGenerateMenuClick(fragment: GenerateHistoryQr) {
            // Same steps as the dialog's confirm button.
            fragment.historyViewModel.setTabIndex(2)
            fragment.updateDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AllDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        selectedItems = ArrayList()
        qrItems = ArrayList()
        // Runs on the IO dispatcher in the view model's scope, so it is not cancelled with this
        // view.
        generateViewModel.viewModelScope.launch(Dispatchers.IO) {
            generateViewModel.loadHistory()
        }
        // The list was created just above, so its size is 0 here and the empty views start out
        // visible.
        qrItems?.let { qrList ->
            if (qrList.size == 0) {
                binding.emptyIcon.visibility = View.VISIBLE
                binding.emptyIconTxt.visibility = View.VISIBLE
            } else {
                binding.emptyIcon.visibility = View.GONE
                binding.emptyIconTxt.visibility = View.GONE
            }
            Log.d(TAG, "onViewCreated: ${qrList.size}")
            adapter = HistoryAdapter(qrList, this)
        }
        adapter?.let {
            binding.generateRecyclerView.adapter = it
        }
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // added again with the next view.
        generateViewModel.allHistory.observe(viewLifecycleOwner, GenerateHistoryObserver(0, GenerateHistoryListObserver(this)))
        historyViewModel.torchState.observe(viewLifecycleOwner, GenerateHistoryObserver(0, GenerateHistorySelectionObserver(this)))
        historyViewModel.isDuplicateLive.observe(viewLifecycleOwner, GenerateHistoryObserver(0, GenerateHistoryClearObserver(this)))
        /* First-commit observers replaced by the joined ones above (they left the empty views as first set), kept for reference:
        generateViewModel.allHistory.observe(this) { items ->
            qrItems?.clear()
            qrItems?.addAll(items)
            adapter?.notifyDataSetChanged()
        }
        historyViewModel.torchState.observe(viewLifecycleOwner) { selectAll ->
            adapter?.selectAll = selectAll == true
            adapter?.notifyDataSetChanged()
        }
        historyViewModel.isDuplicateLive.observe(viewLifecycleOwner) { clear ->
            if (clear == true) {
                selectedItems?.clear()
                adapter?.notifyDataSetChanged()
            }
        }
        */
    }

    override fun onItemOpen(position: Int) {
        // position indexes qrItems directly; an index outside the list throws.
        qrItems?.let { qrList ->
            historyListener?.onScanResultSaved(
                qrList[position].content,
                qrList[position].result,
                qrList[position].type
            )
        }

    }

    override fun onCheckChanged(position: Int, isSelected: Boolean) {
        // Resets the shared flag before every check change.
        historyViewModel.isDuplicate.value=false
        if (isSelected) {
            selectedItems!!.add(qrItems!![position])
        } else {
            // Removes the first equal item; unchecking any row also turns off the adapter's
            // select-all.
            selectedItems!!.remove(qrItems!![position])
            adapter?.selectAll = false

        }

        // Checking two rows and then unchecking one publishes counts 1, 2, then 1.
        selectedItems?.let {
            historyViewModel.resultCode.value = it.size
            historyViewModel.setScanResults(it)
            Log.d(TAG, "onLongClickSelect:Gen ${it.size}")

        }

    }

    // 1 closes the dialog, 2 deletes the chosen item, 3 shows the delete confirmation
    override fun handleDialogAction(action: Int) {
        // 3 shows the confirmation, 2 deletes the recorded row, 1 only dismisses; any other value
        // returns without dismissing.
        when (action) {
            3 -> {
                // A detached fragment has no usable activity or inflater for the dialog.
                if (!isAdded) return;
                try {
                    // Built once and reused, so its listeners are set only on the first show.
                    if (dialog == null) {
                        dialog = Dialog(activity)
                        val binding = AllDeleteBinding.inflate(layoutInflater)
                        dialog?.setContentView(binding.root)
                        dialog?.window!!.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                        (binding.supportDeleteTxt as TextView).text = "Are you sure you want to delete?"
                        binding.cancelDelete.setOnClickListener {
                            Log.d("deleteAllCheck", "cancelDelete: ")
                            historyViewModel.setTabIndex(1)
                            updateDialog()
                        }
                        binding.confirmDelete.setOnClickListener {
                            Log.d("deleteAllCheck", "confirmDelete: ")
                            historyViewModel.setTabIndex(2)
                            updateDialog()
                        }
                    }
                    dialog?.show()
                } catch (e: Exception) {
                    // Any failure while building or showing is printed and swallowed, and the
                    // dialog may stay unshown.
                    e.printStackTrace()
                }
                // Returns before the dismiss at the end so the dialog stays open.
                return
            }

            2 -> {
                qrItems?.let {
                    // With three rows and deletePosition 1, the second row is deleted from the
                    // store and the local list, which then holds two.
                    if (it.size > 0) {
                        generateViewModel.delete(it[deletePosition])
                        qrItems?.removeAt(deletePosition)
                        binding.generateRecyclerView.adapter?.notifyItemRemoved(deletePosition)
                        binding.generateRecyclerView.adapter?.notifyDataSetChanged()
                        Log.d("deleteAllCheck", "confirmDelete: 0001")
                    } else {
                        Log.d("deleteAllCheck", "confirmDelete: 0002")
                        binding.emptyIcon.visibility = View.VISIBLE
                        binding.emptyIconTxt.visibility = View.VISIBLE
                    }
                }

            }
            // Does nothing itself and falls through to the dismiss below.
            1 -> {
            }
            else -> return
        }
        // Reached only by actions 1 and 2.
        dialog?.dismiss()
    }

    override fun onItemDelete(position: Int) {
        // Stored for action 2, which reads it after the user confirms.
        deletePosition = position
        historyViewModel.setTabIndex(3)
        updateDialog()
    }
}
