package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.app.Activity
import android.view.View
import androidx.activity.result.d_2
import androidx.fragment.app.activityViewModels
import app.binding.ResultFragmentBinding
import app.history2.ActionMenuAdapter
import app.result.ActionMenu
import app.result.FenteVia
import app.result.QrResult
import base.BaseFragment
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import model.ActionType
import model.CalendarResult
import model.EmailResult
import model.MeCardResult
import scanner.ScanViewModel
import java.util.regex.Pattern

/**
 * Shows a decoded scan in the card for its type, hides the rows whose fields are empty, and
 * records the scan in history.
 */
class ResultFragment : BaseFragment<ResultFragmentBinding>(),
    View.OnClickListener {
    var lastResult: QrResult<Any>? = null
    val viewModel: ScanViewModel by activityViewModels()
    var historyRecorder: ActionMenuAdapter? = null

    /**
     * Must be assigned before showEventResult runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    val logTag: String = "ResultFragment"
    fun showEmailResult(result: QrResult<Any>) {
        // The caller must pass an email result; any other payload throws ClassCastException here.
        val emailResult = result.result as EmailResult
        binding.fragmentResultEmailToTextView.setText(emailResult.email)
        // A null subject or body throws here; only an empty one hides its label and value.
        if (emailResult.subject!!.isEmpty()) {
            binding.txtSubject.visibility = View.GONE
            binding.fragmentResultEmailSubjectTextView.visibility = View.GONE
        }
        if (emailResult.body!!.isEmpty()) {
            binding.txtContent.visibility = View.GONE
            binding.fragmentResultEmailContentTextView.visibility = View.GONE
        }
        binding.fragmentResultEmailSubjectTextView.text = emailResult.subject
        binding.fragmentResultEmailContentTextView.text = emailResult.body
        binding.fragmentResultEmailCardView.visibility = View.VISIBLE
        // Record the scan in history once its raw text is known
        viewModel.rawText?.let {
            val history = FenteVia(
                type = result.resultType,
                rawText = viewModel.rawText!!,
                scanSource = viewModel.scanSource!!,
                qrFilter = viewModel.currentFilter
            )
            viewModel.launchSave(history)
            viewModel.saveToHistory(history)
        }

    }

    fun showEventResult(result: QrResult<Any>) {
        val calendarResult = result.result as CalendarResult
        if (calendarResult.hasLocation) {
            binding.textLocation.visibility = View.VISIBLE
            binding.fragmentResultEventLocation.visibility = View.VISIBLE
            binding.fragmentResultEventLocation.setText(calendarResult.location);
        } else {
            binding.textLocation.visibility = View.GONE
            binding.fragmentResultEventLocation.visibility = View.GONE
        }
        binding.fragmentResultEventType.setText(result.resultType.name);
        binding.fragmentResulEventSubjectTextView.setText(calendarResult.subject)
        if (calendarResult.subject.isEmpty()) {
            binding.fragmentResulEventSubjectTextView.visibility = View.GONE
            binding.txtSubjectEmail.visibility = View.GONE
        }
        // An empty formatted date hides that row, so start and end can each be missing.
        val start = d_2.s(activity, calendarResult.start)
        val end = d_2.s(activity, calendarResult.end)
        if (start.isEmpty()) {
            binding.fragmentResultEventStart.visibility = View.GONE
            binding.txtStart.visibility = View.GONE
        }
        if (end.isEmpty()) {
            binding.txtEnd.visibility = View.GONE
            binding.fragmentResultEventEndTextView.visibility = View.GONE
        }
        // The trim applies only to the emptiness test, so a note of only spaces counts as empty,
        // while a real note is shown untrimmed.
        val note = calendarResult.note.trim()
        if (note.isEmpty()) {
            binding.textEventNote.visibility = View.GONE
            binding.fragmentResultEventNote.visibility = View.GONE
        } else {
            binding.fragmentResultEventNote.text = calendarResult.note
        }
        binding.fragmentResultEventStart.text = start
        binding.fragmentResultEventEndTextView.text = end
        binding.fragmentResultEventCardView.visibility = View.VISIBLE
        // Record the scan in history once its raw text is known
        viewModel.rawText?.let {
            val history = FenteVia(
                type = result.resultType,
                rawText = viewModel.rawText!!,
                scanSource = viewModel.scanSource!!,
                qrFilter = viewModel.currentFilter
            )
            viewModel.launchSave(history)
            viewModel.saveToHistory(history)
        }

    }


    fun showMeCardResult(result: QrResult<Any>) {
        val contact = ActionType.CONTACT
        val meCardResult = result.result as MeCardResult
        // Actions offered for the filled-in fields; the set drops duplicates
        val mutableSet = mutableSetOf<ActionMenu>()

        // Name, tel, email, address and note must be non-null; each null check throws rather than
        // hiding the row.
        if (meCardResult.name!!.isEmpty()) {
            binding.txtMeCardName.visibility = View.GONE
            binding.fragmentResultMeCardName.visibility = View.GONE
        } else {
            mutableSet.add(ActionMenu("Contact", R.drawable.ic_baseline_add_contacts_24, contact))
            mutableSet.add(
                ActionMenu(
                    "Share",
                    R.drawable.ic_outline_share_24,
                    ActionType.SHARE
                )
            )
            mutableSet.add(
                ActionMenu(
                    "Copy",
                    R.drawable.ic_baseline_content_copy_24,
                    ActionType.COPY
                )
            )
        }

        if (meCardResult.tel!!.isEmpty()) {
            binding.txtMeCardTel.visibility = View.GONE
            binding.fragmentResultMeCardTel.visibility = View.GONE
        } else {
            mutableSet.add(ActionMenu("Contact", R.drawable.ic_baseline_add_contacts_24, contact))
            mutableSet.add(
                ActionMenu(
                    "Call",
                    R.drawable.ic_baseline_call_24,
                    ActionType.CALL
                )
            )
            mutableSet.add(
                ActionMenu(
                    "Share",
                    R.drawable.ic_outline_share_24,
                    ActionType.SHARE
                )
            )
            mutableSet.add(
                ActionMenu(
                    "Copy",
                    R.drawable.ic_baseline_content_copy_24,
                    ActionType.COPY
                )
            )
        }
        if (meCardResult.email!!.isEmpty()) {
            binding.txtMeCardEmail.visibility = View.GONE
            binding.fragmentResultMeCardEmail.visibility = View.GONE
        } else {
            mutableSet.add(
                ActionMenu(
                    "Email",
                    R.drawable.ic_baseline_email_24,
                    ActionType.EMAIL
                )
            )
            mutableSet.add(ActionMenu("Contact", R.drawable.ic_baseline_add_contacts_24, contact))
            mutableSet.add(
                ActionMenu(
                    "Share",
                    R.drawable.ic_outline_share_24,
                    ActionType.SHARE
                )
            )
            mutableSet.add(
                ActionMenu(
                    "Copy",
                    R.drawable.ic_baseline_content_copy_24,
                    ActionType.COPY
                )
            )
        }


        if (meCardResult.address!!.isEmpty()) {
            binding.txtMeCardAddress.visibility = View.GONE
            binding.fragmentResultMeCardAddress.visibility = View.GONE
        } else {
            mutableSet.add(ActionMenu("Contact", R.drawable.ic_baseline_add_contacts_24, contact))
            mutableSet.add(
                ActionMenu(
                    "Show on Map",
                    R.drawable.ic_baseline_map_24,
                    ActionType.SHOW_ON_MAP
                )
            )
            mutableSet.add(
                ActionMenu(
                    "Share",
                    R.drawable.ic_outline_share_24,
                    ActionType.SHARE
                )
            )
            mutableSet.add(
                ActionMenu(
                    "Copy",
                    R.drawable.ic_baseline_content_copy_24,
                    ActionType.COPY
                )
            )
        }
        if (meCardResult.note!!.isEmpty()) {
            binding.txtMeCardNote.visibility = View.GONE
            binding.fragmentResultMeCardNote.visibility = View.GONE
        } else {
            mutableSet.add(
                ActionMenu(
                    "Share",
                    R.drawable.ic_outline_share_24,
                    ActionType.SHARE
                )
            )
            mutableSet.add(
                ActionMenu(
                    "Copy",
                    R.drawable.ic_baseline_content_copy_24,
                    ActionType.COPY
                )
            )
        }

        binding.fragmentResultMeCardTitle.text = getString(R.string.contact)
        binding.fragmentResultMeCardName.text = meCardResult.name
        binding.fragmentResultMeCardTel.text = meCardResult.tel
        // Show the address on one line
        var list = Pattern.compile("[\n,]").matcher(meCardResult.address!!)
        // For example, "12 Main St,\nTown" becomes "12 Main St  Town", with two spaces.
        var address = list.replaceAll(" ")
        binding.fragmentResultMeCardAddress.text = address
        binding.fragmentResultMeCardEmail.text = meCardResult.email
        binding.fragmentResultMeCardNote.text = meCardResult.note
        binding.fragmentResultMeCardCardView.visibility = View.VISIBLE
        // Record the scan in history once its raw text is known
        viewModel.rawText?.let {
            val history = FenteVia(
                type = result.resultType,
                rawText = viewModel.rawText!!,
                scanSource = viewModel.scanSource!!,
                qrFilter = viewModel.currentFilter
            )
            viewModel.launchSave(history)
            viewModel.saveToHistory(history)
        }
        // The copy keeps the set's order. If every field is empty, the list handed on is empty.
        val l = ArrayList<ActionMenu>()
        l.addAll(mutableSet)
        bindActionList(binding.fragmentResultMeCarRecyclerView, meCardResult, l)
    }

    companion object {
        const val DEFAULT_ID = 0
    }


}
