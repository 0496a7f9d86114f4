package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.result.d_2
import androidx.fragment.app.activityViewModels
import be.BaseFragment
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import app.result.ActionMenu
import app.result.FenteVia
import app.result.QrResult
import ee.HistoryItemType
import fe.ActionType
import fe.LinkType
import fe.QrLink
import fe.QrVcard
import fe.QrWifi
import app.binding.ScrollFormBinding
import pf.g_2
import pf.j_2
import scanner.ScanViewModel
import java.util.Locale
import java.util.regex.Pattern

/**
 * Shows one scan result in the card for its type and reads the scan context from the view model
 * shared with the host activity.
 */
class ResultFragment : BaseFragment<ScrollFormBinding>(), View.OnClickListener {

    var lastResult: QrResult<Any>? = null
    /**
     * Must be assigned before bindResult reaches the CONTACT branch, because the birthday step
     * reads it, and an unassigned lateinit throws UninitializedPropertyAccessException there.
     */
    private lateinit var activity: Activity
    /**
     * Scoped to the host activity, so rawText, scanSource and currentFilter are the values that
     * activity's other screens set.
     */
    private val viewModel: ScanViewModel by activityViewModels()

    /**
     * Fills the card that matches result.resultType and, when a raw scan text is present, records
     * the result in history. binding must be non-null, since every access uses !!. result.result
     * must have the type each branch casts it to, or a ClassCastException is thrown.
     */
    fun bindResult(result: QrResult<Any>) {

        Log.d(logTag, "result $result")

        // Stored before any cast or view access, so it holds the new result even if the binding
        // below throws.
        lastResult = result


when (result.resultType) {

            HistoryItemType.TEXT -> {
                val text = result.result as String
                binding!!.fragmentResultTextTitle.text=getString(R.string.text)
                binding!!.fragmentResultTextTextView.text=text
                binding!!.fragmentResultTextCardView.visibility = View.VISIBLE
                // History is written only when the shared view model has raw text. scanSource is
                // then unwrapped with !!, so it must be non-null whenever rawText is. This entry
                // is tagged as LinkType.PRODUCT, with the plain text as data.
                if (viewModel.rawText != null) {
                    val newHistory = FenteVia(
                        resultType = result.resultType,
                        formatType = LinkType.PRODUCT,
                        rawText = viewModel.rawText!!,
                        scanSource = viewModel.scanSource!!,
                        data = text
                    )
                    // launchSave and saveToHistory both receive the same entry.
                    viewModel.launchSave(newHistory)
                    viewModel.saveToHistory(newHistory)
                }
            }

            HistoryItemType.URL -> {
                val qrLink = result.result as QrLink
                binding!!.fragmentResultLinkTextView.text=qrLink.url
                // This enum name is the title fallback. The when below replaces it for most link
                // types, but WHATSAPP and unmatched types keep this capitalised name.
                var urlc: String = qrLink.linkType.name
                // Capitalise the first letter of the link type's name
                if (urlc.isNotEmpty()) {
                    // The result is the same as Char.titlecase(Locale.getDefault()) on the first
                    // character followed by the unchanged rest. An empty name skips this block and
                    // stays empty.
                    val builder = StringBuilder()
                    val firstChar = urlc[0]
                    val firstPart: String =
                        if (Character.isLowerCase(firstChar)) {
                            val firstCharText = java.lang.String.valueOf(firstChar)
                            val upperCased = firstCharText.uppercase(Locale.getDefault())
                            // Some lowercase letters uppercase to more than one character. For
                            // example, 'ß' becomes "SS", and this step turns it into "Ss" by
                            // keeping the head and lowercasing the tail. The one character
                            // compared below keeps its full uppercased form instead.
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
                                Character.toTitleCase(firstChar).toString()
                            } else {
                                upperCased
                            }
                        } else {
                            // A first character that is already uppercase, or is not a lowercase
                            // letter, is kept as it is.
                            java.lang.String.valueOf(firstChar)
                        }


                    // Only the first character changes, and the rest keeps its case, so "BROWSE"
                    // stays "BROWSE".
                    val rest = urlc.substring(1)
                    urlc = builder
                        .append(firstPart)
                        .append(rest)
                        .toString()
                }
                binding!!.fragmentResultLinkTitle.text=urlc
                binding!!.fragmentResultLinkCardView.visibility = View.VISIBLE

                // Unlike TEXT, this entry keeps the detected link type as formatType and stores
                // the URL as data.
                if (viewModel.rawText != null) {
                    val newHistory = FenteVia(
                        resultType = result.resultType,
                        formatType = qrLink.linkType,
                        rawText = viewModel.rawText!!,
                        scanSource = viewModel.scanSource!!,
                        data = qrLink.url
                    )
                    viewModel.launchSave(newHistory)
                    viewModel.saveToHistory(newHistory)
                }
                // BROWSE shows the open-link controls and hides both image views. Every other type
                // shows the image views, which the when below fills with an icon.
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

// Sets the title and both icons for each known link type. BROWSE sets only the title because its
// image views are hidden above. WHATSAPP sets icons but no title.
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

                    // No icon is set, because the image views were set to GONE for BROWSE above.
                    LinkType.BROWSE -> {
                        binding!!.fragmentResultLinkTitle.text= getString(R.string.link)

                    }

                    else -> {
                        Log.i("1234", "bind: else")

                    }
                }

            }

            HistoryItemType.WIFI -> {
                val qrWifi = result.result as QrWifi
                binding!!.fragmentResultWifiTitle.text=getString(R.string.wifi)
                binding!!.fragmentResultWifiSsidTextView.text=qrWifi.ssid
                // A null password throws here. An empty one hides the password label, value and
                // copy button, but the empty text is still assigned below.
                if (qrWifi.password!!.isEmpty()) {
                    binding!!.txtPassword.visibility = View.GONE
                    binding!!.fragmentResultWifiPasswordTextView.visibility = View.GONE
                    binding!!.fragmentResultWifiPasswordCopy.visibility = View.GONE
                }
                // When g_2.k matches the encryption against "nopass", the security label reads
                // "OPEN". Otherwise the raw encryption string is shown.
                val security = if (g_2.k(qrWifi.encryption, "nopass", false)) "OPEN" else qrWifi.encryption
                binding!!.fragmentResultWifiPasswordTextView.text=qrWifi.password
                binding!!.fragmentResultWifiSecurityTextView.text= security

                binding!!.fragmentResultWifiCardView.visibility=View.VISIBLE

                // The Wi-Fi entry stores viewModel.currentFilter as its data, not the SSID or
                // password.
                if (viewModel.rawText != null) {
                    val newHistory = FenteVia(
                        resultType = HistoryItemType.WIFI,
                        formatType = LinkType.PRODUCT,
                        rawText = viewModel.rawText!!,
                        scanSource = viewModel.scanSource!!,
                        data = viewModel.currentFilter
                    )
                    viewModel.launchSave(newHistory)
                    viewModel.saveToHistory(newHistory)
                }

            }

            HistoryItemType.CONTACT -> {
                val CONTACT = fe.ActionType.CONTACT
                val COPY = fe.ActionType.COPY
                val SHARE = fe.ActionType.SHARE
                val vcard = result.result as QrVcard
                // LinkedHashSet keeps first-insertion order for the menu. Whether repeated
                // Contact, Share or Copy entries collapse into one depends on ActionMenu's
                // equality.
                val actionList: MutableSet<ActionMenu> = LinkedHashSet()
                // Each vCard field is unwrapped with !!, so a null field throws. An empty field
                // hides its label and value. A non-empty field adds its actions to the menu.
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

                // A non-empty email is the only field that adds the Email action.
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
                            fe.ActionType.EMAIL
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
                val phoneFirstPart = vcard.phone?.let { j_2.F(it, "\n") }
                // If vcard.phone is null, phoneFirstPart is null and this !! throws. A phone with
                // no newline is not guarded against here. When phoneFirstPart is empty, only the
                // j_2.D result is shown; otherwise the whole phone string is shown.
                val phonDisplay = if (phoneFirstPart!!.isEmpty()) {
                    vcard.phone?.let { j_2.D(it, "\n") }
                } else {
                    vcard.phone
                }
                // A non-empty phone adds the Call action, after the Contact entry and before Share
                // and Copy.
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
                            fe.ActionType.CALL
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
                // A non-empty address adds Show on Map.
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
                            fe.ActionType.SHOW_ON_MAP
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
                // A null birthday is passed on as the string "null", because toString() on a null
                // reference yields that text. The field is hidden only when d_2.s returns an empty
                // string.
                val birthDays = d_2.s(activity, vcard.birthday.toString())
                // Birthday and note add only Share and Copy, never Contact.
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
                // The displayed number is phonDisplay passed through j_2.y with a newline
                // separator.
                binding!!.fragmentResultVCardNumber.text=j_2.y(phonDisplay, "\n")

                // Each newline in the address becomes a space, so "1 Main St\nTown" is shown as "1
                // Main St Town". A null address has already thrown at the emptiness check above.
                binding!!.fragmentResultVCardAddress.text= Pattern.compile("[\n]").matcher(vcard.address!!).replaceAll(" ")

                binding!!.fragmentResultVCardBday.text=birthDays

                binding!!.fragmentResultVCardNote.text=vcard.note

                binding!!.fragmentResultVCardCardView.visibility=View.VISIBLE

                // As with Wi-Fi, the contact entry stores viewModel.currentFilter as data.
                if (viewModel.rawText != null) {
                    val newHistory = FenteVia(
                        resultType = result.resultType,
                        formatType = LinkType.PRODUCT,
                        rawText = viewModel.rawText!!,
                        scanSource = viewModel.scanSource!!,
                        data = viewModel.currentFilter
                    )
                    viewModel.launchSave(newHistory)
                    viewModel.saveToHistory(newHistory)
                }


                // The set is copied into a list so bindActionMenus receives the entries in
                // insertion order.
                val actionMenuList: ArrayList<ActionMenu> = ArrayList<ActionMenu>()
                actionMenuList.addAll(actionList)
                // bindActionMenus receives the vCard together with the ordered action list.
                binding!!.apply {
                    bindActionMenus(fragmentResultVcardRecyclerView, vcard, actionMenuList)
                }

            }
            // The remaining types are bound by their own methods, each receiving the whole result.
            HistoryItemType.CALENDAR -> showEventResult(result)
            HistoryItemType.MEMCARD -> showMeCardResult(result)
             HistoryItemType.EMAIL -> showEmailResult(result)
            HistoryItemType.TEL -> bindTelResult(result)
            HistoryItemType.SMS -> bindSmsResult(result)
            // UPC-A and UPC-E barcodes share the same product binding.
            HistoryItemType.BARCODE_UPC_A -> {
                bindProductResult(result)
            }
            HistoryItemType.BARCODE_UPC_E -> {
                bindProductResult(result)
            }
            else ->
                Log.i("1234", "bind: else")
        }

        if (viewModel.rawText != null) {
        }
    }
}
