/*
 * Handles the share and copy buttons of ScannerMainActivity, with the constructor integer choosing
 * the action and externalObject required to be that activity. Values 0, 1 and 2 each build a
 * plain-text ACTION_SEND intent from resultView's text, store it on the activity's shareIntent,
 * raise shareCount and save it as "greedShare", set adAction to 3 and then request an ad. Of these
 * three, only value 0 also sets keepResult to true. Value 3 copies the result text to the
 * clipboard and saves copyCount as "greedCopy". Any other value throws on click.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.result_screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.Toast

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper

import kotlin.jvm.internal.Ref

/**
 * pref is a Kotlin Ref box whose element is read at click time, so reassigning element later
 * changes which preferences are written.
 */
class ScannerMainShareListener(private val emittedValue: Int, private val externalObject: Any, private val pref: Ref.ObjectRef<SharedPreferences>) :
    View.OnClickListener {
    override fun onClick(motionView: View?) {
        when(emittedValue){
            0 ->{

                val clazz = (externalObject as ScannerMainActivity)
                // The count is raised before saving, e.g. a shareCount of 4 becomes 5 and 5 is
                // stored.
                clazz.shareCount++
                val shareBody: String? = clazz.resultView.text as String?
                clazz.shareIntent = Intent()
                // The intent is only built and kept on the activity; nothing in this listener
                // starts it.
                clazz.shareIntent.action = Intent.ACTION_SEND
                clazz.shareIntent.type = "text/plain"
                clazz.shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

                // apply() updates the in-memory preferences at once, so the getInt in the log
                // right after already reads the new count.
                pref.element.edit().putInt("greedShare", clazz.shareCount).apply()
                Log.i("Testgreed","share greed"+pref.element.getInt("greedShare",clazz.shareCount))

                // keepResult and adAction are set before the ad request, so they are in place
                // while the ad flow runs.
                clazz.keepResult=true
                clazz.adAction = 3
                val abcObj=clazz.adHelper
                if(abcObj!=null){
                    abcObj.showAd(PrefHelper.getPrefInstance(clazz).adState,clazz)
                }else{
                    clazz.showAd()
                }
            }
            // Same as value 0 except that keepResult keeps whatever value it already had.
            1->{
                val clazz = (externalObject as ScannerMainActivity)
                clazz.shareCount++
                val shareBody: String? = clazz.resultView.text as String?
                clazz.shareIntent = Intent()
                clazz.shareIntent.action = Intent.ACTION_SEND
                clazz.shareIntent.type = "text/plain"
                clazz.shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

                pref.element.edit().putInt("greedShare", clazz.shareCount).apply()
                Log.i("Testgreed","share greed"+pref.element.getInt("greedShare",clazz.shareCount))
                clazz.adAction = 3
                val abcObj=clazz.adHelper
                if(abcObj!=null){
                    abcObj.showAd(PrefHelper.getPrefInstance(clazz).adState,clazz)
                }else{
                    clazz.showAd()
                }

            }
            // Same steps as value 1: it shares the text and requests an ad, leaving keepResult
            // unchanged.
            2->{

                val clazz = (externalObject as ScannerMainActivity)
                clazz.shareCount++
                val shareBody: String? = clazz.resultView.text as String?
                clazz.shareIntent = Intent()
                clazz.shareIntent.action = Intent.ACTION_SEND
                clazz.shareIntent.type = "text/plain"
                clazz.shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

                pref.element.edit().putInt("greedShare", clazz.shareCount).apply()
                Log.i("Testgreed","share greed"+pref.element.getInt("greedShare",clazz.shareCount))
                clazz.adAction = 3
                val abcObj=clazz.adHelper
                if(abcObj!=null){
                    abcObj.showAd(PrefHelper.getPrefInstance(clazz).adState,clazz)
                }else{
                    clazz.showAd()
                }
            }
            // Copying saves its own counter but requests no ad, and toString() lets any
            // CharSequence in resultView be copied.
            3->{
                val clazz = (externalObject as ScannerMainActivity)
                clazz.copyCount++
                pref.element.edit().putInt("greedCopy", clazz.copyCount).apply()
                Log.i("Testgreed","copy greed"+pref.element.getInt("greedCopy",clazz.copyCount))
                val clipboard =
                    clazz.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("copied", clazz.resultView.text.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(clazz, "Copied to Clipboard !", Toast.LENGTH_SHORT).show()
            }
            else->{
                // Any emittedValue other than 0 to 3 ends up here.
                throw NullPointerException()
            }
        }
    }
}
