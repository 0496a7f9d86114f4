/*
 * Keeps the native-ad call shape of the older screens while only clearing the given placeholder;
 * load delegates to loadAd.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;

/** Native ad of the older screens (Facebook first, AdMob after). Nothing loads: the placeholder stays empty. */
public class NativeAdLoader {
    private final FrameLayout placeholder;

    public NativeAdLoader(Context context, NativeAdLayout adLayout, FrameLayout placeholder, String facebookId, String admobId, int config) {
        this.placeholder = placeholder;
    }

    public void loadAd(int config) {
        // A null placeholder is skipped; otherwise it is emptied of any views left from before.
        if (placeholder != null) {
            placeholder.removeAllViews();
        }
    }

    public void load(int config) {
        loadAd(config);
    }
}
