/*
 * On every page change, whatever the position, clears the shared selection state of both favourite
 * pages and redraws their lists. The scroll callbacks do nothing, and the safe calls skip any page
 * whose companion fields are still null.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.favorites

import android.view.View
import androidx.viewpager.widget.ViewPager

/** Leaving a page cancels selection on both favourite pages. */
class TabPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        for (box in listOf(ScanPage.selectAllBox, GeneratePage.selectAllBox)) {
            box?.isChecked = false
            box?.text = "Select All"
        }
        ScanPage.selectedItems.clear()
        GeneratePage.selectedItems.clear()
        ScanPage.adapter?.selectionMode = false
        GeneratePage.adapter?.selectionMode = false
        ScanPage.layout?.visibility = View.GONE
        GeneratePage.layout?.visibility = View.GONE
        // Reload before notifying, because notifyDataSetChanged alone would redraw the old
        // snapshot.
        ScanPage.adapter?.refresh()
        GeneratePage.adapter?.refresh()
        ScanPage.adapter?.notifyDataSetChanged()
        GeneratePage.adapter?.notifyDataSetChanged()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
