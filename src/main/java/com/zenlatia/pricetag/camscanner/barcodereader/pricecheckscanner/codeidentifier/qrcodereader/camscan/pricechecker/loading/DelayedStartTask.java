/*
 * Reads the activity's adLoader when it runs, not when it is built, so a loader set during the
 * wait is used. With a loader, the ad type comes from PrefHelper's interstitial config, which is 1
 * when nothing is stored. Without one, the main screen opens straight away.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.loading;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Permission.PermissionActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper;

/** End of the older splash wait: shows the interstitial (which opens the scanner when closed), or opens it at once. */
public final class DelayedStartTask implements Runnable {
    private final PermissionActivity activity;

    public DelayedStartTask(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.adLoader != null) {
            activity.adLoader.showAd(PrefHelper.getPrefInstance(activity).getInterstitialType(), activity);
        } else {
            activity.openMainActivity();
        }
    }
}
