/*
 * Shows the decoded content of one scanned or saved code in a card made for its type and runs the
 * actions offered on it. onViewCreated wires every card button to onClick, sets up ads and
 * preferences, then binds either the view model's pendingResult or a QrResult rebuilt by type name
 * from the loaded history entry. bindResult stores the result in lastResult, fills and reveals the
 * matching card itself or through the show/bind helpers, and, whenever viewModel.rawText is set,
 * saves a FenteVia entry with launchSave and then saveToHistory. onClick, openResult, connectWifi
 * and the grid handlers from setupAdapter all act on that bound result. They park its payload in a
 * view-model field while the action runs and clear it afterwards, except for the map tiles, which
 * leave it set and fire a fragment result. A result must be bound before any button is tapped, and
 * activity must be attached before any of this runs.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import ads.AppUtils
import ads.NativeAdLoader
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.d_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResultFragmentBinding
import app.content.HistoryItemType
import app.helpers.IntentHelper
import app.history2.ActionMenuAdapter
import app.history2.ResultHelper
import app.parsed.ActionType
import app.prefs.AdPreferences
import app.result.ActionMenu
import app.result.FenteVia
import app.result.QrResult
import app.ui.listeners.ResultActionHandler
import app.util.BarcodeChecksum
import b8.ObserveHelper
import base.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.CalendarResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.ContactData
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.EmailResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.MeCardResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrLink
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.QrWifi
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.VcardResult
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.databinding.LayoutWifiBottomSheetBinding
import fe.LinkType
import formatter.toMeCardText
import formatter.toVcardText
import scanner.ScanViewModel
import utils.copyText
import java.util.Locale
import java.util.regex.Pattern

/**
 * A view-binding fragment that is also its own click listener, so every card button ends up in
 * onClick while the per-type bind methods fill the cards. lastResult is the single source for the
 * button actions and historyRecorder holds the current action-grid adapter. activity is set in
 * onAttach and used for every intent, toast and system-service lookup, so nothing here may run
 * before the fragment is attached.
 */
class ResultFragment : BaseFragment<ResultFragmentBinding>(),
    View.OnClickListener {
    /**
     * Set by bindResult before any card is filled. onClick reads it on every tap and casts its
     * payload to the type of the card that owns the tapped button. It stays null until a result is
     * bound, and in that case most onClick branches return without acting.
     */
    var lastResult: QrResult<Any>? = null
    /**
     * Adapter of the action grid on the vCard and MeCard cards. Each setupAdapter call replaces it
     * with a new instance, so only the most recently bound grid has live handlers.
     */
    var historyRecorder: ActionMenuAdapter? = null

    /**
     * Host activity captured in onAttach. Because it is lateinit, reading it before attachment
     * throws instead of returning null.
     */
    lateinit var activity: Activity
    val logTag: String = "ResultFragment"
    lateinit var resultHelper: ResultHelper
    /**
     * Fills the email card from an EmailResult. Subject and body are read with !!, so both must be
     * non-null, and an empty one hides its label and its value together. Hiding only goes one way:
     * nothing here makes those rows visible again, so binding a second result into the same view
     * keeps the earlier hides. Text is still assigned to hidden rows, which has no visible effect.
     * The method ends by saving a history entry when raw text is present.
     */
    fun showEmailResult(result: QrResult<Any>) {
        val emailResult = result.result as EmailResult
        binding.fragmentResultEmailToTextView.setText(emailResult.email)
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
            // The entry gets id 0, the scan's type, the literal 26, the raw text and the view
            // model's current filter. scanSource is force-unwrapped, so whenever rawText is
            // non-null, scanSource must be non-null as well.
            val history = FenteVia(0, result.resultType, 26, viewModel.rawText!!,
                viewModel.currentFilter, viewModel.scanSource!!, false, false)
            // Both view-model calls receive the same FenteVia instance, launchSave first. Every
            // bind method in this class repeats this pair in this order.
            viewModel.launchSave(history)
            viewModel.saveToHistory(history)
        }

    }

    /**
     * Fills the calendar card. Only the location rows are set both ways, from hasLocation. The
     * subject, start, end and note rows are only ever hidden, each when its text is empty.
     * Emptiness for the dates is tested on the strings returned by d_2.formatDate, so a date that
     * comes back as an empty string hides its row even when the event had a raw value.
     */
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
        // The type label shows the HistoryItemType constant's name as it is, for example CALENDAR,
        // not a string resource.
        binding.fragmentResultEventType.setText(result.resultType.name);
        binding.fragmentResulEventSubjectTextView.setText(calendarResult.subject)
        if (calendarResult.subject.isEmpty()) {
            binding.fragmentResulEventSubjectTextView.visibility = View.GONE
            binding.txtSubjectEmail.visibility = View.GONE
        }
        // Both dates go through d_2.formatDate with the activity as context. The returned strings
        // are reused for the emptiness checks below and for display.
        val start = d_2.formatDate(activity, calendarResult.start)
        val end = d_2.formatDate(activity, calendarResult.end)
        if (start.isEmpty()) {
            binding.fragmentResultEventStart.visibility = View.GONE
            binding.txtStart.visibility = View.GONE
        }
        if (end.isEmpty()) {
            binding.txtEnd.visibility = View.GONE
            binding.fragmentResultEventEndTextView.visibility = View.GONE
        }
        // The note is trimmed only for the check. A note of blanks such as "   " hides both rows,
        // while " Bring ID " is shown with its spaces, because the untrimmed note is what gets
        // displayed.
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
            val history = FenteVia(0, result.resultType, 26, viewModel.rawText!!,
                viewModel.currentFilter, viewModel.scanSource!!, false, false)
            viewModel.launchSave(history)
            viewModel.saveToHistory(history)
        }

    }


    /**
     * Fills the MeCard card and builds its action grid. Every field is read with !!, so name, tel,
     * email, address and note must all be non-null. Each non-empty field adds its actions in a
     * fixed order, and the set keeps insertion order, so the grid shows each action where it first
     * appeared. With only a name and a phone, for example, that is Contact, Share, Copy, then
     * Call, provided that equal ActionMenu values count as the same element.
     */
    fun showMeCardResult(result: QrResult<Any>) {
        val contact = ActionType.CONTACT
        val meCardResult = result.result as MeCardResult
        // Actions offered for the filled-in fields; the set drops duplicates
        val mutableSet = mutableSetOf<ActionMenu>()

        // An empty name hides its rows and adds nothing. A non-empty name contributes Contact,
        // Share and Copy.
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

        // A phone adds Call, the one action this card offers only for a phone number. Its other
        // three actions repeat those from the name block.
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
        // An email adds Email before Contact, so when both the name and the phone are empty the
        // grid starts with Email.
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


        // An address adds Show on Map. In setupAdapter that tile does not launch an intent
        // directly but goes through the pending-action path instead.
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
        // A note adds only Share and Copy, so a MeCard that holds nothing but a note offers no
        // Contact action.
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

        // The title always comes from the contact string resource, whichever fields were present.
        binding.fragmentResultMeCardTitle.text = getString(R.string.contact)
        binding.fragmentResultMeCardName.text = meCardResult.name
        binding.fragmentResultMeCardTel.text = meCardResult.tel
        // Show the address on one line
        var list = Pattern.compile("[\n,]").matcher(meCardResult.address!!)
        // Every line break and every comma becomes one space, so "12 Oak St,Springfield\nUSA"
        // shows as "12 Oak St Springfield USA". A comma followed by a space leaves two spaces.
        var address = list.replaceAll(" ")
        binding.fragmentResultMeCardAddress.text = address
        binding.fragmentResultMeCardEmail.text = meCardResult.email
        binding.fragmentResultMeCardNote.text = meCardResult.note
        binding.fragmentResultMeCardCardView.visibility = View.VISIBLE
        // Record the scan in history once its raw text is known
        viewModel.rawText?.let {
            val history = FenteVia(0, result.resultType, 26, viewModel.rawText!!,
                viewModel.currentFilter, viewModel.scanSource!!, false, false)
            viewModel.launchSave(history)
            viewModel.saveToHistory(history)
        }
        // The set is copied into an ArrayList because setupAdapter takes that type. The copy keeps
        // the set's insertion order.
        val l = ArrayList<ActionMenu>()
        l.addAll(mutableSet)
        // The MeCardResult is passed as setupAdapter's extraInfo, which becomes the
        // ActionMenuAdapter constructor argument.
        setupAdapter(binding.fragmentResultMeCarRecyclerView, meCardResult, l)
    }

    /**
     * Shows a product or ISBN code, which arrives as a plain String, and picks the title and icon
     * by resultType. Any other type only logs, and its text is still filled in and its card still
     * revealed. The history entry stores the product text itself in the fifth slot, where the
     * other cards store the current filter.
     */
    fun bindProductResult(qrResult: QrResult<Any>) {
        val products = qrResult.result as String
        when(qrResult.resultType){
            HistoryItemType.PRODUCT->{

                binding!!.fragmentResultProductTitle.text= getString(R.string.product)
                binding!!.productIcon.setImageResource(R.drawable.product)
            }
            HistoryItemType.ISBN->{
                binding!!.fragmentResultProductTitle.text= getString(R.string.isbn)
                binding!!.productIcon.setImageResource(R.drawable.barcode)
            }
            else ->{
                Log.i("1234", "bind: else")
            }
        }
        binding!!.fragmentResultProductResult.text=products
        binding!!.fragmentResultProductCardView.setVisibility(View.VISIBLE)
        // The entry is saved only when rawText is set. scanSource is then force-unwrapped, and
        // each value is read again through getViewModel().
        if(getViewModel().rawText!=null){


            val fenteVia =
                FenteVia(0, qrResult.resultType, 26,
                    getViewModel().rawText!!, products, getViewModel().scanSource!!, false, false)

            getViewModel().launchSave(fenteVia)
            getViewModel().saveToHistory(fenteVia)

        }


    }

    /**
     * Shows an SMS payload held in ContactData as a number and a message. The card is made visible
     * before the empty checks run. An empty number or message hides only its label, not the value
     * view, which then shows an empty string. message must be non-null for the !! check.
     */
    fun bindSmsResult(qrResult: QrResult<Any>) {
        val result= qrResult.result as ContactData


        binding!!.smsTitle.text= getString(R.string.sms)
        binding!!.smsNumber.text=result.number
        binding!!.smsContent.text=result.message
        binding!!.fragmentResultSmsCardView.visibility=View.VISIBLE
        if (result.number.isEmpty()){
            binding!!.txtTel.visibility=View.GONE
        }
        if (result.message!!.isEmpty()){
            binding!!.txtContentSms.visibility=View.GONE
        }
        if(getViewModel().rawText!=null){



            val fenteVia =
                FenteVia(0, qrResult.resultType, 26,
                    getViewModel().rawText!!, getViewModel().currentFilter, getViewModel().scanSource!!, false, false)

            getViewModel().launchSave(fenteVia)
            getViewModel().saveToHistory(fenteVia)

        }

    }

    /**
     * Shows a phone number that arrives as a plain String. No row is ever hidden, and the history
     * entry carries the current filter like the other helper cards.
     */
    fun bindTelResult(qrResult: QrResult<Any>) {
        val result= qrResult.result as String


        binding!!.telTitle.text= getString(R.string.tele)
        binding!!.telNumber.text=result

        binding!!.fragmentResultTelCardView.visibility=View.VISIBLE

        if(getViewModel().rawText!=null){


            val fenteVia = FenteVia(0, qrResult.resultType, 26,
                    getViewModel().rawText!!, getViewModel().currentFilter, getViewModel().scanSource!!, false, false)

            getViewModel().launchSave(fenteVia)
            getViewModel().saveToHistory(fenteVia)

        }

    }
    /**
     * Keeps the context as an Activity for the lifetime of the fragment. If the host context is
     * not an Activity, the cast throws here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    /**
     * A new binding is inflated each time the view is created, so every view starts from the
     * visibility settings in its layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResultFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Dropping the binding ties its lifetime to the view. Any binding!! access after this point
     * throws a NullPointerException.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }

    /**
     * Wires every button, registers the action handler, starts the ads, then binds one result. A
     * result waiting in pendingResult takes precedence. Only when there is none is the saved
     * history entry loaded and rebuilt into a QrResult.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Every action row and the password-copy icon route to this fragment's onClick.
        binding!!.fragmentResultLinkTypeOpenLink.setOnClickListener(this)
        binding!!.fragmentResultLinkShare.setOnClickListener(this)
        binding!!.fragmentResultLinkCopy.setOnClickListener(this)
        binding!!.fragmentResultTextSendEmail.setOnClickListener(this)
        binding!!.fragmentResultTextCopy.setOnClickListener(this)
        binding!!.fragmentResultTextSendSms.setOnClickListener(this)
        binding!!.fragmentResultTelShare.setOnClickListener(this)
        binding!!.fragmentResultTelAddToContacts.setOnClickListener(this)
        binding!!.fragmentResultTelCopy.setOnClickListener(this)
        binding!!.fragmentResultTelCall.setOnClickListener(this)
        binding!!.fragmentResultSmsShare.setOnClickListener(this)
        binding!!.fragmentResultSmsCopy.setOnClickListener(this)
        binding!!.fragmentResultSmsSendMms.setOnClickListener(this)
        binding!!.fragmentResultSmsSendSms.setOnClickListener(this)
        binding!!.fragmentResultProductTypeOpenProduct.setOnClickListener(this)
        binding!!.fragmentResultEmailShare.setOnClickListener(this)
        binding!!.fragmentResultEmailSendEmail.setOnClickListener(this)
        binding!!.fragmentResultEmailAddToContacts.setOnClickListener(this)
        binding!!.fragmentResultEmailCopy.setOnClickListener(this)
        binding!!.fragmentResultEventAddToEvents.setOnClickListener(this)
        binding!!.fragmentResultEventSendEmail.setOnClickListener(this)
        binding!!.fragmentResultEventShare.setOnClickListener(this)
        binding!!.fragmentResultEventCopy.setOnClickListener(this)
        binding!!.fragmentResultWifiShare.setOnClickListener(this)
        binding!!.fragmentResultWifiCopy.setOnClickListener(this)
        binding!!.fragmentResultWifiConnect.setOnClickListener(this)
        binding!!.fragmentResultTextShare.setOnClickListener(this)
        binding!!.fragmentResultWifiPasswordCopy.setOnClickListener(this)
        binding!!.fragmentResultProductShare.setOnClickListener(this)
        binding!!.fragmentResultProductCopy.setOnClickListener(this)
        binding!!.fragmentResultOpenOnAmazon.setOnClickListener(this)

        // Registers ResultActionHandler through ObserveHelper. The map tiles in setupAdapter
        // depend on this, because they only set pendingAction and fire ObserveHelper.REQUEST_KEY.
        ObserveHelper.observe(this,ResultActionHandler(this))

        // The native and banner views, each with its loading view, come from the included
        // ScanResultNative layout and are handed to NativeAdLoader below.
        val nativeContainer = binding!!.ScanResultNative.nativeContainer
        val nativeLoading = binding!!.ScanResultNative.nativeLoading


        val banner = binding!!.ScanResultNative.bannerContainer
        val bannerLoading= binding!!.ScanResultNative.bannerLoading
        val activity= activity
        // Create the shared preferences singleton on first use
        if (AdPreferences.instance == null) {
            // The preferences file is named after the app_name string and opened in private mode.
            // preferences is assigned before instance, and the block runs only while instance is
            // null, so later views reuse the first instance.
            AdPreferences.preferences = activity.getSharedPreferences(
                activity.getString(R.string.app_name), Context.MODE_PRIVATE)
            AdPreferences.instance = AdPreferences(activity)
        }
        val AppPreferences: AdPreferences =
            AdPreferences.instance!!
        // The NativeAdLoader object is created with the activity, both containers, their loading
        // views, the number 4 and the preferences, and it is not stored in any field.
        NativeAdLoader(
            activity,
            nativeContainer,nativeLoading,banner,bannerLoading,
            4, AppPreferences)
        // A scan_result event is logged every time the view is created, including when the result
        // is rebuilt from history.
        AppUtils.logEvent(activity,"scan_result")

        // pendingResult is read twice: once for the check and again, with !!, to bind it.
        if (getViewModel().pendingResult!=null){


            val result=getViewModel().pendingResult!!



            bindResult(result)

        }else{

            // loadHistory() is called twice, once for the null check and once for the value. The
            // second call is force-unwrapped, so it must also return a non-null entry.
            if(getViewModel().loadHistory()!=null){

                val history = getViewModel().loadHistory()
                val result = history!!.parsedResult

                // Dispatch is on the type's name string, and each branch rebuilds the payload type
                // that bindResult expects for that card. URI, WIFI and TEXT use parsedResult.
                // CALENDAR, SMS and EMAIL_ADDRESS use rawResult. VCARD and MECARD get both.
                // PRODUCT, ISBN and TEL pass parsedResult converted to a string. An unknown name
                // reaches the empty else, so no card is bound and lastResult stays null.
                when(history.resultType.name){
                    "URI" ->{

                        val res = d_2.classifyUriResult(result)
                        bindResult(QrResult(HistoryItemType.URI,res))
                    }
                    "VCARD"->{

                        val res = d_2.parseVcard(result, history!!.rawResult)
                        bindResult(QrResult(HistoryItemType.VCARD,res))
                    }
                    "CALENDAR"->{

                        val res = d_2.parseCalendarEvent(history!!.rawResult)
                        bindResult(QrResult(HistoryItemType.CALENDAR,res))
                    }
                    "PRODUCT"->{

                        bindResult(QrResult(HistoryItemType.PRODUCT,result.toString()))
                    }
                    "ISBN"->{

                        bindResult(QrResult(HistoryItemType.ISBN,result.toString()))
                    }
                    "TEXT"->{

                        // TEXT passes parsedResult unchanged, so bindResult's String cast needs it
                        // to already be a String.
                        bindResult(QrResult(HistoryItemType.TEXT,result))
                    }
                    "SMS"->{

                        val res = d_2.parseSmsResult(history!!.rawResult)
                        bindResult(QrResult(HistoryItemType.SMS,res))
                    }
                    "WIFI"->{
                        val res = d_2.parseWifiResult(result)



                        bindResult(QrResult(HistoryItemType.WIFI,res))
                    }


                    "EMAIL_ADDRESS" ->{
                        val res =
                            d_2.parseEmailResult(history!!.rawResult)


                        bindResult(QrResult(HistoryItemType.EMAIL_ADDRESS,res))
                    }
                    "MECARD"->{
                        val res =
                            d_2.parseMeCard(result, history!!.rawResult)
                        bindResult(QrResult(HistoryItemType.MECARD,res))
                    }
                    "TEL"->{

                        bindResult(QrResult(HistoryItemType.TEL,result.toString()))
                    }

                    else ->{

                    }
                }
            }

        }




    }

    /**
     * Each branch handles one card button. It casts lastResult's payload to that card's type,
     * parks it in the matching view-model field while it acts, and then clears the field. Most
     * branches return early when no result has been bound.
     */
    override fun onClick(view: View) {
        val result = lastResult
        when (view.id) {
            // The text is shared through a chooser. If starting it throws, the stack trace is
            // printed and barcodeFormat is still cleared, because the reset sits after the try.
            R.id.fragmentResultProductShare -> {
                val content = result?.result as String
                viewModel.barcodeFormat = content
                val context: Context = activity
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.barcodeFormat = null
            }

            R.id.fragmentResultProductCopy -> {
                val content = result?.result as String
                viewModel.barcodeFormat = content
                // Copies the product code as a plain-text clip labelled "label" and confirms with
                // the copied string resource.
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", content)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied), Toast.LENGTH_SHORT).show()
                viewModel.barcodeFormat = null

            }

            // Opens a web search for the code, which is appended unencoded after q=, so
            // 9780140449136 becomes the query q=9780140449136. When no app handles ACTION_VIEW,
            // startActivity throws and a toast is shown instead. barcodeFormat is cleared on both
            // paths.
            R.id.fragmentResultProductTypeOpenProduct -> {
                // open product
                val content = result?.result as String
                viewModel.barcodeFormat = content
                val context: Context = activity
                val intentText = "http://www.google.com/search?q=$content"
                Log.d("1234", "launchIntent: $intentText")

                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(intentText)
                    context.startActivity(intent)
                    viewModel.barcodeFormat = null
                } catch (e: Exception) {
                    Toast.makeText(context, "Sorry, the requested application could not be launched.", Toast.LENGTH_SHORT).show()
                    viewModel.barcodeFormat = null

                }

            }

            // Same flow as the search branch, except that the code goes after k= in an Amazon
            // search address.
            R.id.fragmentResultOpenOnAmazon -> {
                val content = result?.result as String
                viewModel.barcodeFormat = content
                val context: Context = activity
                val intentText = "http://www.amazon.com/s?k=$content"
                Log.d("1234", "launchIntent: $intentText")

                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(intentText)
                    context.startActivity(intent)
                    viewModel.barcodeFormat = null
                } catch (e: Exception) {
                    Toast.makeText(context, "Sorry, the requested application could not be launched.", Toast.LENGTH_SHORT).show()
                    viewModel.barcodeFormat = null
                }

            }

            // The tel and text buttons park their string in resultImageName, while the product
            // buttons above use barcodeFormat.
            R.id.fragmentResultTelShare -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val context: Context = activity
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTelCopy -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", content)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.resultImageName = null

            }

            // Calls IntentHelper.callNumber with the number exactly as it is displayed.
            R.id.fragmentResultTelCall -> {
                if (result == null) return

                val content = result.result as String
                viewModel.resultImageName = content
                IntentHelper.callNumber(activity, content)
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTelAddToContacts -> {
                if (result == null) return

                // The phone string becomes the third addContact argument after the activity.
                val content = result.result as String
                viewModel.resultImageName = content
                // Only the phone field is filled, with the scanned phone text. The rest
                // are empty strings.
                IntentHelper.addContact(activity, "", "", content, "", "", "", "")
                viewModel.resultImageName = null

            }

            // Link buttons park the QrLink in qrLink. Opening is left to openResult, which picks
            // the intent by link type.
            R.id.fragmentResultLinkTypeOpenLink -> {
                if (result == null) return
                val content = result.result as QrLink
                viewModel.qrLink = content
                openResult(content)
                viewModel.qrLink = null

            }

            // Shares only the URL, not the link type.
            R.id.fragmentResultLinkShare -> {
                if (result == null) return
                val content = result.result as QrLink
                viewModel.qrLink = content
                val context: Context = activity
                val text = content.url
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.qrLink = null

            }

            R.id.fragmentResultLinkCopy -> {
                if (result == null) return
                val content = result.result as QrLink
                viewModel.qrLink = content
                val url = content.url
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", url)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_link), Toast.LENGTH_SHORT).show()
                viewModel.qrLink = null

            }

            // Opens an SMS composer with no recipient: the sms: URI is empty and the scanned text
            // travels in the sms_body extra. If starting the composer fails, the error is only
            // logged.
            R.id.fragmentResultTextSendSms -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val context: Context = activity

                try {
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    sendIntent.data = Uri.parse("sms:")
                    sendIntent.putExtra("sms_body", content)
                    context.startActivity(sendIntent)
                } catch (e: Exception) {
                    Log.d("1234", "sendSms: ${e.message}")
                }
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTextCopy -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", content)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.resultImageName = null

            }

            // The scanned text becomes the email body. The recipient and subject are empty
            // strings.
            R.id.fragmentResultTextSendEmail -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                IntentHelper.sendEmail(activity, "", "", content)
                viewModel.resultImageName = null

            }

            R.id.fragmentResultTextShare -> {
                if (result == null) return
                val content = result.result as String
                viewModel.resultImageName = content
                val context: Context = activity
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.resultImageName = null

            }

            // Parks a copy of the network with an empty encryption, then hands the SSID and
            // password to connectWifi, so both must be non-null. The copied-password toast appears
            // after connectWifi returns on every path, including when Wi-Fi is off and connectWifi
            // has already shown its own toast.
            R.id.fragmentResultWifiConnect -> {
                if (result == null) return
                val content = result.result as QrWifi
                val ssid = if (content.ssid!!.isNotEmpty()) content.ssid!! else ""
                val password = if (content.password!!.isNotEmpty()) content.password!! else ""
                viewModel.qrWifi = QrWifi(ssid, password, "")

                connectWifi(ssid, password)

                Toast.makeText(activity, getString(R.string.copied_pass), Toast.LENGTH_SHORT).show()
                viewModel.qrWifi = null

            }

            R.id.fragmentResultWifiShare -> {
                if (result == null) return
                val content = result.result as QrWifi
                viewModel.qrWifi = content
                val context: Context = activity
                // The shared text is built by BarcodeChecksum.formatWifi from the stored QrWifi,
                // not from the displayed fields.
                val text = BarcodeChecksum.formatWifi(content)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.qrWifi = null

            }

            R.id.fragmentResultWifiCopy -> {
                if (result == null) return
                val content = result.result as QrWifi
                viewModel.qrWifi = content
                val text = BarcodeChecksum.formatWifi(content)
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", text)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.qrWifi = null

            }

            // Copies only the password. bindResult hides this button when the password is empty,
            // and the !! means the password must be non-null.
            R.id.fragmentResultWifiPasswordCopy -> {
                if (result == null) return
                val content = result.result as QrWifi
                viewModel.qrWifi = content
                val password = content.password!!
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", password)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_pass), Toast.LENGTH_SHORT).show()
                viewModel.qrWifi = null

            }

            // Copy and share both format the ContactData with BarcodeChecksum.formatSms, so the
            // clipboard and the share sheet receive the same text.
            R.id.fragmentResultSmsCopy -> {
                if (result == null) return
                val content = result.result as ContactData
                viewModel.contactData = content
                val text = BarcodeChecksum.formatSms(content)
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", text)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.contactData = null

            }

            // The SMS and MMS buttons share this branch, and both call IntentHelper.sendSms with
            // the message and then the number. The message must be non-null.
            R.id.fragmentResultSmsSendSms, R.id.fragmentResultSmsSendMms -> {
                if (result == null) return
                val content = result.result as ContactData
                viewModel.contactData = content
                IntentHelper.sendSms(activity, content.message!!, content.number)
                viewModel.contactData = null

            }

            R.id.fragmentResultSmsShare -> {
                if (result == null) return
                val content = result.result as ContactData
                viewModel.contactData = content
                val context: Context = activity
                val text = BarcodeChecksum.formatSms(content)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.contactData = null

            }

            // Share, copy and email for events all format the event with
            // BarcodeChecksum.formatEvent, using the activity as context.
            R.id.fragmentResultEventShare -> {
                if (result == null) return
                val content = result.result as CalendarResult
                viewModel.calendarResult = content
                val text = BarcodeChecksum.formatEvent(activity, content)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    activity.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.calendarResult = null

            }

            R.id.fragmentResultEventCopy -> {
                if (result == null) return
                val content = result.result as CalendarResult
                viewModel.calendarResult = content
                val text = BarcodeChecksum.formatEvent(activity, content)
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", text)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.calendarResult = null

            }

            // The whole branch sits inside try, so a failed cast or a null note is only logged. On
            // that path calendarResult is not cleared, because its reset is also inside the try.
            // The dates handed to IntentHelper.addEvent are the strings returned by
            // d_2.formatDate.
            R.id.fragmentResultEventAddToEvents -> {
                if (result == null) return
                try {
                    val content = result.result as CalendarResult
                    viewModel.calendarResult = content


                    val startDate = d_2.formatDate(activity, content.start)
                    val endDate = d_2.formatDate(activity, content.end)
                    val title = content.subject
                    val description = if (content.note!!.isNotEmpty()) content.note!! else ""

                    IntentHelper.addEvent(activity, endDate, startDate, title, description)
                    viewModel.calendarResult = null
                } catch (e: Exception) {
                    Log.d(logTag, "onClick: ${e.message}")
                }

            }

            // The event subject becomes the email subject and the formatted event text becomes the
            // body. The recipient is empty.
            R.id.fragmentResultEventSendEmail -> {
                if (result == null) return
                val content = result.result as CalendarResult
                viewModel.calendarResult = content
                val text = BarcodeChecksum.formatEvent(activity, content)
                val subject = content.subject
                IntentHelper.sendEmail(activity, "", subject, text)
                viewModel.calendarResult = null

            }

            // Email-address buttons park the EmailResult in emailResult. Share and copy both send
            // the text from BarcodeChecksum.formatEmail.
            R.id.fragmentResultEmailShare -> {
                if (result == null) return
                val content = result.result as EmailResult
                viewModel.emailResult = content
                val context: Context = activity
                val text = BarcodeChecksum.formatEmail(content)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.emailResult = null

            }

            R.id.fragmentResultEmailCopy -> {
                if (result == null) return
                val content = result.result as EmailResult
                viewModel.emailResult = content
                val text = BarcodeChecksum.formatEmail(content)
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", text)
                clipboardManager.setPrimaryClip(clip)

                Toast.makeText(activity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
                viewModel.emailResult = null

            }

            // Composes an email with the scanned recipient, subject and body, so all three must be
            // non-null.
            R.id.fragmentResultEmailSendEmail -> {
                if (result == null) return
                val content = result.result as EmailResult
                viewModel.emailResult = content
                IntentHelper.sendEmail(activity, content.email!!, content.subject!!, content.body!!)
                viewModel.emailResult = null

            }

            // Only the second addContact argument after the activity, the email slot, is filled.
            R.id.fragmentResultEmailAddToContacts -> {
                if (result == null) return
                val content = result.result as EmailResult
                viewModel.emailResult = content
                IntentHelper.addContact(activity, "", content.email.toString(), "", "", "", "", "")
                viewModel.emailResult = null

            }
        }
    }

    /**
     * Tries to join the given network, copying the password first whenever Wi-Fi is on. On Android
     * 10 and later it shows a bottom sheet that only its buttons can close, one of which opens the
     * system Wi-Fi panel, and it registers a WPA2 network suggestion. On older versions it adds
     * and enables a configuration directly, then reconnects. With Wi-Fi off or no WifiManager, it
     * only shows the turn-on toast. Errors in the join steps are logged and never reach the
     * caller.
     */
    fun connectWifi(ssid: String, password: String) {
        // The enabled check uses the activity's WifiManager, while the join steps below look up
        // the service from the application context.
        val wifiManager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager?.isWifiEnabled == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                copyText(activity, password)
                val bottomSheetDialog = BottomSheetDialog(activity)
                bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // With cancelable set to false, back presses and taps outside the sheet do not
                // dismiss it. Only the two buttons wired below do.
                bottomSheetDialog.setCancelable(false)
                val layoutWifiBottomSheet: LayoutWifiBottomSheetBinding =
                    LayoutWifiBottomSheetBinding.inflate(LayoutInflater.from(activity))
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(activity)
                val window = bottomSheetDialog.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                alertDialog.setView(layoutWifiBottomSheet.root)
                bottomSheetDialog.setContentView(layoutWifiBottomSheet.root)
                // The two-argument Html.fromHtml needs API 24. This branch runs only on API 29 or
                // later, so the call is available here.
                layoutWifiBottomSheet.wifiDialogueDescription.text = Html.fromHtml(
                    getString(R.string.wifi_dialog_description),
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
                val window1 = bottomSheetDialog.window
                // Stretches the sheet to the full screen width, with its height wrapping the
                // content.
                window1?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                layoutWifiBottomSheet.layoutWifiBottomSheetClosButton.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                layoutWifiBottomSheet.layoutWifiBottomSheetOpenWifiSettings.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    // The sheet is dismissed first, and then the Settings.Panel.ACTION_WIFI panel
                    // is started from the activity.
                    activity.startActivity(Intent(Settings.Panel.ACTION_WIFI))
                }
                bottomSheetDialog.show()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        Log.d(logTag, "connectWifi:connection")
                        // The suggestion offers the network to the system with a WPA2 passphrase.
                        // The result of addNetworkSuggestions is not checked. Any exception, such
                        // as the builder rejecting a passphrase, is only logged.
                        val wifiNetworkSuggestion =
                            WifiNetworkSuggestion.Builder()
                                .setSsid(ssid)
                                .setWpa2Passphrase(password).build()
                        val suggestionsList: List<WifiNetworkSuggestion> =
                            listOf(wifiNetworkSuggestion)
                        val wifiManager1 =
                            activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        wifiManager1.addNetworkSuggestions(suggestionsList)
                    } catch (ex: Exception) {
                        Log.d(logTag, "connectWifi: " + ex.message)
                    }
                }
            } else {
                copyText(activity, password)
                // Before Android 10 the network can be configured and joined directly
                try {
                    // WifiConfiguration expects quoted values, so the SSID Home and the password
                    // secret123 are stored as "Home" and "secret123".
                    val conf = WifiConfiguration()
                    conf.SSID = String.format("\"%s\"", ssid)
                    conf.preSharedKey = String.format("\"%s\"", password)
                    val ws = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                    val added = ws?.addNetwork(conf)
                    // The current network is dropped before the new id is enabled with
                    // attemptConnect set to true, and reconnect then asks the system to connect
                    // again.
                    ws?.disconnect()
                    // added is null only when the service lookup returned null, and in that case
                    // no network is enabled.
                    if (added != null) {
                        ws?.enableNetwork(added, true)
                    }
                    ws?.reconnect()
                } catch (e: Exception) {
                    Log.d("1234", "connectToWifi: " + e.message)
                }
            }
        } else {
            // With Wi-Fi off, nothing is copied or configured.
            Toast.makeText(activity, getString(R.string.turn_wifi), Toast.LENGTH_SHORT).show()
        }
    }


    // Opens a scanned link in the app that matches its type, or tells the user it could not be launched.
    fun openResult(qRLink: QrLink){
        // scheme collects the URI for the shared ACTION_VIEW at the end. Branches that call
        // IntentHelper themselves return before reaching it.
        var scheme = ""
        when (qRLink.linkType) {
            LinkType.LOCATION -> {
                var result = ""

                // removePrefix strips only when the URL starts with local?q=. So
                // local?q=Eiffel+Tower passes Eiffel+Tower to IntentHelper.openQuery, while a URL
                // that contains local?q further in passes through unchanged.
                if (qRLink.url.contains("local?q")) {
                    result = qRLink.url.removePrefix("local?q=")
                } else if (qRLink.url.contains("")) {
                    result = qRLink.url.removePrefix("")
                }

                IntentHelper.openQuery(activity, result)
                return
            }
            LinkType.FACEBOOK_PAGE -> {
                scheme = if (qRLink.url.contains("fb://profile")){
                    "http://www.facebook.com/"+qRLink.url.replace("fb://profile","")
                }else{
                    qRLink.url
                }
            }
            LinkType.INSTAGRAM -> {
                scheme = qRLink.url
            }
            // This and the other openInApp branches pass an empty first argument and the URL.
            // There is no try here, so any failure handling belongs to IntentHelper.
            LinkType.WHATSAPP -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }

            LinkType.MESSENGER -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.LINKEDIN -> {
                scheme = qRLink.url
            }
            LinkType.YOUTUBE -> {
                scheme = qRLink.url
            }
            // Twitter is the only type that uses IntentHelper.openWithExtras, with the URL first
            // and two empty strings after it.
            LinkType.TWITTER -> {
                IntentHelper.openWithExtras(activity, qRLink.url,"", "")
                return
            }
            LinkType.PINTREST -> {
                scheme = qRLink.url
            }
            LinkType.TIKTOK -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.SKYPE -> {
                scheme = qRLink.url
            }
            LinkType.TELEGRAM -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.PAYPAL -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.SPOTIFY -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.SNAPCHAT -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.REDDIT -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.ZOOM -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.VIBER -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.SIGNAL -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.WECHAT -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.QUORA -> {
                scheme = qRLink.url
            }
            LinkType.PLAY_STORE -> {
                scheme = qRLink.url
            }
            LinkType.WIKIPEDIA -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.GOOGLE_DOC -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            LinkType.GOOGLE_DRIVER -> {
                scheme = qRLink.url
            }
            LinkType.GOOGLE_PRESENTATION -> {
                scheme = qRLink.url
            }
            LinkType.GOOGLE_SPREADSHEET -> {
                scheme = qRLink.url
            }
            LinkType.AMAZON -> {
                scheme = qRLink.url
            }
            LinkType.YAHOO -> {
                scheme = qRLink.url
            }
            LinkType.GOOGLE -> {
                scheme = qRLink.url
            }
            LinkType.EBAY -> {
                scheme = qRLink.url
            }
            LinkType.SLACK -> {
                scheme = qRLink.url
            }
            LinkType.EMAIL -> {
                IntentHelper.openInApp(activity, "", qRLink.url)
                return
            }
            // A plain web link (and an unmatched one) opens in the browser.
            LinkType.BROWSE, LinkType.PRODUCT -> {
                scheme = qRLink.url
            }

            else -> {

                // Link types not listed above are logged and not opened, and no toast is shown for
                // them.
                Log.i("1234", "bind: else")
                return
            }
        }
        Log.d("1234", "launchIntent: $scheme")

        // When no installed app handles the parsed URI, startActivity throws and the catch shows
        // the toast instead.
        try {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(scheme))
            activity.startActivity(intent)
        } catch (e: Exception) {

            Toast.makeText(
                activity,
                "Sorry, the requested application could not be launched.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Entry point for showing a result. It first records the result in lastResult so that onClick
     * sees it, then fills the card for its resultType. TEXT, URI, WIFI and VCARD are handled
     * inline, and the other types go to the helpers above. Every path saves a history entry only
     * when viewModel.rawText is set. Types without a branch are only logged, but lastResult is
     * still replaced.
     */
    fun bindResult(result: QrResult<Any>) {

        Log.d(logTag, "result $result")

        // Set before any binding, so even a type that only logs leaves this result as the click
        // target.
        lastResult = result


when (result.resultType) {

            // Plain text arrives as a String and is shown in the text card under the text title.
            HistoryItemType.TEXT -> {
                val text = result.result as String
                binding!!.fragmentResultTextTitle.text=getString(R.string.text)
                binding!!.fragmentResultTextTextView.text=text
                binding!!.fragmentResultTextCardView.visibility = View.VISIBLE
                if (viewModel.rawText != null) {
                    // For text, the fourth argument is LinkType.PRODUCT.ordinal + 1 and the fifth
                    // is the text itself, where the helper methods use 26 and the current filter.
                    val newHistory = FenteVia(
                        0, result.resultType, LinkType.PRODUCT.ordinal + 1, viewModel.rawText!!,
                        text, viewModel.scanSource!!, false, false
                    )
                    viewModel.launchSave(newHistory)
                    viewModel.saveToHistory(newHistory)
                }
            }

            HistoryItemType.URI -> {
                // A link arrives as a QrLink, and its URL is shown exactly as scanned.
                val qrLink = result.result as QrLink
                binding!!.fragmentResultLinkTextView.text=qrLink.url
                // Starts from the enum constant's name. The block below changes at most its first
                // character and keeps the rest unchanged.
                var urlc: String = qrLink.linkType.name
                // Capitalise the first letter of the link type's name
                if (urlc.isNotEmpty()) {
                    val builder = StringBuilder()
                    val firstChar = urlc[0]
                    val firstPart: String =
                        if (Character.isLowerCase(firstChar)) {
                            val firstCharText = java.lang.String.valueOf(firstChar)
                            val upperCased = firstCharText.uppercase(Locale.getDefault())
                            // When the upper-case form has several characters, the first stays
                            // upper case and the rest are lowered, so ß, whose upper case is SS,
                            // becomes Ss.
                            if (upperCased.length > 1) {
                                if (firstChar != 329.toChar()) {
                                    val head = upperCased[0]
                                    val tail = upperCased.substring(1).lowercase(Locale.ROOT)
                                    head.toString() + tail
                                } else {
                                    upperCased
                                }
                            } else if (upperCased == Character.valueOf(firstChar).toString()
                                    .uppercase(Locale.ROOT)
                            ) {
                                // When the default locale and the root locale agree, the
                                // title-case form is used, which matches upper case for most
                                // letters.
                                Character.toTitleCase(firstChar).toString()
                            } else {
                                // When the default locale's upper case differs from the root one,
                                // as with i under a Turkish locale, the locale's form is kept.
                                upperCased
                            }
                        } else {
                            java.lang.String.valueOf(firstChar)
                        }


                    val rest = urlc.substring(1)
                    urlc = builder
                        .append(firstPart)
                        .append(rest)
                        .toString()
                }
                // This capitalized name remains the title only for types that the when below does
                // not retitle, such as WHATSAPP, whose branch sets icons only, and types that fall
                // to else. All other types overwrite it with a string resource.
                binding!!.fragmentResultLinkTitle.text=urlc
                binding!!.fragmentResultLinkCardView.visibility = View.VISIBLE

                // For links, the fourth argument is the link type's ordinal plus one, so the first
                // LinkType constant is stored as 1. The fifth is the URL.
                if (viewModel.rawText != null) {
                    val newHistory = FenteVia(
                        0, result.resultType, qrLink.linkType.ordinal + 1, viewModel.rawText!!,
                        qrLink.url, viewModel.scanSource!!, false, false
                    )
                    viewModel.launchSave(newHistory)
                    viewModel.saveToHistory(newHistory)
                }
                // Plain BROWSE links show the text-style open row and the main link layout. Every
                // other type swaps these for the two image views that the when below fills with
                // the service's icon.
                if (qrLink.linkType == LinkType.BROWSE) {
                    binding!!.fragmentResultOpenLink.visibility = View.VISIBLE
                    binding!!.fragmentResultOpenImageView.visibility = View.GONE
                    binding!!.fragmentResultMainLinkLayout.visibility = View.VISIBLE
                    binding!!.fragmentResultMainLinkImageView.visibility =View.GONE

                }
                else{
                    binding!!.fragmentResultOpenLink.visibility = View.GONE
                    binding!!.fragmentResultOpenImageView.visibility = View.VISIBLE
                    binding!!.fragmentResultMainLinkLayout.visibility = View.GONE
                    binding!!.fragmentResultMainLinkImageView.visibility =View.VISIBLE}

// Only the title and the two image views change per type, and both image views always get the same
// drawable. BROWSE sets just the title, since its image views were hidden above.
when (qrLink.linkType) {
                    LinkType.LOCATION -> {

                        binding!!.fragmentResultLinkTitle.text=getString(R.string.loction)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.maps)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.maps)
                    }

                    LinkType.PAYPAL -> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.paypal)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.paypal)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.paypal)

                    }

                    LinkType.FACEBOOK_PAGE -> {
                        binding!!.fragmentResultLinkTitle.text=getString(R.string.facebook)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.fb)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.fb)

                    }

                    LinkType.YOUTUBE -> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.youtube)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.youtube)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.youtube)

                    }

                    LinkType.TWITTER -> {
                        binding!!.fragmentResultLinkTitle.text=getString(R.string.twitter)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.twitter)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.twitter)

                    }

                    LinkType.INSTAGRAM -> {
                        binding!!.fragmentResultLinkTitle.text=getString(R.string.insta)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.instagram)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.instagram)

                    }

                    LinkType.SPOTIFY -> {
                        binding!!.fragmentResultLinkTitle.text=getString(R.string.spotify)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.spotify)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.spotify)
                    }

                    LinkType.MESSENGER-> {
                        binding!!.fragmentResultLinkTitle.text=getString(R.string.messager)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.messenger)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.messenger)

                    }

                    LinkType.LINKEDIN -> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.linked_in)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.linkedin)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.linkedin)

                    }

                    LinkType.PINTREST-> {
                        binding!!.fragmentResultLinkTitle.text=getString(R.string.pinterest)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.pinterest)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.pinterest)

                    }

                    LinkType.SNAPCHAT-> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.snapchat)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.snapchat)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.snapchat)

                    }

                    LinkType.REDDIT -> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.reddit)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.reddit)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.reddit)

                    }

                    LinkType.SKYPE-> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.skype)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.skype)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.skype)

                    }

                    LinkType.ZOOM -> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.zoom)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.zoom)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.zoom)

                    }

                    LinkType.VIBER -> {
                        binding!!.fragmentResultLinkTitle.text=  getString(R.string.viber)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.viber)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.viber)

                    }

                    // WhatsApp sets no title, so the capitalized enum name computed above stays as
                    // the title.
                    LinkType.WHATSAPP -> {
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.whatsapp)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.whatsapp)

                    }

                    LinkType.TELEGRAM -> {
                        binding!!.fragmentResultLinkTitle.text=  getString(R.string.telegram)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.telegram)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.telegram)

                    }

                    LinkType.SIGNAL -> {
                        binding!!.fragmentResultLinkTitle.text=  getString(R.string.signal)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.signal)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.signal)

                    }

                    LinkType.WECHAT -> {
                        binding!!.fragmentResultLinkTitle.text=  getString(R.string.wechat)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.wechat)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.wechat)

                    }

                    LinkType.TIKTOK -> {
                        binding!!.fragmentResultLinkTitle.text=  getString(R.string.tiktok)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.tiktok)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.tiktok)

                    }

                    LinkType.QUORA -> {
                        binding!!.fragmentResultLinkTitle.text=  getString(R.string.quora)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.quora)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.quora)

                    }

                    LinkType.PLAY_STORE -> {
                        binding!!.fragmentResultLinkTitle.text=  getString(R.string.play_store)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.playstore)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.playstore)

                    }

                    LinkType.WIKIPEDIA -> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.wiki_pedia)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.wiki)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.wiki)

                    }

                    LinkType.GOOGLE_DOC -> {
                        binding!!.fragmentResultLinkTitle.text=   getString(R.string.google_docs)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.googledocs)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.googledocs)

                    }

                    LinkType.GOOGLE_DRIVER -> {
                        binding!!.fragmentResultLinkTitle.text=    getString(R.string.google_driver)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.drive)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.drive)

                    }

                    LinkType.GOOGLE_PRESENTATION -> {
                        binding!!.fragmentResultLinkTitle.text=   getString(R.string.google_slide)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.slides)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.slides)

                    }


                    LinkType.GOOGLE_SPREADSHEET -> {

                        binding!!.fragmentResultLinkTitle.text=     getString(R.string.google_sheet)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.sheets)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.sheets)

                    }

                    LinkType.AMAZON -> {
                        binding!!.fragmentResultLinkTitle.text=  getString(R.string.amazon)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.amazon)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.amazon)

                    }

                    LinkType.YAHOO -> {
                        binding!!.fragmentResultLinkTitle.text=   getString(R.string.yahoo)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.yahoo)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.yahoo)

                    }

                    LinkType.GOOGLE -> {
                        binding!!.fragmentResultLinkTitle.text=getString(R.string.google)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.google)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.google)

                    }

                    LinkType.EBAY -> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.ebay)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.ebay)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.ebay)

                    }

                    LinkType.SLACK -> {
                        binding!!.fragmentResultLinkTitle.text=getString(R.string.slack)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.slack)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.slack)

                    }
                    LinkType.EMAIL ->{
                        binding!!.fragmentResultLinkTitle.text=getString(R.string.e_mail)
                        binding!!.fragmentResultMainLinkImageView.setImageResource(R.drawable.mail)
                        binding!!.fragmentResultOpenImageView.setImageResource(R.drawable.mail)
                    }

                    LinkType.BROWSE -> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.link)

                    }

                    else -> {
                        Log.i("1234", "bind: else")

                    }
                }

            }

            HistoryItemType.WIFI -> {
                // An empty password hides its label, value and copy button. The password is
                // force-unwrapped, so it must be non-null.
                val qrWifi = result.result as QrWifi
                binding!!.fragmentResultWifiTitle.text=getString(R.string.wifi)
                binding!!.fragmentResultWifiSsidTextView.text=qrWifi.ssid
                if (qrWifi.password!!.isEmpty()) {
                    binding!!.txtPassword.visibility = View.GONE
                    binding!!.fragmentResultWifiPasswordTextView.visibility = View.GONE
                    binding!!.fragmentResultWifiPasswordCopy.visibility = View.GONE
                }
                // Only the exact lower-case text nopass is shown as OPEN, because ignoreCase is
                // false. WPA or NOPASS are shown as they are.
                val security = if (qrWifi.encryption.equals("nopass", ignoreCase = false)) "OPEN" else qrWifi.encryption
                binding!!.fragmentResultWifiPasswordTextView.text=qrWifi.password
                binding!!.fragmentResultWifiSecurityTextView.text= security

                binding!!.fragmentResultWifiCardView.visibility=View.VISIBLE

                if (viewModel.rawText != null) {
                    // The entry's type is the literal HistoryItemType.WIFI rather than
                    // result.resultType, and on this path the two are the same.
                    val newHistory = FenteVia(
                        0, HistoryItemType.WIFI, LinkType.PRODUCT.ordinal + 1, viewModel.rawText!!,
                        viewModel.currentFilter, viewModel.scanSource!!, false, false
                    )
                    viewModel.launchSave(newHistory)
                    viewModel.saveToHistory(newHistory)
                }

            }

            // Builds the vCard card the same way as showMeCardResult, but over more fields. The
            // LinkedHashSet keeps first-insertion order, so a vCard with only an email yields
            // Contact, Email, Share, Copy. Every field except the phone is force-unwrapped
            // directly.
            HistoryItemType.VCARD -> {
                val CONTACT = ActionType.CONTACT
                val COPY = ActionType.COPY
                val SHARE = ActionType.SHARE
                val vcard = result.result as VcardResult
                val actionList: MutableSet<ActionMenu> = LinkedHashSet()
                if (vcard.name!!.isEmpty()) {
                    binding!!.txtVcardName.visibility = View.GONE
                    binding!!.fragmentResultVCardName.visibility = View.GONE
                } else {
                    actionList.add(
                        ActionMenu(
                            "Contact",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_add_contacts_24,
                            CONTACT
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Share",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_share_24,
                            SHARE
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Copy",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_content_copy_24,
                            COPY
                        )
                    )
                }

                if (vcard.email!!.isEmpty()) {
                    binding!!.txtVcardEmail.visibility = View.GONE
                    binding!!.fragmentResultVCardEmail.visibility = View.GONE
                } else {
                    actionList.add(
                        ActionMenu(
                            "Contact",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_add_contacts_24,
                            CONTACT
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Email",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_email_24,
                            ActionType.EMAIL
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Share",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_share_24,
                            SHARE
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Copy",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_content_copy_24,
                            COPY
                        )
                    )
                }
                // Organization, title and URL each add the same three actions as the name, so they
                // change the grid only when the name is empty.
                if (vcard.organization!!.isEmpty()) {
                    binding!!.txtVcardOrganization.visibility = View.GONE
                    binding!!.fragmentResultVCardOrganization.visibility = View.GONE
                } else {
                    actionList.add(
                        ActionMenu(
                            "Contact",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_add_contacts_24,
                            CONTACT
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Share",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_share_24,
                            SHARE
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Copy",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_content_copy_24,
                            COPY
                        )
                    )
                }

                if (vcard.title!!.isEmpty()) {
                    binding!!.txtVcardPosition.visibility = View.GONE
                    binding!!.fragmentResultVCardPosition.visibility = View.GONE
                } else {
                    actionList.add(
                        ActionMenu(
                            "Contact",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_add_contacts_24,
                            CONTACT
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Share",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_share_24,
                            SHARE
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Copy",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_content_copy_24,
                            COPY
                        )
                    )
                }
                if (vcard.url!!.isEmpty()) {
                    binding!!.txtVcardUrl.visibility = View.GONE
                    binding!!.fragmentResultVCardUrl.visibility = View.GONE
                } else {
                    actionList.add(
                        ActionMenu(
                            "Contact",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_add_contacts_24,
                            CONTACT
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Share",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_share_24,
                            SHARE
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Copy",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_content_copy_24,
                            COPY
                        )
                    )
                }
                // The phone text may begin with a line break. If the part before the first break
                // is empty, the part after it is shown: "\n555\n666" gives "555\n666", while "555"
                // is kept as it is. substringAfter returns text without a break unchanged, so an
                // empty phone stays empty and hides its rows.
                val phoneFirstPart = vcard.phone?.substringBefore("\n")
                val phonDisplay = if (phoneFirstPart!!.isEmpty()) {
                    vcard.phone?.substringAfter("\n")
                } else {
                    vcard.phone
                }
                if (phonDisplay!!.isEmpty()) {
                    binding!!.txtVCardNumber.visibility = View.GONE
                    binding!!.fragmentResultVCardNumber.visibility = View.GONE
                } else {

                    actionList.add(
                        ActionMenu(
                            "Contact",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_add_contacts_24,
                            CONTACT
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Call",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_call_24,
                            ActionType.CALL
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Share",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_share_24,
                            SHARE
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Copy",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_content_copy_24,
                            COPY
                        )
                    )
                }
                // An address adds Show on Map, as on the MeCard card.
                if (vcard.address!!.isEmpty()) {
                    binding!!.txtVCardAddress.visibility = View.GONE
                    binding!!.fragmentResultVCardAddress.visibility = View.GONE
                } else {
                    actionList.add(
                        ActionMenu(
                            "Contact",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_add_contacts_24,
                            CONTACT
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Show on Map",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_map_24,
                            ActionType.SHOW_ON_MAP
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Share",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_share_24,
                            SHARE
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Copy",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_content_copy_24,
                            COPY
                        )
                    )
                }
                // birthday is converted with toString() before d_2.formatDate, and its rows hide
                // when the returned text is empty. A birthday adds only Share and Copy.
                val birthDays = d_2.formatDate(activity, vcard.birthday.toString())
                if (birthDays.isEmpty()) {
                    binding!!.txtVCardBday.visibility = View.GONE
                    binding!!.fragmentResultVCardBday.visibility = View.GONE
                } else {
                    actionList.add(
                        ActionMenu(
                            "Share",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_share_24,
                            SHARE
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Copy",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_content_copy_24,
                            COPY
                        )
                    )
                }
                if (vcard.note!!.isEmpty()) {
                    binding!!.txtVCardNote.visibility = View.GONE
                    binding!!.fragmentResultVCardNote.visibility = View.GONE
                } else {
                    actionList.add(
                        ActionMenu(
                            "Share",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_outline_share_24,
                            SHARE
                        )
                    )
                    actionList.add(
                        ActionMenu(
                            "Copy",
                            com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.drawable.ic_baseline_content_copy_24,
                            COPY
                        )
                    )
                }

                binding!!.fragmentResultVCardTitle.setText(getString(R.string.contact))

                binding!!.fragmentResultVCardName.text=vcard.name
                 binding!!.fragmentResultVCardEmail.text=vcard.email
                binding!!.fragmentResultVCardPosition.text=vcard.title
                binding!!.fragmentResultVCardOrganization.text=vcard.organization
                binding!!.fragmentResultVCardUrl.text=vcard.url
                // removePrefix drops one leading line break left over from the phone selection
                // above. Inner breaks stay, so several numbers show on separate lines.
                binding!!.fragmentResultVCardNumber.text=phonDisplay.removePrefix("\n")

                // Unlike the MeCard address, only line breaks become spaces here, and commas are
                // kept.
                binding!!.fragmentResultVCardAddress.text= Pattern.compile("[\n]").matcher(vcard.address!!).replaceAll(" ")

                binding!!.fragmentResultVCardBday.text=birthDays

                binding!!.fragmentResultVCardNote.text=vcard.note

                binding!!.fragmentResultVCardCardView.visibility=View.VISIBLE

                if (viewModel.rawText != null) {
                    val newHistory = FenteVia(
                        0, result.resultType, LinkType.PRODUCT.ordinal + 1, viewModel.rawText!!,
                        viewModel.currentFilter, viewModel.scanSource!!, false, false
                    )
                    viewModel.launchSave(newHistory)
                    viewModel.saveToHistory(newHistory)
                }


                // The ordered set is copied into the ArrayList that setupAdapter requires, and the
                // VcardResult goes in as the adapter's extra info.
                val actionMenuList: ArrayList<ActionMenu> = ArrayList<ActionMenu>()
                actionMenuList.addAll(actionList)
                binding!!.apply {
                    setupAdapter(fragmentResultVcardRecyclerView, vcard, actionMenuList)
                }

            }
            // The remaining types are filled by the helper methods above. PRODUCT and ISBN share
            // bindProductResult, which picks the title and icon by type.
            HistoryItemType.CALENDAR -> showEventResult(result)
            HistoryItemType.MECARD -> showMeCardResult(result)
             HistoryItemType.EMAIL_ADDRESS -> showEmailResult(result)
            HistoryItemType.TEL -> bindTelResult(result)
            HistoryItemType.SMS -> bindSmsResult(result)
            HistoryItemType.PRODUCT -> {
                bindProductResult(result)
            }
            HistoryItemType.ISBN -> {
                bindProductResult(result)
            }
            else ->
                Log.i("1234", "bind: else")
        }

        if (viewModel.rawText != null) {
        }
    }
    /**
     * Attaches a fresh ActionMenuAdapter to the given RecyclerView on a three-column grid and
     * installs two handlers. onItemClick receives a VcardResult and onItemLongClick receives a
     * MeCardResult, each with the chosen ActionType, and both are set on every call whatever the
     * card. Each branch parks the data in the view model while its intent runs and then clears it.
     * Show on Map is the exception: it keeps the data and defers to the fragment-result listener.
     * The list is submitted last.
     */
    fun setupAdapter(
        rvAction: RecyclerView,
        extraInfo: Any?,
        actions: ArrayList<ActionMenu>
    ) {
        historyRecorder = ActionMenuAdapter(extraInfo)
        // SPAN_COUNT is 3, so seven actions, for example, are laid out in rows of 3, 3 and 1.
        rvAction.layoutManager = GridLayoutManager(activity, SPAN_COUNT)
        rvAction.adapter = historyRecorder
        historyRecorder?.onItemClick = { data: VcardResult, action: ActionType ->
            when (action) {
                ActionType.CONTACT -> {
                    // Save contact
                    viewModel.vcardResult = data
                    // Fills every addContact slot from the vCard except the sixth, which is empty.
                    // The phone is passed with any line breaks it carries.
                    IntentHelper.addContact(
                        activity,
                        data.name!!,
                        data.email!!,
                        data.phone!!,
                        data.note!!,
                        data.address!!,
                        "",
                        data.organization!!
                    )
                    viewModel.vcardResult = null

                }

                ActionType.MESSAGE -> {
                    // Send SMS with leading and trailing line breaks stripped
                    viewModel.vcardResult = data
                    data.note?.let {
                        // "\nHi\nthere" becomes "Hi": one leading break is removed, then
                        // everything from the next break onward is dropped. A note with no break
                        // is sent whole, and a null note sends nothing.
                        IntentHelper.sendSms(activity, it.removePrefix("\n").substringBefore("\n"))
                    }
                    viewModel.vcardResult = null

                }

                ActionType.EMAIL -> {
                    // Send email
                    viewModel.vcardResult = data
                    IntentHelper.sendEmail(activity, data.email!!, "", "")
                    viewModel.vcardResult = null

                }

                // For example, "\n555\n666" dials 555, and a phone with no breaks is dialled as it
                // is.
                ActionType.CALL -> {
                    // Make a phone call
                    viewModel.vcardResult = data
                    // The parsed phone starts with a line break and lists each number on its own
                    // line: the first number is dialled.
                    IntentHelper.dial(activity, data.phone!!.removePrefix("\n").substringBefore("\n"))
                    viewModel.vcardResult = null

                }

                ActionType.SHARE -> {
                    // Share
                    viewModel.vcardResult = data
                    // The shared text is toVcardText() of the parsed result, not
                    // viewModel.rawText.
                    val vcard = data.toVcardText()
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, vcard)
                        activity.startActivity(Intent.createChooser(shareIntent, "Share"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewModel.vcardResult = null

                }

                ActionType.COPY -> {
                    // Copy to Clipboard
                    viewModel.vcardResult = data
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
                    viewModel.vcardResult = null
                }

                ActionType.SHOW_ON_MAP -> {
                    // Show on map: parked as the pending action and run by ResultActionHandler,
                    // this screen's fragment-result listener.
                    viewModel.vcardResult = data
                    viewModel.pendingAction = VCARD_MAP
                    // Unlike the other branches, this one leaves vcardResult set after the request
                    // is fired.
                    parentFragmentManager.setFragmentResult(ObserveHelper.REQUEST_KEY, Bundle())
                }

                else -> {

                }
            }

            Unit
        }
        // Offers the same action set for MeCard data. CONTACT fills only name, email, phone and
        // note, and CALL dials tel without removing line breaks.
        historyRecorder?.onItemLongClick = { data: MeCardResult, action: ActionType ->
            when (action) {
                ActionType.CONTACT -> {
                    // Save contact
                    viewModel.meCardResult = data
                    IntentHelper.addContact(
                        activity,
                        data.name!!,
                        data.email!!,
                        data.tel!!,
                        data.note!!,
                        "",  // Address
                        "", // Last name
                        "" // Organization
                    )
                    viewModel.meCardResult = null
                }

                ActionType.MESSAGE -> {
                    // Send SMS with leading and trailing line breaks stripped
                    viewModel.meCardResult = data
                    // Here the note must be non-null, unlike the vCard branch, which skips sending
                    // when the note is null.
                    IntentHelper.sendSms(activity, data.note!!.removePrefix("\n").substringBefore("\n"))
                    viewModel.meCardResult = null
                }

                ActionType.EMAIL -> {
                    // Send email
                    viewModel.meCardResult = data
                    IntentHelper.sendEmail(activity, data.email!!, "", "")
                    viewModel.meCardResult = null
                }

                ActionType.CALL -> {
                    // Make a phone call
                    viewModel.meCardResult = data
                    IntentHelper.dial(activity, data.tel!!)
                    viewModel.meCardResult = null
                }

                ActionType.SHARE -> {
                    // Share
                    viewModel.meCardResult = data
                    // The shared text is toMeCardText() of the parsed result.
                    val meCardContent = data.toMeCardText()
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, meCardContent)
                        activity.startActivity(Intent.createChooser(shareIntent, "Share"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewModel.meCardResult = null
                }

                ActionType.COPY -> {
                    // Copy to Clipboard
                    viewModel.meCardResult = data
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
                    viewModel.meCardResult = null
                }
                ActionType.SHOW_ON_MAP -> {
                    viewModel.meCardResult = data
                    // Parks MCARD_MAP rather than VCARD_MAP and, like the vCard tile, leaves
                    // meCardResult set.
                    viewModel.pendingAction = MCARD_MAP
                    parentFragmentManager.setFragmentResult(ObserveHelper.REQUEST_KEY, Bundle())
                }
                else -> {}
            }

            Unit
        }
        // The list is submitted only after both handlers are assigned.
        historyRecorder?.submitList(actions)
    }

    companion object {
        const val DEFAULT_ID = 0
        /**
         * Number of columns in the action grid built by setupAdapter.
         */
        private const val SPAN_COUNT = 3;
        // Pending action codes (app.result.ActionNames) of the map tiles.
        private const val VCARD_MAP = 48
        private const val MCARD_MAP = 54
    }
}
