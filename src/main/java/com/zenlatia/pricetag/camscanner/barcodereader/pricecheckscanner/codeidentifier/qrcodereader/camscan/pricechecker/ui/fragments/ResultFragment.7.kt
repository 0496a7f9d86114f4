package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history2.ActionMenuAdapter
import base.BaseFragment
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import databinding.ResultFragmentBinding
import formatter.toMeCardText
import formatter.toVcardText
import helper.IntentHelper
import app.result.ActionMenu
import model.ActionType
import model.MeCardResult
import model.VcardResult
import pf.j_2

// Part of ResultFragment that builds the action-menu adapter, lays it out in a grid,
// and wires the vCard and MeCard action handlers to the view model.
// Used here, declared in other parts:
//   val viewModel: ScanViewModel
class ResultFragment : BaseFragment<ResultFragmentBinding>(), View.OnClickListener {

    private var historyRecorder: ActionMenuAdapter? = null
    /**
     * This must be assigned before setupAdapter runs. Otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    fun setupAdapter(
        rvAction: RecyclerView,
        extraInfo: Any?,
        actions: ArrayList<ActionMenu>
    ) {
        // Each call builds a new adapter and drops the previous one with its callbacks.
        historyRecorder = ActionMenuAdapter(extraInfo)
        // Actions are laid out three per row, so a fourth action starts a second row.
        rvAction.layoutManager = GridLayoutManager(activity, SPAN_COUNT)
        rvAction.adapter = historyRecorder
        // While an action runs, the view model's scanListener holds this vCard. It is cleared
        // again once the intent or clipboard write returns, so it never outlives one action.
        historyRecorder?.onVcardAction = { data: VcardResult, action: ActionType ->
            when (action) {
                ActionType.ADD_CONTACT -> {
                    // Save contact
                    viewModel.scanListener = data
                    // All seven fields are forced non-null. A null field throws before any contact
                    // intent is built, and the clear below is then skipped.
                    IntentHelper.addContact(
                        activity,
                        data.note!!,
                        data.email!!,
                        data.firstName!!,
                        data.phone!!,
                        data.address!!,
                        data.lastName!!,
                        data.organization!!
                    )
                    viewModel.scanListener = null

                }

                ActionType.MESSAGE -> {
                    // Send SMS with leading and trailing line breaks stripped
                    viewModel.scanListener = data
                    // A null note skips the SMS here. The MeCard branch below forces the note
                    // non-null instead.
                    data.note?.let {
                        IntentHelper.sendSms(activity, j_2.F(j_2.y(it, "\n"), "\n"))
                    }
                    viewModel.scanListener = null

                }

                ActionType.EMAIL -> {
                    // Send email
                    viewModel.scanListener = data
                    // Only the recipient is filled in; the subject and body start empty.
                    IntentHelper.sendEmail(activity, data.email!!, "", "")
                    viewModel.scanListener = null

                }

                ActionType.PHONE -> {
                    // Make a phone call
                    viewModel.scanListener = data
                    IntentHelper.dial(activity, data.phone!!)
                    viewModel.scanListener = null

                }

                ActionType.SHARE -> {
                    // Share
                    viewModel.scanListener = data
                    val vcard = data.toVcardText()
                    // A failure to open the chooser is only printed. Because the catch never
                    // rethrows, scanListener is still cleared afterwards.
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, vcard)
                        activity.startActivity(Intent.createChooser(shareIntent, "Share"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewModel.scanListener = null

                }

                ActionType.COPY -> {
                    // Copy to Clipboard
                    viewModel.scanListener = data
                    // The clipboard gets the whole vCard text, not a single field.
                    val vcard = data.toVcardText()
                    val clipboard: ClipboardManager =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", vcard))
                    val toastMessage = getString(R.string.copied_to_clipboard)
                    Toast.makeText(
                        activity,
                        toastMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.scanListener = null
                }

                else -> {

                }
            }

            Unit
        }
        // Same pattern as the vCard handler, except the MeCard is parked in scanSession rather
        // than scanListener.
        historyRecorder?.onMeCardAction = { data: MeCardResult, action: ActionType ->
            when (action) {
                ActionType.ADD_CONTACT -> {
                    // Save contact
                    viewModel.scanSession = data
                    // A MeCard carries no address, last name or organization, so empty strings
                    // fill those slots. The name goes in the first-name position.
                    IntentHelper.addContact(
                        activity,
                        data.note!!,
                        data.email!!,
                        data.name!!,
                        data.phone!!,
                        "",  // Address
                        "", // Last name
                        "" // Organization
                    )
                    viewModel.scanSession = null
                }

                ActionType.MESSAGE -> {
                    // Send SMS with leading and trailing line breaks stripped
                    viewModel.scanSession = data
                    // Unlike the vCard branch, a null note throws here and no SMS is attempted.
                    IntentHelper.sendSms(activity, j_2.F(j_2.y(data.note!!, "\n"), "\n"))
                    viewModel.scanSession = null
                }

                ActionType.EMAIL -> {
                    // Send email
                    viewModel.scanSession = data
                    IntentHelper.sendEmail(activity, data.email!!, "", "")
                    viewModel.scanSession = null
                }

                ActionType.PHONE -> {
                    // Make a phone call
                    viewModel.scanSession = data
                    IntentHelper.dial(activity, data.phone!!)
                    viewModel.scanSession = null
                }

                ActionType.SHARE -> {
                    // Share
                    viewModel.scanSession = data
                    val meCardContent = data.toMeCardText()
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, meCardContent)
                        activity.startActivity(Intent.createChooser(shareIntent, "Share"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewModel.scanSession = null
                }

                ActionType.COPY -> {
                    // Copy to Clipboard
                    viewModel.scanSession = data
                    val meCardContent = data.toMeCardText()
                    val clipboard: ClipboardManager =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", meCardContent))
                    val toastMessage = getString(R.string.copied_to_clipboard)
                    Toast.makeText(
                        activity,
                        toastMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.scanSession = null
                }
                else -> {}
            }

            Unit
        }
        historyRecorder?.setItems(actions)
    }

    companion object {
        private const val SPAN_COUNT = 3;
    }
}
