/*
 * Shows a Google Mobile Ads banner inside a given container, keeping one AdView in a static field
 * that every call shares. loadBanner returns early for an empty or "0" unit id. It destroys an
 * AdView built for a different activity, and it moves an existing AdView of the same activity into
 * the new container without sending a new request. Otherwise it builds a new AdView sized from the
 * screen width in dp, adds it to the container and loads it, with a placeholder layout visible
 * meanwhile. A BannerListener or CollapsibleBannerListener, set after the request, then decides
 * whether the container or the placeholder stays visible.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdManager {
    /**
     * Static, so a single banner is shared by every BannerAdManager and outlives each call;
     * getContext() returns the activity it was created with.
     */
    public static AdView adView;

    public final void loadBanner(Activity activity, FrameLayout container, String ad_id,
                                 RelativeLayout placeholder, boolean is_collapsible_banner) {
        Log.d("BannerAdClass", ad_id);
        // ad_id must be non-null because equals is called on it; an empty or "0" id returns before
        // any view changes, so container and placeholder keep their current visibility.
        if (ad_id.equals("") || ad_id.equals("0")) {
            return;
        }

        // An AdView built for another activity is detached and destroyed, and a new one is loaded.
        if (adView != null && adView.getContext() != activity) {
            ViewParent oldParent = adView.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(adView);
            }
            adView.destroy();
            adView = null;
        }

        // An existing AdView of the same activity is moved into the new container rather than
        // loaded again. It must leave its old parent first, because addView throws
        // IllegalStateException for a view that already has one.
        if (adView != null) {
            AdView child = adView;
            try {
                if (child.getParent() != null) {
                    AdView child2 = adView;
                    ViewParent parent = child2 != null ? child2.getParent() : null;
                    ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (group != null) {
                        group.removeView(adView);
                    }
                }
                // The reused banner keeps the ad it already loaded; no new request is sent, so the
                // container is shown and the placeholder hidden at once.
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                placeholder.setVisibility(View.GONE);
            } catch (IllegalStateException | NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        if (is_collapsible_banner) {
            if (adView != null) {
                adView.destroy();
            }
            adView = null;
        }
        // 0 is View.VISIBLE: the placeholder shows while the new request is pending.
        placeholder.setVisibility(0);

        adView = new AdView(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = (float) outMetrics.widthPixels;
        float density = (float) outMetrics.density;
        // Width in dp, truncated by the cast: for example 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        // Height follows the width, capped at 15% of the screen height
        // (at most 90, at least 50).
        Context context = activity.getApplicationContext() != null ?
                activity.getApplicationContext() : activity;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded: for example 2340 px at density 2.75 gives 851.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks missing display metrics and selects AdSize.INVALID.
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The size actually applied comes from the SDK's anchored adaptive banner size for
            // adWidth in the current orientation.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        }

        // This local shadows the static field, and the addView calls below add this same instance.
        AdView adView = BannerAdManager.adView;
        if (adView != null) {
            adView.setAdSize(adSize);
        }

        Bundle extras = new Bundle();
        // These extras are attached only to the collapsible request built below.
        extras.putString("collapsible", "bottom");
        AdView adView2 = BannerAdManager.adView;
        if (adView2 != null) {
            adView2.setAdUnitId(ad_id);
        }
        if (is_collapsible_banner) {
            AdRequest adRequest =
                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            if (!(container.getVisibility() == View.VISIBLE)) {
                container.setVisibility(View.VISIBLE);
            }
            // Earlier children are removed first so the container holds just this banner.
            container.removeAllViews();
            container.addView(adView);
            AdView adView3 = BannerAdManager.adView;
            if (adView3 != null) {
                adView3.loadAd(adRequest);
            }

            AdView adView4 = BannerAdManager.adView;
            if (adView4 != null) {
                // The listener is set after loadAd; its callbacks switch visibility between
                // container and placeholder once the request succeeds or fails.
                adView4.setAdListener(new CollapsibleBannerListener(this, container, placeholder));
            }
        } else {
            // Plain request with no network extras.
            AdRequest adRequest2 = new AdRequest.Builder().build();
            if (!(container.getVisibility() == View.VISIBLE)) {
                container.setVisibility(View.VISIBLE);
            }
            container.removeAllViews();
            container.addView(adView);
            AdView adView5 = BannerAdManager.adView;
            if (adView5 != null) {
                adView5.loadAd(adRequest2);
            }

            AdView adView6 = BannerAdManager.adView;
            if (adView6 != null) {
                adView6.setAdListener(new BannerListener(this, container, placeholder));
            }
        }
    }
}
