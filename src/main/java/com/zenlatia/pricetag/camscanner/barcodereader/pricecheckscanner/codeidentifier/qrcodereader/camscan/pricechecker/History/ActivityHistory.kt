/*
 * Shows the scan and generate histories as two pages in a ViewPager with icon-only tabs, and loads
 * a banner ad unless ads have been removed. onCreate hands each page its own header checkbox,
 * delete button and holder view, adds the pages to the adapter, links the tabs and then swaps in
 * custom icon views. Selection state lives in shared static members of HistoryPageFirst and
 * HistoryPageSecond. exitSelectionOrFinish and PageChangeListener reset that state the same way:
 * uncheck, clear, leave selection mode, hide the layouts, reset the adapters and redraw. The back
 * button and the system back press both leave selection mode first and close the screen only when
 * no selection is active.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.History

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.facebook.ads.AdSize
import com.google.android.material.tabs.TabLayout
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.banner.AdHelper
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.billing.BillingActivity
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.historytabs.HistoryPagerAdapter
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.historytabs.pages.HistoryPageFirst
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.historytabs.pages.HistoryPageSecond
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper

class ActivityHistory : AppCompatActivity() {
    private var backButton: ImageView? = null
    private var premiumLayout: LinearLayout? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: HistoryPagerAdapter? = null
    private var nativeAdContainer: FrameLayout? = null
    private var adPlaceholder: FrameLayout? = null
    lateinit var v: View
    /**
     * Views without the 2 suffix go to HistoryPageSecond and views with the 2 suffix go to
     * HistoryPageFirst, as wired in onCreate.
     */
    private var selectAllCheckBox: CheckBox? = null
    private var deleteAllButton: ImageView? = null
    private var selectAllCheckBox2: CheckBox? = null
    private var deleteAllButton2: ImageView? = null
    private var topHolderLayout: LinearLayout? = null
    private var topHolderLayout2: LinearLayout? = null
    /**
     * The loop in onCreate reads this list by tab position. With two pages it reads only index 0
     * (selected scan) and index 1 (unselected generate), so tab 0 starts highlighted and tab 1
     * does not.
     */
    private val tabIcons =
        arrayListOf(
            R.drawable.ic_selected_scan,
            R.drawable.ic_unselected_generate,
            R.drawable.ic_selected_generate,
            R.drawable.ic_unselected_scan,
        )
    /**
     * Stays null when ads are removed, because it is created only inside the ad branch of
     * onCreate.
     */
    private var adHelper: AdHelper? = null

    // Leaves selection mode on either page, or closes the screen when none is active.
    fun exitSelectionOrFinish() {
        // Selection mode is judged only by whether either page's selection layout is visible. A
        // page whose layout is still null counts as not selecting.
        val isSelectionMode =
            HistoryPageFirst.selectAllLayout?.visibility == View.VISIBLE ||
                HistoryPageSecond.selectionLayout?.visibility == View.VISIBLE

        if (isSelectionMode) {
            HistoryPageFirst.selectAllCheckBox?.isChecked = false
            HistoryPageFirst.selectAllCheckBox?.text = "Select All"
            HistoryPageSecond.selectAllCheckBox?.isChecked = false
            HistoryPageSecond.selectAllCheckBox?.text = "Select All"

            // Both selection collections are emptied before the adapters are reset and redrawn, so
            // no row stays marked after the refresh.
            HistoryPageFirst.selectedItems.clear()
            HistoryPageSecond.items.clear()

            HistoryPageFirst.adapter?.isSelectionMode = false
            HistoryPageSecond.adapter?.isSelectionMode = false

            HistoryPageFirst.selectAllLayout?.visibility = View.GONE
            HistoryPageSecond.selectionLayout?.visibility = View.GONE

            HistoryPageSecond.adapter?.reset()
            HistoryPageFirst.adapter?.reset()

            HistoryPageSecond.adapter?.notifyDataSetChanged()
            HistoryPageFirst.adapter?.notifyDataSetChanged()
        } else {
            // The screen closes only when neither page shows its selection layout, so the first
            // back press ends selection mode and a second one leaves the screen.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_history2)

        topHolderLayout = findViewById(R.id.topHolder)
        topHolderLayout2 = findViewById(R.id.topHolder1)
        selectAllCheckBox = findViewById(R.id.selectAll)
        selectAllCheckBox2 = findViewById(R.id.selectAll1)
        deleteAllButton = findViewById(R.id.delete_all)
        deleteAllButton2 = findViewById(R.id.delete_all1)

        backButton = findViewById(R.id.back)
        premiumLayout = findViewById(R.id.premium)
        tabLayout = findViewById(R.id.tabLayout_id)
        viewPager = findViewById(R.id.viewPager_id)
        pagerAdapter = HistoryPagerAdapter(supportFragmentManager)

        View(this)

        // Insertion order sets the page position: HistoryPageSecond is added first and takes
        // position 0 with the scan icon, and HistoryPageFirst takes position 1 with the generate
        // icon.
        pagerAdapter?.let {
            it.fragmentList.add(
                HistoryPageSecond(
                    selectAllCheckBox,
                    deleteAllButton,
                    topHolderLayout,
                ),
            )
            // Titles are left empty because each tab's custom icon view replaces the text label.
            it.titleList.add("")
        }
        pagerAdapter?.let {
            it.fragmentList.add(
                HistoryPageFirst(
                    selectAllCheckBox2,
                    deleteAllButton2,
                    topHolderLayout2,
                ),
            )
            it.titleList.add("")
        }

        // The adapter must be set before setupWithViewPager, so that tabCount is already 2 when
        // the icon loop below runs.
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(PageChangeListener())
        tabLayout?.setupWithViewPager(viewPager)

        nativeAdContainer = findViewById(R.id.facebook_native)
        adPlaceholder = findViewById(R.id.fl_adplaceholder)

        // Ads load only when the stored ad-removed flag is false.
        if (!PrefHelper.getPrefInstance(this).isAdRemoved) {
            adHelper = AdHelper()
            val admobPrefHelper = PrefHelper.getPrefInstance(this)
            // Each banner id is read from preferences, and the matching string resource is used
            // when the key is absent.
            val admobBannerId =
                PrefHelper.preferences.getString("adb_main_b", admobPrefHelper.context.getString(R.string.adb_main_b))
            val facebookPrefHelper = PrefHelper.getPrefInstance(this)
            val facebookBannerId =
                PrefHelper.preferences.getString("fb_main_b", facebookPrefHelper.context.getString(R.string.fb_main_b))
            PrefHelper.getPrefInstance(this)
            // Defaults to 1 when no value is stored, and is passed unchanged to loadAd.
            val bannerConfig = PrefHelper.preferences.getInt("config_main_b", 1)
            adHelper?.loadAd(
                this,
                admobBannerId,
                nativeAdContainer,
                com.google.android.gms.ads.AdSize.BANNER,
                adPlaceholder,
                facebookBannerId,
                AdSize.BANNER_HEIGHT_50,
                bannerConfig,
            )
        }

        // The non-null assertion throws if the layout has no tabLayout_id view.
        for (i in 0 until tabLayout!!.tabCount) {
            val tabView =
                (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.custom_layout_tab, null, false)
            tabView.findViewById<ImageView>(R.id.tab_icon).setImageResource(tabIcons[i])
            // Only the custom view is set here, and adding the listener below does not fire it, so
            // the starting icons come solely from tabIcons.
            tabLayout?.getTabAt(i)?.customView = tabView
        }
        tabLayout?.addOnTabSelectedListener(TabSelectedListener())

        // The first argument picks the action in ButtonClickListener: 0 leaves selection or
        // finishes, and 1 opens BillingActivity.
        backButton?.setOnClickListener(ButtonClickListener(0, this))
        premiumLayout?.setOnClickListener(ButtonClickListener(1, this))
    }

    private class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        /**
         * Any page switch clears the selection on both pages, as exitSelectionOrFinish does, but
         * it never closes the activity.
         */
        override fun onPageSelected(position: Int) {
            HistoryPageFirst.selectAllCheckBox?.isChecked = false
            HistoryPageFirst.selectAllCheckBox?.text = "Select All"
            HistoryPageSecond.selectAllCheckBox?.isChecked = false
            HistoryPageSecond.selectAllCheckBox?.text = "Select All"

            HistoryPageFirst.selectedItems.clear()
            HistoryPageSecond.items.clear()

            HistoryPageFirst.adapter?.reset()
            HistoryPageFirst.adapter?.isSelectionMode = false
            HistoryPageFirst.selectAllLayout?.visibility = View.GONE

            HistoryPageSecond.adapter?.reset()

            HistoryPageSecond.adapter?.isSelectionMode = false
            HistoryPageSecond.selectionLayout?.visibility = View.GONE

            HistoryPageSecond.adapter?.notifyDataSetChanged()
            HistoryPageFirst.adapter?.notifyDataSetChanged()
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The cast needs the custom view that onCreate set on every tab. A tab without one
            // would throw here.
            val icon = tab.customView?.findViewById<View>(R.id.tab_icon) as ImageView
            // Positions other than 0 and 1 leave the icon unchanged.
            when (tab.position) {
                0 -> icon.setImageResource(R.drawable.ic_selected_scan)
                1 -> icon.setImageResource(R.drawable.ic_selected_generate)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val icon = tab.customView?.findViewById<View>(R.id.tab_icon) as ImageView
            when (tab.position) {
                0 -> icon.setImageResource(R.drawable.ic_unselected_scan)
                1 -> icon.setImageResource(R.drawable.ic_unselected_generate)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /**
     * The activity is stored as Any and cast back to ActivityHistory on each click. Any buttonType
     * other than 0 or 1 does nothing.
     */
    private class ButtonClickListener(
        private val buttonType: Int,
        private val activity: Any,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (buttonType) {
                0 -> (activity as ActivityHistory).exitSelectionOrFinish()
                1 ->
                    (activity as ActivityHistory).startActivity(
                        Intent(activity, BillingActivity::class.java),
                    )
            }
        }
    }

    /**
     * The system back key follows the same path as the back button, so an open selection is
     * cleared before the screen can close.
     */
    override fun onBackPressed() {
        exitSelectionOrFinish()
    }
}
