package ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows each ad loaded for this slot in the container, replacing NativeAdLoader.localizationAd
 * after calling a() on the previous one. Unlike the other slots, the caller supplies the flag.
 */
class AdSlotCListener(
    val activity: Activity,
    val owner: NativeAdLoader,
    val flag: Boolean,
    val slot: Int,
    val container: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // Clean up old ad for this slot
        NativeAdLoader.localizationAd?.destroy()

        // Assign new ad to slot
        NativeAdLoader.localizationAd = ad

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
