/*
 * Keeps the banner call shape of the older screens while only clearing the given container.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/** Banner of the older screens (AdMob, Facebook fallback). Nothing loads: the containers stay empty. */
public class AdHelper {
    public void loadAd(Activity activity, String admobId, FrameLayout container, AdSize admobSize, FrameLayout placeholder,
                       String facebookId, com.facebook.ads.AdSize facebookSize, int config) {
        // A null container is skipped; otherwise any views left in it are removed, so it ends
        // empty.
        if (container != null) {
            container.removeAllViews();
        }
    }
}
