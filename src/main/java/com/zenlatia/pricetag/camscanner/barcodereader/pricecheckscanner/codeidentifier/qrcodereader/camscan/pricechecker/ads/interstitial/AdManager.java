/*
 * Wraps one AdMob interstitial: the constructor starts loading, showAd takes the loaded ad once,
 * and each exit (no ad, dismissed or failed) goes through closed, which restores appOpenAllowed
 * and notifies the listener.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial of the older screens: loads the AdMob unit at once; showing it (or finding none
 * loaded) reports "closed" to the listener, so the screen's flow goes on.
 */
public class AdManager {
    /** Read by the app-open manager: false while an interstitial is on screen. */
    public static boolean appOpenAllowed = true;

    private final AdListener listener;
    private InterstitialAd interstitialAd;

    /** Callers pass (Facebook id, AdMob id) but for ScannerActivity, whose order is the other way; the second id is loaded. */
    public AdManager(Context context, String firstId, String secondId, Integer config, AdListener listener) {
        this.listener = listener;
        // If the load fails or has not finished, showAd finds null and reports closed at once; an
        // ad that loads late waits for the next call.
        InterstitialAd.load(context, secondId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public void showAd(Integer config, Activity activity) {
        InterstitialAd ad = interstitialAd;
        // The ad is taken and cleared before showing, so a second showAd never reuses the ad
        // already shown.
        interstitialAd = null;
        if (ad == null) {
            closed();
            return;
        }
        // Keeps the app-open ad off while this interstitial is on screen; closed sets it back.
        appOpenAllowed = false;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                closed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                closed();
            }
        });
        ad.show(activity);
    }

    public void show(Integer config, Activity activity) {
        showAd(config, activity);
    }

    private void closed() {
        appOpenAllowed = true;
        // All four listener names are called in this order; an implementer overriding more than
        // one gets each call.
        listener.onDismissed();
        listener.onAdClosed();
        listener.onAdReload();
        listener.openMainActivity();
    }
}
