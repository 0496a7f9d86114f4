package ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows each ad loaded for this slot in the container. It replaces NativeAdLoader.settingAd,
 * calling a() on the previous ad first.
 */
class AdSlotHListener(
     val activity: Activity,
     val owner: NativeAdLoader,
     val slot: Int,
     val container: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    /**
     * Always false for this slot and passed unchanged to populateAdView.
     */
    val flag = false
    override fun onNativeAdLoaded(ad: NativeAd) {
        // Clean up old ad for this slot
        NativeAdLoader.settingAd?.destroy()

        // Assign new ad to slot
        NativeAdLoader.settingAd = ad

        // Create native ad view from layout
        val adView = activity.layoutInflater.inflate(
            R.layout.admob_nav_layout_small_banner, null
        ) as NativeAdView

        // Populate the ad view with the loaded ad
        owner.populateAdView(ad, adView, flag, slot)

        // Add populated ad view to the container
        container.removeAllViews()
        container.addView(adView)
    }
}
