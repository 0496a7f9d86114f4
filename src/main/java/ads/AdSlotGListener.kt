package ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import ads.core.m10
import v6.b_2

/**
 * Shows each ad loaded for this slot in the container. It replaces
 * NativeAdLoader.generateResultAd, calling a() on the previous ad first.
 */
class AdSlotGListener(
    val activity: Activity,
    val owner: NativeAdLoader,
    val slot: Int,
    val container: FrameLayout
) : b_2.c_2 {
    /**
     * Always false for this slot and passed unchanged to populateAdView.
     */
    val flag = false
    override fun a(ad: m10) {
        // Clean up old ad for this slot
        NativeAdLoader.generateResultAd?.a()

        // Assign new ad to slot
        NativeAdLoader.generateResultAd = ad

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
