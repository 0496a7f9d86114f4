/*
 * Handles clicks for several views on ScannerMainActivity, with the integer given at construction
 * choosing the action and obj required to be that activity. Value 0 sets result and ad flags and
 * then requests an ad, through adHelper when present or else the activity's own showAd. Value 1
 * forwards to the activity's onBackPressed. Value 2 toggles the scanned code's favourite state,
 * both in memory and in the database, and updates the icon and shows a toast. Any other value
 * throws NullPointerException on click.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.result_screen

import android.util.Log
import android.view.View
import android.widget.Toast

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.models.HistoryItem
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R

class ScannerMainActionListener(private val emittedValue: Int, private val obj: Any) :
    View.OnClickListener {
    override fun onClick(motionView: View?) {
        when (emittedValue) {
            // Both flags are set before the ad is requested, so they are already in place while
            // the ad flow runs.
            0 ->{
                val clazz = (obj as ScannerMainActivity)
                clazz.keepResult=false
                clazz.adAction = 1
                val abcObj=clazz.adHelper
                // adState is read from PrefHelper on each click, so a changed preference takes
                // effect on the next tap.
                if(abcObj!=null){
                    abcObj.showAd(PrefHelper.getPrefInstance(clazz).adState,clazz)
                }else{
                    clazz.showAd()
                }
            }
            1 -> (obj as ScannerMainActivity).onBackPressed()
            2 -> {
                val clazz = (obj as ScannerMainActivity)
                // Any exception here is caught and printed, so the click simply ends; if
                // updateStatus throws, isFavourite and the icon have already been flipped.
                try {
                    var databaseModel4: HistoryItem? = null

                    // The last entry matching the scanned code and type wins
                    for (databaseModel in clazz.dbhelper.getAllData1()) {
                        if (databaseModel.code == clazz.scannedCode && databaseModel.type == clazz.scannedType) {
                            Log.d("AnyThing","addFav:databaseModel4.title ${databaseModel.title}")
                            databaseModel4 = databaseModel
                        }
                    }
                    // Fallback row is the last one returned; with an empty history size - 1 is -1,
                    // the index throws, and the catch below absorbs it.
                    val databaseModel2 = clazz.dbhelper.getAllData1()[clazz.dbhelper.getAllData1().size - 1]

                    var mydata: HistoryItem =
                        databaseModel4 ?: databaseModel2

                    // isFavourite decides the direction; updateStatus gets the matched row's own
                    // values with only the status changed to "fav" or "unFav".
                    if (!clazz.isFavourite) {

                        clazz.isFavourite = true
                        clazz.favIcon?.setImageResource(R.drawable.ic_favoritefilled)
                        Log.d("ffffff", "  " + mydata.code)
                        clazz.dbhelper.updateStatus(
                            mydata.code.toString(),
                            mydata.icon,
                            mydata.title,
                            mydata.time,
                            "fav",
                            mydata.format.toString(),
                            mydata.details.toString()
                        )
                        Toast.makeText(clazz, "Added To Favourites", Toast.LENGTH_SHORT).show()
                    } else {
                        clazz.isFavourite = false
                        clazz.favIcon?.setImageResource(R.drawable.ic_favorite)
                        clazz.dbhelper.updateStatus(
                            mydata.code.toString(),
                            mydata.icon,
                            mydata.title,
                            mydata.time,
                            "unFav",
                            mydata.format.toString(),
                            mydata.details.toString()
                        )
                        Toast.makeText(clazz, "Removed From Favourites ", Toast.LENGTH_SHORT)
                            .show()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Reached for any emittedValue other than 0, 1 or 2.
                throw NullPointerException()
            }
        }
    }
}
