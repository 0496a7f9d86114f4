/*
 * Loads native ads into screen slots and draws them into a NativeAdView. Building a NativeAdLoader
 * starts the work at once: it reads the slot's ad unit ID and call-to-action code from
 * AdPreferences and calls the slot's load method, but only when the network check passes and the
 * app is not ad-free. Slot 2 can send a banner to BannerAdManager instead. Each load method either
 * shows an ad already held in a companion field, which every instance shares, or builds an
 * AdLoader whose listeners get the result later. populateAdView binds the ad's assets to the
 * layout, registers the ad with the view, and styles the call-to-action button and the ad_text
 * label from the same numeric ctaColor code.
 */
package ads

import android.app.Activity
import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import ads2.BannerAdManager
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.prefs.AdPreferences

/**
 * There is no separate start call: the constructor itself picks a slot and begins loading.
 * nativeFirstAd selects the slot, from 1 to 7, and any other value makes the constructor do
 * nothing. adsNativeGuj and nativeProgressGuj go to every native slot. adsBannerLayout and
 * adsBannerProgress are used only when slot 2 is in banner mode.
 */
class NativeAdLoader(
    activity: Activity,
    adsNativeGuj: FrameLayout,
    nativeProgressGuj: RelativeLayout,
    adsBannerLayout: FrameLayout,
    adsBannerProgress: RelativeLayout,
    nativeFirstAd: Int, navItems: AdPreferences
) {

    /**
     * Assigned once in init from the constructor argument. populateAdView resolves drawables and
     * color lists against this field, not against the activity passed to a load method.
     */
    @JvmField
    var activity: Activity
    /**
     * Tag for the warning logged when native ad options cannot be set on a builder.
     */
    @JvmField
    var logTag = "NativeAdClass"

    /**
     * Holds one NativeAd per slot in static fields, so every NativeAdLoader instance sees the same
     * values. Each load method checks only its own field. Null means a new request is sent;
     * non-null means the held ad is drawn at once and no request is made. This class only reads
     * these fields and never assigns them.
     */
    companion object {
        @JvmField
        var localizationAd: NativeAd? = null
        @JvmField
        var dashboardAd: NativeAd? = null
        @JvmField
        var createAd: NativeAd? = null
        @JvmField
        var scanResultAd: NativeAd? = null
        @JvmField
        var generateResultAd: NativeAd? = null
        @JvmField
        var settingAd: NativeAd? = null
        @JvmField
        var historyAd: NativeAd? = null
    }

    /**
     * Any exception in the slot selection is caught below, and the object is still constructed.
     * This includes the NullPointerException that sharedPreferences!! throws when AdPreferences
     * has not set it. Each branch checks AdPreferences.isAdFree() itself before it reads any
     * preference.
     */
    init {
        this.activity = activity
        try {
            // When AppUtils.isNetworkConnected returns false, no slot is loaded and all passed
            // containers and progress views keep their current state.
            if (AppUtils.isNetworkConnected(activity)) {

                // Slots map one to one to companion fields: 1 localization, 2 dashboard, 3 create,
                // 4 scan result, 5 generate result, 6 setting, 7 history. Every CTA preference
                // defaults to 0, which populateAdView turns into the native_color1 tint.
                when (nativeFirstAd) {
                    1 -> {
                        // Slot 1 is the only slot that reads a media flag.
                        // setLocalizationNativeLarge, default false, reaches populateAdView as
                        // typefaceAd and decides whether the media view is shown.
                        if (!(AdPreferences.isAdFree())) {
                            // getString with a default of "" returns "" when the key is missing,
                            // and let skips only a stored null. An empty or "0" ID therefore still
                            // reaches loadLocalizationAd, which then returns without touching any
                            // view.
                            val loc: String? = AdPreferences.sharedPreferences!!.getString("setLocalizationNative", "")
                            loc?.let {
                                loadLocalizationAd(
                                    activity, loc, adsNativeGuj,
                                    AdPreferences.sharedPreferences!!.getInt("LocalizationNativeCTA", 0),
                                    nativeProgressGuj,
                                    AdPreferences.sharedPreferences!!.getBoolean("setLocalizationNativeLarge", false)
                                )
                            }
                        }
                    }

                    2 -> {
                        if (!(AdPreferences.isAdFree())) {
                            // setDashboardNativeBannerControl chooses the format. 1, which is also
                            // the default when the key is missing, loads a native ad into
                            // adsNativeGuj. 2 loads a banner into adsBannerLayout. Any other
                            // value, such as 0 or 3, loads nothing.
                            when (AdPreferences.sharedPreferences!!
                                .getInt("setDashboardNativeBannerControl", 1)) {
                                1 -> {
                                    val nativeDashboard =
                                        AdPreferences.sharedPreferences!!.getString("setDashboardNative", "")
                                    nativeDashboard?.let {
                                        loadDashboardAd(
                                            activity, nativeDashboard, adsNativeGuj,
                                            AdPreferences.sharedPreferences!!.getInt("DashboardNativeCTA", 0),
                                            nativeProgressGuj
                                        )
                                    }
                                }

                                2 -> {
                                    val nativeDashboard =
                                        AdPreferences.sharedPreferences!!.getString("setDashboardBanner", "")
                                    nativeDashboard?.let {
                                        // The banner path does not use the dashboardAd field or
                                        // the ""/"0" check in the native load methods. The ID and
                                        // the setDashboardBannerCollapse flag go straight to
                                        // BannerAdManager.loadBanner.
                                        BannerAdManager().loadBanner(
                                            activity, adsBannerLayout, nativeDashboard,
                                            adsBannerProgress, AdPreferences.sharedPreferences!!.getBoolean("setDashboardBannerCollapse", false)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    3 -> {
                        if (!(AdPreferences.isAdFree())) {
                            // Slots 3 to 7 all follow one pattern: read the slot's ad unit ID and
                            // CTA code, then call the slot's load method. That method always
                            // passes false as typefaceAd, so the media view stays hidden.
                            val nativeCreate =
                                AdPreferences.sharedPreferences!!.getString("setCreateNative", "")
                            nativeCreate?.let {
                                loadCreateAd(
                                    activity, nativeCreate, adsNativeGuj,
                                    AdPreferences.sharedPreferences!!.getInt("CreateNativeCTA", 0), nativeProgressGuj
                                )
                            }
                        }
                    }

                    4 -> {
                        if (!(AdPreferences.isAdFree())) {
                            val nativeScanResult =
                                AdPreferences.sharedPreferences!!.getString("setScanResultNative", "")
                            nativeScanResult?.let {
                                loadScanResultAd(
                                    activity, nativeScanResult, adsNativeGuj,
                                    AdPreferences.sharedPreferences!!.getInt("ScanResultNativeCTA", 0),
                                    nativeProgressGuj
                                )
                            }
                        }
                    }

                    5 -> {
                        if (!(AdPreferences.isAdFree())) {
                            val nativeGenerateResult =
                                AdPreferences.sharedPreferences!!.getString("setGenerateResultNative", "")
                            nativeGenerateResult?.let {
                                loadGenerateResultAd(
                                    activity, nativeGenerateResult, adsNativeGuj,
                                    AdPreferences.sharedPreferences!!.getInt("GenerateResultNativeCTA", 0),
                                    nativeProgressGuj
                                )
                            }
                        }
                    }

                    6 -> {
                        if (!(AdPreferences.isAdFree())) {
                            val nativeSetting =
                                AdPreferences.sharedPreferences!!.getString("setSettingNative", "")
                            nativeSetting?.let {
                                loadSettingAd(
                                    activity, nativeSetting, adsNativeGuj,
                                    AdPreferences.sharedPreferences!!.getInt("SettingNativeCTA", 0),
                                    nativeProgressGuj
                                )
                            }
                        }
                    }

                    7 -> {
                        if (!(AdPreferences.isAdFree())) {
                            val nativeHistory =
                                AdPreferences.sharedPreferences!!.getString("setHistoryNative", "")
                            nativeHistory?.let {
                                loadHistoryAd(
                                    activity, nativeHistory, adsNativeGuj,
                                    AdPreferences.sharedPreferences!!.getInt("HistoryNativeCTA", 0),
                                    nativeProgressGuj
                                )
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Printed only. Exceptions thrown inside a load method are caught there and never
            // reach this handler.
            ex.printStackTrace()
        }
    }


    /**
     * Shows adsProgress first, then takes one of two paths. If localizationAd is null, it starts
     * an asynchronous request and returns at once. AdSlotCListener receives the loaded ad, and
     * AdSlotFailedListener receives the ad events along with adsCard and adsProgress. On this path
     * the method does not hide the progress view. If an ad is held, it is drawn into a fresh
     * layout before the method returns. typefaceAd passes to populateAdView unchanged here, while
     * the other slot methods always pass false. Any exception is printed and not rethrown.
     */
    fun loadLocalizationAd(activity: Activity, adId: String, adsCard: FrameLayout, ctaColor: Int, adsProgress: RelativeLayout, typefaceAd: Boolean) {
        // Both "" and "0" count as no ad unit configured. In that case adsProgress and adsCard are
        // left exactly as they were.
        if (adId != "" && adId != "0") {
            try {
                adsProgress.visibility = View.VISIBLE
                if (localizationAd == null) {
                    // The builder is bound to this activity and ad unit. forNativeAd registers the
                    // listener that the library calls with the NativeAd once it loads.
                    val builder = AdLoader.Builder(activity, adId)
                    builder.forNativeAd(
                        AdSlotCListener(
                            activity, this@NativeAdLoader, typefaceAd, ctaColor, adsCard
                        )
                    )
                    // Video creatives begin playback muted. The options object is attached to the
                    // builder through NativeAdOptions below.
                    val videoOptionsBuilder = VideoOptions.Builder()
                    videoOptionsBuilder.setStartMuted(true)
                    val videoOptions = videoOptionsBuilder.build()
                    // Hand the native ad options, carrying the video options, to the loader
                    try {
                        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                    } catch (ex: RemoteException) {
                        // If setting the options fails, only a warning is logged. The builder is
                        // still built and the request still goes out, without these options.
                        Log.w(logTag, "Failed to specify native ad options", ex)
                    }
                    builder.withAdListener(
                        AdSlotFailedListener(
                            this@NativeAdLoader, adsCard, adsProgress
                        )
                    )
                    // Each call makes a new AdLoader and sends one default AdRequest with no
                    // extras. loadAd returns before the ad arrives.
                    val nativeApplicationLoader = builder.build()
                    val nativeAdRequest = AdRequest.Builder().build()
                    nativeApplicationLoader.loadAd(nativeAdRequest)
                } else {
                    // The layout is inflated with no parent, so it is detached until addView.
                    // removeAllViews runs first, so the card ends up holding only this ad view
                    // even if it showed one before. If the layout root is not a NativeAdView, the
                    // cast throws and the catch below absorbs it.
                    val adView = activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView
                    populateAdView(localizationAd!!, adView, typefaceAd, ctaColor)
                    adsCard.removeAllViews()
                    adsCard.addView(adView)
                    adsCard.visibility = View.VISIBLE
                    // On this path the progress view is hidden as soon as the held ad is visible.
                    adsProgress.visibility = View.GONE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }



    // Load dashboard ads
    fun loadDashboardAd(activity: Activity, adId: String, adsCard: FrameLayout, ctaColor: Int, adsProgress: RelativeLayout) {
        // Same flow as loadLocalizationAd, but keyed on dashboardAd and using AdSlotDListener.
        // That listener's constructor takes no media flag.
        if (adId != "" && adId != "0") {
            try {
                adsProgress.visibility = View.VISIBLE
                if (dashboardAd == null) {
                    val builder = AdLoader.Builder(activity, adId)
                    builder.forNativeAd(
                        AdSlotDListener(
                            activity, this@NativeAdLoader, ctaColor, adsCard
                        )
                    )
                    val videoOptionsBuilder = VideoOptions.Builder()
                    videoOptionsBuilder.setStartMuted(true)
                    val videoOptions = videoOptionsBuilder.build()
                    try {
                        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                    } catch (ex: RemoteException) {
                        Log.w(logTag, "Failed to specify native ad options", ex)
                    }
                    builder.withAdListener(
                        AdSlotFailedListener(
                            this@NativeAdLoader, adsCard, adsProgress
                        )
                    )

                    val nativeApplicationLoader = builder.build()
                    val nativeAdRequest = AdRequest.Builder().build()
                    nativeApplicationLoader.loadAd(nativeAdRequest)
                } else {
                    val adView = activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView
                    // Passing false hides the media view in populateAdView. Only the localization
                    // slot can ever show it.
                    populateAdView(dashboardAd!!, adView, false, ctaColor)
                    adsCard.removeAllViews()
                    adsCard.addView(adView)
                    adsCard.visibility = View.VISIBLE
                    adsProgress.visibility = View.GONE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // Load create ad

    fun loadCreateAd(activity: Activity, adId: String, adsCard: FrameLayout, ctaColor: Int, adsProgress: RelativeLayout) {
        // Same flow, keyed on createAd and using AdSlotEListener. Repeated calls while createAd is
        // still null each send their own request.
        if (adId != "" && adId != "0") {
            try {
                adsProgress.visibility = View.VISIBLE

                if (createAd == null) {
                    val builder = AdLoader.Builder(activity, adId)
                    builder.forNativeAd(
                        AdSlotEListener(
                            activity, this@NativeAdLoader, ctaColor, adsCard
                        )
                    )

                    val videoOptionsBuilder = VideoOptions.Builder()
                    videoOptionsBuilder.setStartMuted(true)
                    val videoOptions = videoOptionsBuilder.build()
                    try {
                        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                    } catch (ex: RemoteException) {
                        Log.w(logTag, "Failed to specify native ad options", ex)
                    }
                    builder.withAdListener(
                        AdSlotFailedListener(
                            this@NativeAdLoader, adsCard, adsProgress
                        )
                    )

                    val nativeApplicationLoader = builder.build()
                    val nativeAdRequest = AdRequest.Builder().build()
                    nativeApplicationLoader.loadAd(nativeAdRequest)
                } else {
                    val adView = activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView
                    // The held ad is reused rather than copied. A fresh NativeAdView is inflated
                    // for each call, and the ad is bound to it again.
                    populateAdView(createAd!!, adView, false, ctaColor)
                    adsCard.removeAllViews()

                    adsCard.addView(adView)

                    adsCard.visibility = View.VISIBLE
                    adsProgress.visibility = View.GONE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    //Load scan result ad
    fun loadScanResultAd(activity: Activity, adId: String, adsCard: FrameLayout, ctaColor: Int, adsProgress: RelativeLayout) {
        // Same flow, keyed on scanResultAd and using AdSlotFListener. A held ad skips the network
        // entirely, including the AdLoader and AdRequest setup below.
        if (adId != "" && adId != "0") {
            try {
                adsProgress.visibility = View.VISIBLE

                if (scanResultAd == null) {
                    val builder = AdLoader.Builder(activity, adId)
                    builder.forNativeAd(
                        AdSlotFListener(
                            activity, this@NativeAdLoader, ctaColor, adsCard
                        )
                    )
                    val videoOptionsBuilder = VideoOptions.Builder()
                    videoOptionsBuilder.setStartMuted(true)
                    val videoOptions = videoOptionsBuilder.build()
                    try {
                        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                    } catch (ex: RemoteException) {
                        Log.w(logTag, "Failed to specify native ad options", ex)
                    }
                    // The two listeners are separate objects. forNativeAd receives the ad itself,
                    // and withAdListener receives the load events.
                    builder.withAdListener(
                        AdSlotFailedListener(
                            this@NativeAdLoader, adsCard, adsProgress
                        )
                    )
                    val nativeApplicationLoader = builder.build()
                    val nativeAdRequest = AdRequest.Builder().build()
                    nativeApplicationLoader.loadAd(nativeAdRequest)
                } else {
                    val adView = activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView
                    populateAdView(scanResultAd!!, adView, false, ctaColor)
                    adsCard.removeAllViews()
                    adsCard.addView(adView)
                    adsCard.visibility = View.VISIBLE
                    adsProgress.visibility = View.GONE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    //Load generate result ad
    fun loadGenerateResultAd(activity: Activity, adId: String, adsCard: FrameLayout, ctaColor: Int, adsProgress: RelativeLayout) {
        // Same flow, keyed on generateResultAd and using AdSlotGListener. adsProgress becomes
        // visible before the null check, so it shows on both paths.
        if (adId != "" && adId != "0") {
            try {
                adsProgress.visibility = View.VISIBLE
                if (generateResultAd == null) {
                    val builder = AdLoader.Builder(activity, adId)
                    builder.forNativeAd(
                        AdSlotGListener(
                            activity, this@NativeAdLoader, ctaColor, adsCard
                        )
                    )
                    val videoOptionsBuilder = VideoOptions.Builder()
                    videoOptionsBuilder.setStartMuted(true)
                    val videoOptions = videoOptionsBuilder.build()
                    try {
                        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                    } catch (ex: RemoteException) {
                        Log.w(logTag, "Failed to specify native ad options", ex)
                    }
                    builder.withAdListener(
                        AdSlotFailedListener(
                            this@NativeAdLoader, adsCard, adsProgress
                        )
                    )
                    val nativeApplicationLoader = builder.build()
                    val nativeAdRequest = AdRequest.Builder().build()
                    nativeApplicationLoader.loadAd(nativeAdRequest)
                } else {
                    val adView = activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView
                    // The !! depends on the null check at the top of this branch.
                    populateAdView(generateResultAd!!, adView, false, ctaColor)
                    adsCard.removeAllViews()

                    adsCard.addView(adView)

                    adsCard.visibility = View.VISIBLE
                    adsProgress.visibility = View.GONE
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    //Load setting ad

    fun loadSettingAd(activity: Activity, adId: String, adsCard: FrameLayout, ctaColor: Int, adsProgress: RelativeLayout) {
        // Same flow, keyed on settingAd and using AdSlotHListener. Apart from the field and the
        // listener, the code matches the other slot methods line for line.
        if (adId != "" && adId != "0") {
            try {
                adsProgress.visibility = View.VISIBLE
                if (settingAd == null) {
                    val builder = AdLoader.Builder(activity, adId)
                    builder.forNativeAd(
                        AdSlotHListener(
                            activity, this@NativeAdLoader, ctaColor, adsCard
                        )
                    )
                    val videoOptionsBuilder = VideoOptions.Builder()
                    videoOptionsBuilder.setStartMuted(true)
                    val videoOptions = videoOptionsBuilder.build()
                    try {
                        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                    } catch (ex: RemoteException) {
                        Log.w(logTag, "Failed to specify native ad options", ex)
                    }
                    builder.withAdListener(
                        AdSlotFailedListener(
                            this@NativeAdLoader, adsCard, adsProgress
                        )
                    )
                    val nativeApplicationLoader = builder.build()
                    val nativeAdRequest = AdRequest.Builder().build()
                    nativeApplicationLoader.loadAd(nativeAdRequest)
                } else {
                    // All slots share the admob_nav_layout_small_banner layout. Only the media
                    // flag and ctaColor change how it looks.
                    val adView = activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView
                    populateAdView(settingAd!!, adView, false, ctaColor)
                    adsCard.removeAllViews()

                    adsCard.addView(adView)

                    adsCard.visibility = View.VISIBLE
                    adsProgress.visibility = View.GONE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    //Load history ad
    fun loadHistoryAd(activity: Activity, adId: String, adsCard: FrameLayout, ctaColor: Int, adsProgress: RelativeLayout) {
        // Same flow, keyed on historyAd and using AdSlotIListener. The CTA code comes from
        // HistoryNativeCTA as read in init.
        if (adId != "" && adId != "0") {
            try {
                adsProgress.visibility = View.VISIBLE
                if (historyAd == null) {
                    val builder = AdLoader.Builder(activity, adId)
                    builder.forNativeAd(
                        AdSlotIListener(
                            activity, this@NativeAdLoader, ctaColor, adsCard
                        )
                    )
                    val videoOptionsBuilder = VideoOptions.Builder()
                    videoOptionsBuilder.setStartMuted(true)
                    val videoOptions = videoOptionsBuilder.build()
                    try {
                        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                    } catch (ex: RemoteException) {
                        Log.w(logTag, "Failed to specify native ad options", ex)
                    }
                    builder.withAdListener(
                        AdSlotFailedListener(
                            this@NativeAdLoader, adsCard, adsProgress
                        )
                    )
                    val nativeApplicationLoader = builder.build()
                    val nativeAdRequest = AdRequest.Builder().build()
                    nativeApplicationLoader.loadAd(nativeAdRequest)
                } else {
                    val adView = activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner, null) as NativeAdView
                    populateAdView(historyAd!!, adView, false, ctaColor)
                    adsCard.removeAllViews()

                    adsCard.addView(adView)

                    adsCard.visibility = View.VISIBLE
                    adsProgress.visibility = View.GONE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }



    /**
     * Binds one NativeAd to an inflated NativeAdView. First it registers each asset view by layout
     * ID and fills the headline and media. Then, for each optional asset, it hides the view when
     * the ad lacks that asset and fills and shows it otherwise. After all views are set, it
     * registers the ad, attaches video callbacks when there is video, and styles the button and
     * the ad_text label from ctaColor. The layout must contain ad_media as a MediaView and
     * ad_headline as a TextView, because those casts run unchecked.
     */
    fun populateAdView(nativeAd: NativeAd, adView: NativeAdView, typefaceAd: Boolean, ctaColor: Int) {
        // Each asset view must be assigned to the NativeAdView before setNativeAd below, so that
        // the ad is registered against these views.
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline
        if (adView.mediaView != null) {
            val mediaContent = nativeAd.mediaContent
            // mediaContent!! throws when the ad has no media content. On the held-ad path, the
            // calling load method's catch absorbs this.
            adView.mediaView!!.setMediaContent(mediaContent!!)
        }

        // typefaceAd changes only visibility, since the media content was bound above either way.
        // For example, loadDashboardAd passes false, so the media view is GONE even though its
        // content is set.
        if (typefaceAd) {
            if (adView.mediaView != null) {
                adView.mediaView!!.visibility = View.VISIBLE
            }
        } else {
            if (adView.mediaView != null) {
                adView.mediaView!!.visibility = View.GONE
            }

        }
        // Each optional asset follows the same rule: a null value hides its view, and a present
        // value fills the view and makes it VISIBLE. The view-level null checks cover a layout
        // that lacks that view.
        if (nativeAd.body == null) {
            if (adView.bodyView != null) {
                adView.bodyView!!.visibility = View.GONE
            }

        } else {
            if (adView.bodyView != null) {
                adView.bodyView!!.visibility = View.VISIBLE
            }

            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            if (adView.callToActionView != null) {
                adView.callToActionView!!.visibility = View.GONE
            }
        } else {
            if (adView.callToActionView != null) {
                adView.callToActionView!!.visibility = View.VISIBLE
            }
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // The image is set before the view is shown. icon?.drawable can itself be null, and then
        // the image is cleared.
        if (nativeAd.icon == null) {
            if (adView.iconView != null) {
                adView.iconView!!.visibility = View.GONE
            }

        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )

            if (adView.iconView != null) {
                adView.iconView!!.visibility = View.VISIBLE
            }
        }

        if (nativeAd.price == null) {
            if (adView.priceView != null) {
                adView.priceView!!.visibility = View.GONE
            }

        } else {
            if (adView.priceView != null) {
                adView.priceView!!.visibility = View.VISIBLE
            }
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            if (adView.storeView != null) {
                adView.storeView!!.visibility = View.GONE
            }
        } else {
            if (adView.storeView != null) {
                adView.storeView!!.visibility = View.VISIBLE
            }
            (adView.storeView as TextView).text = nativeAd.store
        }

        // starRating is a Double, so it is converted with toFloat for RatingBar.rating.
        if (nativeAd.starRating == null) {
            if (adView.starRatingView != null) {
                adView.starRatingView!!.visibility = View.GONE
            }
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            if (adView.starRatingView != null) {
                adView.starRatingView!!.visibility = View.GONE
            }
        }

        if (nativeAd.advertiser == null) {
            if (adView.advertiserView != null) {
                adView.advertiserView!!.visibility = View.GONE
            }

        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            if (adView.advertiserView != null) {
                adView.advertiserView!!.visibility = View.VISIBLE
            }
        }

        // The ad is registered only after every asset view is assigned and filled, so impressions
        // and clicks are tracked against the views set above.
        adView.setNativeAd(nativeAd)
        // Resolve the video controller of the media content, if there is one
        val adMediaContent = nativeAd.mediaContent
        // Stays null when the ad has no media content, and then no callback is attached.
        var videoController: VideoController? = null
        if (adMediaContent != null) {
            videoController = adMediaContent.videoController
            /* First-commit code replaced by the call above (library internals), kept for reference:
            try {
                // When m() is non-null it is passed to `b` first. A RemoteException is only
                // logged, and `b` is still used as the controller below.
                if (adMediaContent.a.m() != null) {
                    adMediaContent.b.b(adMediaContent.a.m())
                }
            } catch (ex: RemoteException) {
                q6.l_2.e("Exception occurred while getting video controller", ex)
            }
            videoController = adMediaContent.b
            */
        }
        if (videoController != null) {
            // The callback is attached only when the ad carries video.
            val hasVideoContent = videoController.hasVideoContent()
            if (hasVideoContent) {
                videoController.videoLifecycleCallbacks = VideoCallback()
            }
        }
        // ctaColor chooses the button style in two tiers. Codes 10 to 17 replace the background
        // with a gradient drawable, and every other code keeps the background and tints it.
        // Example: 12 gives button_background_grad_12, 18 gives a native_color18 tint, and 0, the
        // preference default, falls through to native_color1.
        when (ctaColor) {

            17 -> {
                // The safe call skips styling when the layout has no call-to-action view.
                adView.callToActionView?.let {
                    it.background = AppCompatResources.getDrawable(activity, R.drawable.button_background_grad_17)
                }
            }

            16 -> {
                adView.callToActionView?.let {
                    it.background = AppCompatResources.getDrawable(activity, R.drawable.button_background_grad_16)
                }
            }

            15 ->{
                adView.callToActionView?.let {
                    it.background = AppCompatResources.getDrawable(activity, R.drawable.button_background_grad_15)
                }
            }

            14 -> {
                adView.callToActionView?.let {
                    it.background = AppCompatResources.getDrawable(activity, R.drawable.button_background_grad_14)
                }
            }

            13 -> {
                adView.callToActionView?.let {
                    it.background = AppCompatResources.getDrawable(activity, R.drawable.button_background_grad_13)
                }
            }

            12 -> {
                adView.callToActionView?.let {
                    it.background = AppCompatResources.getDrawable(activity, R.drawable.button_background_grad_12)
                }
            }

            11 -> {
                adView.callToActionView?.let {
                    it.background = AppCompatResources.getDrawable(activity, R.drawable.button_background_grad_11)
                }
            }

            10 ->{
                adView.callToActionView?.let {
                    it.background = AppCompatResources.getDrawable(activity, R.drawable.button_background_grad_10)
                }
            }
            else -> {

                // Reached for every code outside 10 to 17. Codes 2 to 9, 18 and 19 each have their
                // own color. 0, 1, 20 and any other value use native_color1.
                adView.callToActionView?.let {
                    val colorState = when (ctaColor) {
                        2 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color2)

                        }

                        3 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color3)
                        }


                        4 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color4)
                        }


                        5 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color5)
                        }


                        6 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color6)
                        }


                        7 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color7)
                        }


                        8 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color8)
                        }


                        9 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color9)
                        }


                        18 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color18)
                        }
                        19 -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color19)
                        }
                        else -> {
                            ContextCompat.getColorStateList(activity, R.color.native_color1)
                        }
                    }
                    // A tint is applied on top of the layout's own background, whereas the
                    // gradient branches above replace that background.
                    it.backgroundTintList = colorState
                }
            }
        }
        // The ad_text label uses a shorter map than the button: only 2 to 9 have their own color,
        // so codes 10 to 19 all give native_color1. Example: ctaColor 18 tints the button
        // native_color18 but the label native_color1. Example: ctaColor 12 gives the button a
        // gradient and the label native_color1.
        try {
            val txtGoogleAd = adView.findViewById<TextView>(R.id.ad_text)
            val colorState = when (ctaColor) {
                2 -> {
                    ContextCompat.getColorStateList(activity, R.color.native_color2)

                }

                3 -> {
                    ContextCompat.getColorStateList(activity, R.color.native_color3)
                }


                4 -> {
                    ContextCompat.getColorStateList(activity, R.color.native_color4)
                }


                5 -> {
                    ContextCompat.getColorStateList(activity, R.color.native_color5)
                }


                6 -> {
                    ContextCompat.getColorStateList(activity, R.color.native_color6)
                }


                7 -> {
                    ContextCompat.getColorStateList(activity, R.color.native_color7)
                }


                8 -> {
                    ContextCompat.getColorStateList(activity, R.color.native_color8)
                }


                9 -> {
                    ContextCompat.getColorStateList(activity, R.color.native_color9)
                }


                else -> {
                    ContextCompat.getColorStateList(activity, R.color.native_color1)
                }
            }

            // A layout without ad_text skips the label tint. This is the last step, so returning
            // early skips nothing else.
            if (txtGoogleAd == null) return;
            txtGoogleAd.backgroundTintList = colorState
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Adds no overrides, so it keeps the default video lifecycle callbacks.
     */
    class VideoCallback : VideoController.VideoLifecycleCallbacks()

}
