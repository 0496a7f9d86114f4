// Stand-in for Google Mobile Ads (not served here): full-screen ad events; a show reports dismissed at once.
package com.google.android.gms.ads;

/**
 * The real callback also has onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
