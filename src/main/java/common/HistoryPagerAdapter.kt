/*
 * Builds the history ViewPager2 pages. The page count is the length of the titles array, and every
 * page gets the same HistoryCallback, so both lists report to one host.
 */
package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.history.HistoryFragment
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.GenerateHistoryQr

/** The history tabs: page 0 the scanned codes, page 1 the created ones; one page per title. */
class HistoryPagerAdapter(
    activity: FragmentActivity,
    private val titles: Array<String>,
    private val listener: HistoryCallback
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = titles.size

    /**
     * Any position other than 0 gives GenerateHistoryQr, so a third title would add a second page
     * of created codes.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) HistoryFragment(listener) else GenerateHistoryQr(listener)
}
