/*
 * Interface made only of empty default methods, so an implementer overrides just the name it uses.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial;

/**
 * Called when an interstitial is closed, or at once when there is none to show. The older screens
 * name this one callback four ways; each overrides the name it uses.
 */
public interface AdListener {
    default void onDismissed() {
    }

    default void onAdClosed() {
    }

    default void onAdReload() {
    }

    default void openMainActivity() {
    }
}
