/*
 * Switches a native ad slot's views from the ad's load result. On success the card appears and its
 * progress view goes away. On failure both collapse, whichever slot the loader attached this to.
 */
package ads

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Ad listener of every native slot (the loaders name it LocalizationAdFailedListener,
 * DashboardAdFailedListener, … HistoryAdFailedListener). A load shows the card in place of its
 * progress view; a failure hides both, so the slot takes no space.
 */
class AdSlotFailedListener(
    val owner: NativeAdLoader,
    val adsCard: FrameLayout,
    val adsProgress: RelativeLayout
) : AdListener() {
    override fun onAdLoaded() {
        adsCard.visibility = View.VISIBLE
        adsProgress.visibility = View.GONE
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // owner is used only for its log tag.
        Log.d(owner.logTag, "onAdFailedToLoad: $loadAdError")
        adsCard.visibility = View.GONE
        adsProgress.visibility = View.GONE
    }
}
