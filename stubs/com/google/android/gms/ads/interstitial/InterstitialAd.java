// Stand-in for Google Mobile Ads (not served here): interstitial; load reports "no fill", show reports dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Posts onAdFailedToLoad (no fill). */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(
                () -> loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows nothing; reports dismissed. */
    public void show(Activity activity) {
        // Dismissed fires at once, without the onAdShowedFullScreenContent that the real
        // interstitial sends first.
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
