/*
 * Keeps one preloaded interstitial in a static field that every screen shares: Companion.show
 * fills it and display consumes it, so a load must come before a display. When display finds the
 * field empty, or the user is ad-free, it hides the loading view and runs the callback at once.
 * Otherwise the callback waits until the ad is dismissed or fails to show.
 */
package app.admanager;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.prefs.AdPreferences;

/**
 * The app's one interstitial (also imported as ads.AdHelper, adhelper.AdHelper and zd.AdHelper).
 * Companion.show preloads it and reports to an AdFlowListener; AdDisplayer and Companion.showAd
 * show it over a loading view and then hand the tag to the ActionCallback. When no ad is ready
 * (or the user is ad-free) the callback is called at once, so the flow always goes on.
 */
public final class AdHelper {
    public static final Companion Companion = new Companion();
    /**
     * A later successful load replaces an ad not yet shown, and a failed load clears it.
     */
    public static InterstitialAd interstitialAd;

    /** What runs after the interstitial. Screens implement one of the two names. */
    public interface ActionCallback {
        /**
         * Each default forwards to the other, so an implementation must override at least one;
         * display always enters through onAction.
         */
        default void onAction(String tag) {
            openPremiumSplash(tag);
        }

        default void openPremiumSplash(String tag) {
            onAction(tag);
        }
    }

    public static final class AdDisplayer {
        /**
         * The two entry points differ only in the loading view's type, since display accepts any
         * View.
         */
        public static void showAd(Activity activity, RelativeLayout loading, ActionCallback callback, String tag) {
            display(activity, loading, callback, tag);
        }

        public static void showInterstitial(Activity activity, ConstraintLayout loading, ActionCallback callback, String tag) {
            display(activity, loading, callback, tag);
        }
    }

    public static final class Companion {
        /** Loads the interstitial of adUnitId; the listener gets 400 when it is ready, else the error code. */
        public void show(Activity activity, String adUnitId, AdFlowListener listener) {
            // An id of "" or "0", or an ad-free user, skips the request and reports 0 at once, so
            // the caller never waits on a load.
            if (adUnitId.equals("") || adUnitId.equals("0") || isAdFree()) {
                listener.onAdResult(0);
                return;
            }
            InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    listener.onAdResult(400);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("AdHelper", "onAdFailedToLoad: " + loadAdError.getMessage());
                    // Cleared so that an ad left from an earlier load is not shown after this
                    // failure.
                    interstitialAd = null;
                    listener.onAdResult(loadAdError.getCode());
                }
            });
        }

        public void showAd(Activity activity, RelativeLayout loading, ActionCallback callback, String tag) {
            display(activity, loading, callback, tag);
        }
    }

    static boolean isAdFree() {
        // With preferences not yet set up this is false, so ads stay enabled.
        return AdPreferences.prefs != null && AdPreferences.isAdFree();
    }

    static void display(Activity activity, View loading, ActionCallback callback, String tag) {
        // Read into a local once, so clearing the field below leaves this call's ad in hand.
        InterstitialAd ad = interstitialAd;
        if (ad == null || isAdFree()) {
            loading.setVisibility(View.GONE);
            callback.onAction(tag);
            return;
        }
        // An interstitial is shown once.
        interstitialAd = null;
        loading.setVisibility(View.VISIBLE);
        // Set before show so that dismissal and show failure both hide the loading view and then
        // reach the callback.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loading.setVisibility(View.GONE);
                callback.onAction(tag);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                loading.setVisibility(View.GONE);
                callback.onAction(tag);
            }
        });
        ad.show(activity);
    }
}
