/*
 * Shows a fixed list of thirteen languages, each pairing a display label with a language code, in
 * a vertical RecyclerView, and closes with a result code once one is picked. onCreate builds the
 * list, wires the premium and back views to ActivityClickListener with the values 0 and 1, and
 * passes the list to a LanguageAdapter, which reports taps back through onLanguageSelected with a
 * row position. Picking a language and pressing back each log a "select_content" analytics event
 * with their own item id. The adapter is held in the companion object, so it is shared across
 * instances and replaced on every onCreate.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Language

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.adapters.LanguageAdapter
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.interfaces.LanguageSelectListener
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.models.ModelLanguage
import app.base.BaseActivity

import unnamed.ActivityClickListener

class ActivityLanguage : BaseActivity() , LanguageSelectListener {

    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Positions reported by the adapter index straight into this list, so its order must match the
     * rows shown.
     */
    private var languages=ArrayList<ModelLanguage>()
    private lateinit var myRecyclerView: RecyclerView
    private var backButton: ImageView? = null
    private var premiumLayout: LinearLayout? = null

    companion object {


        /**
         * Stored statically while holding a reference to this activity, which is what the lint
         * suppression covers.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var languageAdapter: LanguageAdapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_language)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Row order here is the position order sent to onLanguageSelected, e.g. tapping the fifth
        // row gives position 4, "English" with "en"; only the Arabic label comes from a string
        // resource.
        languages=ArrayList()
        languages.add(ModelLanguage(getString(R.string.arabic),"ar"))
        languages.add(ModelLanguage("Brazilian","pt"))
        languages.add(ModelLanguage("Chinese","zh"))
        languages.add(ModelLanguage("Dutch","nl"))
        languages.add(ModelLanguage("English","en"))
        languages.add(ModelLanguage("French","fr"))
        languages.add(ModelLanguage("German","de"))
        languages.add(ModelLanguage("Hindi","hi"))
        languages.add(ModelLanguage("Japanese","ja"))
        languages.add(ModelLanguage("Russian","ru"))
        languages.add(ModelLanguage("Sweden","sv"))
        languages.add(ModelLanguage("Spanish","es"))
        languages.add(ModelLanguage("Turkish","tr"))


        premiumLayout = findViewById(R.id.premium)
        backButton = findViewById(R.id.back)
        // The integer tells ActivityClickListener which view was clicked: 0 for premium, 1 for
        // back.
        premiumLayout!!.setOnClickListener(ActivityClickListener(0,this))
        backButton!!.setOnClickListener(ActivityClickListener(1,this))


        languageAdapter= LanguageAdapter(this,languages,this)
        myRecyclerView= findViewById(R.id.myRecyclerView)
        var linearLayoutManager= LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // Tells the RecyclerView that item changes never resize the RecyclerView itself, so it can
        // skip full relayouts.
        myRecyclerView.setHasFixedSize(true)
        myRecyclerView.layoutManager=linearLayoutManager
        myRecyclerView.adapter= languageAdapter

    }

    /**
     * position must lie in 0..12, or languages[position] throws IndexOutOfBoundsException; the
     * analytics event is logged before the activity finishes.
     */
    override fun onLanguageSelected(position: Int) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "01")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "ActivityLanguage_select_lan")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ActivityLanguage_select_lan")
        firebaseAnalytics!!.logEvent("select_content", bundle)
        var item=languages[position]
        // Result code checked by the calling screen
        setResult(1223)
        finish()

    }

    /**
     * super.onBackPressed() is not called, so pressing back does not by itself finish this
     * activity; it shows PromptHelper and logs an event with ITEM_ID "02".
     */
    override fun onBackPressed() {
        PromptHelper.show()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "02")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "ActivityLanguage_onBackPress")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ActivityLanguage_onBackPress")
        firebaseAnalytics!!.logEvent("select_content", bundle)
    }
}
