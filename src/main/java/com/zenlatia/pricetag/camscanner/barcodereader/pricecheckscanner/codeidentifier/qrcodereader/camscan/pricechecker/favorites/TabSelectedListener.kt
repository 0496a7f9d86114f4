/*
 * Sets the icon in each tab's custom view to its selected or unselected drawable as the tab gains
 * or loses selection. Reselecting a tab changes nothing.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.favorites

import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R

/** Swaps the favourite tabs' icons between selected and unselected. */
class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Returns without change when the tab has no custom view, or the custom view has no
        // tab_icon view.
        val icon = tab.customView?.findViewById<ImageView>(R.id.tab_icon) ?: return
        // Only positions 0 and 1 have icons, so any other position falls through unchanged.
        when (tab.position) {
            0 -> icon.setImageResource(R.drawable.ic_selected_generate)
            1 -> icon.setImageResource(R.drawable.ic_selected_scan)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val icon = tab.customView?.findViewById<ImageView>(R.id.tab_icon) ?: return
        when (tab.position) {
            0 -> icon.setImageResource(R.drawable.ic_unselected_generate)
            1 -> icon.setImageResource(R.drawable.ic_unselected_scan)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
