package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import app.wrappers.ActionCodeMapper
import base.BaseFragment
import binding.ResultFragmentBinding
import helper.IntentHelper
import model.QrLink

class ResultFragment  constructor(

) : BaseFragment<ResultFragmentBinding>(), View.OnClickListener {
    private lateinit var activity: Activity

    // Opens a scanned link in the app that matches its type, or tells the user it could not be launched.
    fun openResult(qRLink: QrLink){
        var scheme = ""
        when (qRLink.type) {
            ActionCodeMapper.matcher -> {
                var result = ""

                if (qRLink.link.contains("local?q")) {
                    result = qRLink.link.removePrefix("local?q=")
                } else if (qRLink.link.contains("")) {
                    result = qRLink.link.removePrefix("")
                }

                IntentHelper.openQuery(activity, result)
                return
            }
            ActionCodeMapper.facebook -> {
                scheme = if (qRLink.link.contains("fb://profile")){
                    "http://www.facebook.com/"+qRLink.link.replace("fb://profile","")
                }else{
                    qRLink.link
                }
            }
            ActionCodeMapper.instagram -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.whatsapp -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }

            ActionCodeMapper.messanger -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.linkedin -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.youtube -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.twitter -> {
                IntentHelper.openWithExtras(activity, qRLink.link,"", "")
                return
            }
            ActionCodeMapper.pintrest -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.tiktok -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.skype -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.telegram -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.m_messenger -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.bingImages -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.darazapp -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.swickyapp -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.borderless -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.thundershort -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.snapapp -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.ssnotificationapp -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.carousellapp -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.airbnapp -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.fiverrapp -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.settings -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }
            ActionCodeMapper.auction -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.zomatoapp -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.deliverooapp -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.delivery_hero -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.orderinapp -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.catchappapp -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.game -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.uberapp -> {
                scheme = qRLink.link
            }
            ActionCodeMapper.imo -> {
                IntentHelper.openInApp(activity, "", qRLink.link)
                return
            }

            else -> {

                Log.i("1234", "bind: else")
                return
            }
        }
        Log.d("1234", "launchIntent: $scheme")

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

}
