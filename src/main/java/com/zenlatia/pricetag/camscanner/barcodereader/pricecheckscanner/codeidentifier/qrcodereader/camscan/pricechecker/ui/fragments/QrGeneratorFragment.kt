/*
 * Shows a four-column grid of QR and barcode generator types, sends a tap on one of them to the
 * matching generator screen, and shows a native ad above the grid. onCreateView builds the view
 * binding by hand, and onViewCreated fills the grid from two parallel arrays and registers the
 * result and back listeners. A tap reaches onTextEdited, which stores a pending NavDirections,
 * sets the shared view model's lock and tab index, and asks for navigation. onDialogAction later
 * either runs that stored direction or passes the back press on.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import ads.AppUtils
import ads.NativeAdLoader
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding
import app.binding.FragmentQrGeneratorBinding
import app.binding.NativeAdBinding
import app.history2.EditCallback
import app.history2.QrGeneratorAdapter
import app.ui.listeners.PerformActionContinuation
import app.ui.listeners.QrGeneratorBackCallback
import app.ui.listeners.QrGeneratorResultListener
import base.BaseFragment
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import directions.ClientHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.AdPreferences
import scanner.ScanViewModel

/**
 * Grid of generator types that receives each tap through EditCallback.onTextEdited. It shares
 * ScanViewModel with the host activity, so the lock, tab index and search query it writes stay set
 * after this fragment's view is gone.
 */
class QrGeneratorFragment : BaseFragment<ViewBinding>(), EditCallback {

    // UI component variables
    private lateinit var binding: FragmentQrGeneratorBinding

    // Navigation variables
    private var pendingAction: NavDirections? = null

    // ViewModel and Activity variables
    @get:JvmName("scanViewModel")
    private val viewModel by activityViewModels<ScanViewModel>()

    /**
     * Set in onAttach from the attach context, which must be an Activity or the cast there throws
     * ClassCastException.
     */
    private lateinit var activity: Activity


    // Constants
    private val generatorNames = arrayOf(
        "Clipboard",
        "Text",
        "Link",
        "Wifi",
        "SMS",
        "Email",
        "Telephone",
        "Contact",
        "My Card",
        "Event",
        "Apps",
        "Barcode",
        "Zoom",
        "WhatsApp",
        "Viber",
        "YouTube",
        "Facebook",
        "Instagram",
        "Twitter",
        "TikTok",
        "Wikipedia",
        "LinkedIn",
        "Paypal",
        "Spotify"
    )
    /**
     * Parallel to generatorNames: index i gives the icon for name i, and both arrays hold 24
     * entries. Adding to only one of them makes the loop in onViewCreated throw
     * ArrayIndexOutOfBoundsException or leave names out.
     */
    private val generatorIcons = arrayOf(
        R.drawable.ic_clipboard, // Clipboard
        R.drawable.ic_text, // Text
        R.drawable.ic_link, // Link
        R.drawable.ic_wifi, // WiFi
        R.drawable.ic_sms, // SMS
        R.drawable.ic_mail, // Email
        R.drawable.ic_telephone, // Telephone
        R.drawable.ic_contact, // Contact
        R.drawable.ic_mycard, // My Card
        R.drawable.ic_event, // Event
        R.drawable.ic_apps, // Apps
        R.drawable.ic_isbn, // Barcode
        R.drawable.ic_zoom, // Zoom
        R.drawable.ic_whatsapp, // WhatsApp
        R.drawable.ic_viber, // Viber
        R.drawable.ic_youtube, // YouTube
        R.drawable.ic_fb, // Facebook
        R.drawable.ic_instagram, // Instagram
        R.drawable.ic_twitter, // Twitter
        R.drawable.ic_tiktok, // TikTok
        R.drawable.ic_wiki, // Wikipedia
        R.drawable.ic_linkedin, // LinkedIn
        R.drawable.ic_paypal, // Paypal
        R.drawable.ic_spotify  // Spotify
    )


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent, so layout parameters for the root come from the layout file
        // alone.
        val view = layoutInflater.inflate(R.layout.fragment_qr_generator, null, false)
        // i always holds the ID checked last, so when a lookup fails the exception below names the
        // view that is missing.
        var i = R.id.bottomNative
        if (view.findViewById<RelativeLayout?>(i) != null) {
            i = R.id.fragmentSettingToolBarText
            if (view.findViewById<TextView?>(i) != null) {
                i = R.id.qrCreatorNative
                val nativeView = view.findViewById<View?>(i)
                if (nativeView != null) {
                    val bind = NativeAdBinding.bind(nativeView)
                    i = R.id.recGenerator
                    val recyclerView = view.findViewById<RecyclerView?>(i)
                    if (recyclerView != null) {
                        binding = FragmentQrGeneratorBinding(
                            view as RelativeLayout,
                            bind,
                            recyclerView
                        )

                        return binding.root
                    }
                }
            }
        }
        // Reached only when one of the four required views is missing from the layout.
        val resourceName = view.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onPause() {
        super.onPause()
        try {
            // Clears the lock that onTextEdited sets, so the shared lock is false again whenever
            // this screen pauses.
            viewModel.lock.value = false
            // Hides the keyboard only while the fragment is still added, because the window token
            // comes from this fragment's root view.
            if (isAdded) {
                val view = binding.root
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is cast to the function type the API expects, and it reacts to results
        // posted under the key "qrGeneratorResult".
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener("qrGeneratorResult", QrGeneratorResultListener(this) as (String, Bundle) -> Unit)
        val container: FrameLayout = binding.qrCreatorNative.nativeContainer
        val placeHolder: RelativeLayout = binding.qrCreatorNative.nativeLoading
        val bannerContainer = binding.qrCreatorNative.bannerContainer
        val bannerHolder = binding.qrCreatorNative.bannerLoading
        // Create the shared ad preferences on first use
        if (AdPreferences.instance == null) {
            // Mode 0 is Context.MODE_PRIVATE, and the preferences file is named after the app_name
            // string.
            AdPreferences.preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), 0)
            AdPreferences.instance = AdPreferences(activity)
        }
        // The null check just above ensures the instance is not null here.
        val adPreferences = AdPreferences.instance!!
        // Only the constructor is called and the result is not stored, so any ad loading has to
        // start from the constructor.
        NativeAdLoader(activity, container, placeHolder, bannerContainer, bannerHolder, 2, adPreferences)
        val list = ArrayList<GenerateItemModel>()
        for (i in generatorNames.indices) {
            list.add(GenerateItemModel(generatorNames[i], generatorIcons[i]))
        }
        // With four columns the 24 entries fill six rows.
        val manager = GridLayoutManager(activity, 4)
        binding.recGenerator.layoutManager = manager
        binding.recGenerator.adapter = QrGeneratorAdapter(list, this)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // never outlives it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, QrGeneratorBackCallback(this))
    }

    /**
     * Action 1 passes the back press on to the activity's dispatcher, and only while the fragment
     * is added. Action 2 runs the direction that onTextEdited stored. Any other value does
     * nothing.
     */
    override fun onDialogAction(action: Int) {
        if (action == 1) {
            if (isAdded) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else if (action == 2) {
            try {
                if (pendingAction != null) {
                    // Navigation errors, for example a direction that does not start from the
                    // current destination, are caught and logged so the screen stays open.
                    pendingAction?.let { pendingAction ->
                        NavHostFragment.findNavController(this).navigate(pendingAction)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * One grid cell, pairing a display name with a drawable resource ID.
     */
    data class GenerateItemModel(var name: String? = "", var icon: Int? = 0)


    /**
     * The position indexes generatorNames, so the adapter's item order must match that array. For
     * example, position 2 gives "Link" and so the generateQRLink action, and it also logs the
     * event "generate_Link". An out-of-range position throws inside the outer try, so it is only
     * logged and nothing else happens.
     */
    override fun onTextEdited(position: Int, data: String) {
        try {
            // Set before the navigation request, and onPause clears it again.
            viewModel.lock.value = true
            pendingAction = when (generatorNames[position]) {
                "Link" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRLink)
                "Text" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRText)
                "Wifi" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRWifi)

                "Zoom" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRZoom)
                "SMS" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRSms)
                "Email" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQREmail)
                "Clipboard" -> {
                    // Clipboard is the only case that does work here: it copies the clipboard text
                    // into the search query and then uses the default directions, as every name
                    // without its own case does.
                    pasteFromClipboard()
                    ClientHolder.defaultDirections()
                }

                "Barcode" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRBarcode)
                "Contact" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRContact)
                "My Card" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRMyCard)
                "Viber" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRViber)
                "Paypal" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRPaypal)
                "Product" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateBarcodeProduct)
                "Twitter" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRTwitter)
                "Apps" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRApp)
                "Event" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQREvent)
                "TikTok" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRTikTok)
                "Telephone" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRTelephone)
                "YouTube" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRYoutube)
                "WhatsApp" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRWhatsapp)
                "GEO" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRGeo)
                "Facebook" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRFacebook)
                "Instagram" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRInstagram)
                "LinkedIn" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRLinkIn)
                "Wikipedia" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRWikiPedia)
                "Spotify" -> ActionOnlyNavDirections(R.id.action_qrGeneratorFragment_to_generateQRSpotify)
                else -> ClientHolder.defaultDirections()
            }
            // Sets tab index 2, which handleFragmentResult later reads back, and any value other
            // than 0 there starts the follow-up coroutine.
            viewModel.setTabIndex(2)
            requestNavigation()


            try {
                AppUtils.logEvent(activity, "generate_" + generatorNames[position])
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This method is a helper function that performs the pending action in the fragment.
     */
    fun handleFragmentResult() {
        // A tab index of 0 means nothing is pending, and then no coroutine is launched.
        val index = viewModel.getTabIndex()
        if (index != 0) {
            // Runs on the main dispatcher in the fragment's lifecycleScope, so it is cancelled
            // when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main, block = PerformActionContinuation(index, this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        /** The shared view model, as the back callback and the result coroutine reach it. */
        @JvmStatic
        fun getViewModel(fragment: QrGeneratorFragment): ScanViewModel = fragment.viewModel
    }

    private fun pasteFromClipboard() {
        try {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val item: ClipData.Item? = clipboard?.primaryClip!!.getItemAt(0)
            // Because toString is called on a nullable value, a null item or text is stored as the
            // four-letter string "null".
            val data: String = item?.text.toString()
            viewModel.searchQuery.value = (data)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }


}
