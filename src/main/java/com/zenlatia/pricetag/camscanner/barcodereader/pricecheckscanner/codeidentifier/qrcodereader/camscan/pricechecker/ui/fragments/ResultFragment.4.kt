package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.binding.ScrollFormBinding
import app.history2.ActionMenuAdapter
import base.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.databinding.LayoutWifiBottomSheetBinding
import scanner.ScanViewModel
import utils.copyText

class ResultFragment : BaseFragment<ScrollFormBinding>(), View.OnClickListener {

    val logTag: String = javaClass.simpleName

    private lateinit var historyRecorder: ActionMenuAdapter
    private lateinit var activity: Activity
    private val viewModel: ScanViewModel by activityViewModels()

    private fun connectWifi(ssid: String, password: String) {
        val wifiManager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager?.isWifiEnabled == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the app can only suggest a network, so the password goes to the
                // clipboard for pasting in the Wi-Fi settings panel.
                copyText(activity, password)
                val bottomSheetDialog = BottomSheetDialog(activity)
                bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable, so the sheet closes only through its close or settings buttons.
                bottomSheetDialog.setCancelable(false)
                val layoutWifiBottomSheet: LayoutWifiBottomSheetBinding =
                    LayoutWifiBottomSheetBinding.inflate(LayoutInflater.from(activity))
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(activity)
                val window = bottomSheetDialog.window
                // Transparent window background lets the layout's own shape show instead of the
                // default sheet background.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                alertDialog.setView(layoutWifiBottomSheet.root)
                bottomSheetDialog.setContentView(layoutWifiBottomSheet.root)
                layoutWifiBottomSheet.wifiDialogueDescription.text = Html.fromHtml(
                    getString(R.string.wifi_dialog_description),
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
                val window1 = bottomSheetDialog.window
                // Stretches the sheet to full screen width, sized to its content height.
                window1?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                layoutWifiBottomSheet.layoutWifiBottomSheetClosButton.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                layoutWifiBottomSheet.layoutWifiBottomSheetOpenWifiSettings.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    // Settings.Panel needs API 29, which the enclosing Q check guarantees.
                    activity.startActivity(Intent(Settings.Panel.ACTION_WIFI))
                }
                bottomSheetDialog.show()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        Log.d(logTag, "connectWifi:connection")
                        val wifiNetworkSuggestion =
                            WifiNetworkSuggestion.Builder()
                                .setSsid(ssid)
                                .setWpa2Passphrase(password).build()
                        val suggestionsList: List<WifiNetworkSuggestion> =
                            listOf(wifiNetworkSuggestion)
                        val wifiManager1 =
                            activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        // A suggestion does not connect; the system decides when to join. Only
                        // WPA2 passphrases are built, and any failure is only logged.
                        wifiManager1.addNetworkSuggestions(suggestionsList)
                    } catch (ex: Exception) {
                        Log.d(logTag, "connectWifi: " + ex.message)
                    }
                }
            } else {
                copyText(activity, password)
                // Before Android 10 the network can be configured and joined directly
                try {
                    val conf = WifiConfiguration()
                    // WifiConfiguration expects SSID and preSharedKey wrapped in double quotes;
                    // unquoted values are treated as hex, so "Home" becomes "\"Home\"".
                    conf.SSID = String.format("\"%s\"", ssid)
                    conf.preSharedKey = String.format("\"%s\"", password)
                    val ws = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                    val added = ws?.addNetwork(conf)
                    // Disconnecting before enabling the new network id and reconnecting moves the
                    // device onto the added network.
                    ws?.disconnect()
                    if (added != null) {
                        ws?.enableNetwork(added, true)
                    }
                    ws?.reconnect()
                } catch (e: Exception) {
                    Log.d("1234", "connectToWifi: " + e.message)
                }
            }
        } else {
            Toast.makeText(activity, getString(R.string.turn_wifi), Toast.LENGTH_SHORT).show()
        }
    }


}
