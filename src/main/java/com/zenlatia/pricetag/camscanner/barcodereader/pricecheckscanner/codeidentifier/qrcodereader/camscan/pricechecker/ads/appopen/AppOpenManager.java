package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdManager;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.baseClass.BaseApplication;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static and checked in onStart, so a second ad is never shown while one is on screen.
     */
    public static boolean isShowingAd = false;

    /**
     * Static and overwritten by every constructor. All instances use the id passed to the most
     * recent one.
     */
    public static String adUnitId = "YOUR_AD_UNIT_ID";
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final BaseApplication app;
    public Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load. It stays 0 until an ad arrives.
     */
    public long loadTime = 0;

    public AppOpenManager(BaseApplication app, String str) {
        this.app = app;
        // Activity callbacks keep currentActivity pointing at the foreground activity for showing
        // the ad.
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adUnitId = str;
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad that is still fresh.
        if (isAdAvailable()) {
            // Fresh means loaded less than 14,400,000 ms ago: 4 h × 3600 s × 1000.
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        // Freshness is measured from arrival of the ad, not from the request.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    // Failures are dropped. The next onStart retries, because no ad is available.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };

        // Start loading the app open ad
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(this.app, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        /* First-commit code replaced by the call above (library internals), kept for reference:
        // Build the request with a test device and start loading the app open ad
        no2 requestBuilder = new no2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        oo2 request = new oo2(requestBuilder);
        q.i(this.app, "Context cannot be null.");
        q.i(adUnitId, "adUnitId cannot be null.");
        gb adapterCreator = new gb();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            gl2 adSize = gl2.f();
            ql2 clientFactory = bm2.j.b;
            if (clientFactory == null) {
                throw null;
            }
            sm2 adLoader = (sm2) new vl2(clientFactory, this.app, adSize, adUnitId, adapterCreator).b(this.app, false);
            adLoader.t4(new ll2(1));
            adLoader.j4(new dh2(loadCallback, adUnitId));
            adLoader.p3(el2.a(this.app, request));
        } catch (RemoteException ex) {
            u.C1("#007 Could not call remote method.", ex);
        }
        */
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // A loaded ad is used for at most four hours
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    /**
     * Shows the ad on start when one is available, otherwise requests a new one.
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // While AdManager.appOpenAllowed is false, onStart neither shows nor loads an ad.
        if (AdManager.appOpenAllowed) {
            // loadAd itself returns early when a fresh ad exists, so calling it here while an ad
            // shows does not replace that ad.
            if (isShowingAd || !isAdAvailable()) {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            } else {
                Log.d("AppOpenManager", "Will show ad.");
                AppOpenContentCallback fullScreenContentCallback =
                        new AppOpenContentCallback(this);
                // The callback is attached before showing, so events from this display reach
                // AppOpenContentCallback.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // This is null after any onActivityDestroyed until another activity starts or
                // resumes.
                Activity activity = this.currentActivity;
                appOpenAd.show(activity);
                /* First-commit code replaced by the calls above (library internals), kept for reference:
                fh2 ad = (fh2) appOpenAd;
                // The callback is attached before showing, so events from this display reach
                // AppOpenContentCallback.
                ad.b.l = fullScreenContentCallback;
                // This is null after any onActivityDestroyed until another activity starts or
                // resumes.
                Activity activity = this.currentActivity;
                if (ad == null) {
                    throw null;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ad.a.G4(new b0.b.b.b.d.b<>(activity), ad.b);
                } catch (RemoteException ex) {
                    u.C1("#007 Could not call remote method.", ex);
                }
                */
            }
        }
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the field, so the ad attaches to the activity now in
        // front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This is cleared for whichever activity is destroyed, even if it is not the current one.
        currentActivity = null;
    }
}
