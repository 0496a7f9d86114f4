/*
 * Shows a favorites screen with two tabs: a ViewPager backed by HistoryPagerAdapter holds a
 * GeneratePage at position 0 and a ScanPage at position 1. Each page gets its own select-all
 * checkbox, delete icon and top bar from the layout. The TabLayout is bound to the pager, and each
 * tab then gets a custom view with an icon. The back button is handled through fields shared by
 * all ScanPage and GeneratePage instances, reached through the class names. While either page's
 * selection layout is showing, back clears the selection instead of closing the screen. onCreate
 * also reads a banner id from the default preferences and loads the PrefHelper instance.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.fav

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.historytabs.HistoryPagerAdapter
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.favorites.GeneratePage
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.favorites.ScanPage
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.favorites.TabPageChangeListener
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.favorites.TabSelectedListener
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper

class FavActivity : AppCompatActivity() {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: HistoryPagerAdapter? = null

    /**
     * The controls without a suffix are handed to GeneratePage and the ones ending in Alt to
     * ScanPage; onCreate fixes this pairing.
     */
    private var deleteAllImage: ImageView? = null
    private var selectAllCheckBox: CheckBox? = null
    private var deleteAllImageAlt: ImageView? = null
    private var selectAllCheckBoxAlt: CheckBox? = null

    private var topHolder: LinearLayout? = null
    private var topHolderAlt: LinearLayout? = null
    private var placeholderView: View? = null
    private var bannerContainer: FrameLayout? = null

    private var emptyStateIcon: ImageView? = null

    /**
     * Read by tab position in onCreate; with two pages only indexes 0 and 1 are read, so tab 0
     * shows ic_selected_generate and tab 1 shows ic_unselected_scan.
     */
    private val tabIcons = arrayListOf(
            R.drawable.ic_selected_generate,
            R.drawable.ic_unselected_scan,
            R.drawable.ic_selected_scan,
            R.drawable.ic_unselected_generate
    )

    /**
     * Back first leaves selection mode on either page; the activity finishes only when neither
     * page's selection layout is visible.
     */
    override fun onBackPressed() {
        val scanLayout = ScanPage.layout

        val genLayout = GeneratePage.layout

        // A null layout counts as not visible, so if neither page has set its layout yet, back
        // simply finishes.
        if ((scanLayout?.visibility == View.VISIBLE) || (genLayout?.visibility == View.VISIBLE)) {
            ScanPage.selectAllBox?.isChecked = false
            ScanPage.selectAllBox?.text = "Select All"

            GeneratePage.selectAllBox?.isChecked = false
            GeneratePage.selectAllBox?.text = "Select All"

            // Both pages are reset whichever one was in selection mode, so neither tab keeps stale
            // selections or a checked select-all box.
            ScanPage.selectedItems.clear()
            GeneratePage.selectedItems.clear()

            ScanPage.adapter?.selectionMode = false
            GeneratePage.adapter?.selectionMode = false

            ScanPage.layout?.visibility = View.GONE
            GeneratePage.layout?.visibility = View.GONE

            // selectionMode is turned off before the refresh and notify calls, so the redraw sees
            // the non-selection state.
            ScanPage.adapter?.refresh()
            GeneratePage.adapter?.refresh()

            ScanPage.adapter?.notifyDataSetChanged()
            GeneratePage.adapter?.notifyDataSetChanged()
        } else finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window flags are set before setContentView so the first layout pass already uses the
        // full screen.
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.fav_activity_layout)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        emptyStateIcon = findViewById(R.id.ic_qrnothing)

        var mAdView = View(this)
        bannerContainer = findViewById(R.id.bannerid)

        topHolder = findViewById(R.id.topHolder)
        topHolderAlt = findViewById(R.id.topHolder1)

        selectAllCheckBox = findViewById(R.id.selectAll)
        selectAllCheckBoxAlt = findViewById(R.id.selectAll1)

        deleteAllImage = findViewById(R.id.delete_all)
        deleteAllImageAlt = findViewById(R.id.delete_all1)

        tabLayout = findViewById(R.id.tabLayout_id)
        viewPager = findViewById(R.id.viewPager_id)
        // Fragments are added in order, so GeneratePage becomes page 0 and ScanPage page 1; the
        // tab icons follow the same order.
        pagerAdapter = HistoryPagerAdapter(supportFragmentManager)

        mAdView = View(this)
        pagerAdapter?.apply {
            fragmentList.add(
                    GeneratePage(
                            selectAllCheckBox,
                            deleteAllImage,
                            topHolder
                    )
            )
            // The titles are empty because each tab shows a custom icon view instead of text.
            titleList.add("")
        }
        pagerAdapter?.apply {
            fragmentList.add(
                    ScanPage(
                            selectAllCheckBoxAlt,
                            deleteAllImageAlt,
                            topHolderAlt
                    )
            )
            titleList.add("")
        }

        viewPager?.adapter = pagerAdapter

        viewPager?.addOnPageChangeListener(TabPageChangeListener())
        // setupWithViewPager creates one tab per adapter page, so tabCount is 2 afterwards; the
        // custom views below must be set after this call or they would be replaced.
        tabLayout?.setupWithViewPager(viewPager)

        // The !! throws if the layout has no tabLayout_id view.
        tabLayout!!.apply {
            for (i in 0 until tabCount) {
                // The view is inflated with no parent; the tab attaches it when it is assigned as
                // customView.
                val tab = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.custom_layout_tab,
                        null,
                        false
                )
                val imageView = tab.findViewById<ImageView>(R.id.tab_icon)
                imageView.setImageResource(tabIcons[i])
                tabLayout?.getTabAt(i)?.apply {
                    customView = tab
                }
            }
        }

        tabLayout?.addOnTabSelectedListener(TabSelectedListener())

        mAdView = View(this)

        // Reads the banner id from the default preferences, falling back to the registered default
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val defaults: Map<*, *>? = null
        var defaultValue: Any? = null
        if (defaults != null && defaults.containsKey("fb_banner_idqr")) {
            defaultValue = defaults["fb_banner_idqr"]
        }
        val idbannerqr = if (defaultValue != null) defaultValue.toString() else ""
        try {
            defaultSharedPreferences.getString("fb_banner_idqr", idbannerqr)
        } catch (e: ClassCastException) {
            Log.e("PowerPreference", "The value of {fb_banner_idqr} key is not a String.", e)
        }

        val prefHelper = PrefHelper.getPrefInstance(this)
        prefHelper.load()

        // The toolbar back icon goes through onBackPressed, so it also leaves selection mode
        // before closing.
        findViewById<ImageView>(R.id.back)?.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    fun setV(placeholderView: View?) {
        this.placeholderView = placeholderView
    }
}
