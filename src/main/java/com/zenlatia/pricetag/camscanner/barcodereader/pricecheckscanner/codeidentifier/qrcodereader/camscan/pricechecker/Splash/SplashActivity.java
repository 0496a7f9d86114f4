/*
 * Runs the splash screen. onCreate makes the window full-screen with a transparent status bar,
 * sets up analytics and preferences, loads a native ad unless the user is ad-free, and builds an
 * AdManager for interstitials with this activity as its listener. Ad unit IDs and ad types come
 * from PrefHelper, with string resources as fallbacks. A SplashProgressTask runs on its own thread
 * while a SplashTimeoutTask is posted to run after splashDelay milliseconds. MainActivity opens
 * when AdManager calls onDismissed, and back presses go through a Yes/No exit dialog.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Splash;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b0.b.b.b.f.a.ml1;

import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.MainActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdListener;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdManager;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.nativead.NativeAdLoader;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.startup.StartupHelper;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.base.AppPreferences;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.base.BaseActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils.PrefHelper;

public final class SplashActivity extends BaseActivity implements AdListener {

    /**
     * Delay in milliseconds before SplashTimeoutTask runs. It is read only once, in onCreate, so
     * changing it later has no effect on the current launch.
     */
    public int splashDelay = 8000;
    public ProgressBar progressBar;
    public TextView statusText;
    public FirebaseAnalytics firebaseAnalytics;
    public AppPreferences prefs;
    public AdManager adManager;
    public Handler handler = new Handler();
    public NativeAdLayout nativeAdLayout;
    public FrameLayout adPlaceholder;
    public int retryCount = 0;
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not close the splash; only the
        // Yes listener, which is handed this activity, can act on it.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Do you really want to exit ?");
        alert.setPositiveButton("Yes", new ExitConfirmListener(this));
        alert.setNegativeButton("No", ExitCancelListener.INSTANCE);
        alert.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window w = getWindow();
        View decorView = w.getDecorView();
        // Full screen: hide the status bar
        decorView.setSystemUiVisibility(4);

        Window window = getWindow();
        // setStatusBarColor and the bar-background flag exist only from API 21, so older devices
        // keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            // Let the window draw the system bar backgrounds
            window.addFlags(Integer.MIN_VALUE);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(a0.i.f.a.c(this, android.R.color.transparent));
        }
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_splash);
        b0.b.d.g.e(getApplicationContext());

        ml1.Y(SplashActivity.this);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseMessaging.d().h.k(subscriber -> FirebaseMessaging.h("pricechecker", subscriber));
        nativeAdLayout = findViewById(R.id.facebook_native);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        this.prefs = new AppPreferences(this);

        AppPreferences appPreferences = this.prefs;
        SharedPreferences.Editor editor = appPreferences.sharedPreferences.edit();
        editor.putBoolean("BannerFirstTimeOpen", true);
        // commit writes synchronously, so the flag is stored before any later reader in this
        // launch; it is set to true on every launch.
        editor.commit();

        new StartupHelper().setup(this);
        PrefHelper prefHelper = PrefHelper.getPrefInstance(this);
        // Only the native ad depends on the ad-free flag; the interstitial AdManager below is
        // built either way.
        if (!prefHelper.isAdFree()) {
            NativeAdLayout adLayout = this.nativeAdLayout;
            FrameLayout frameLayout = adPlaceholder;
            PrefHelper prefHelper2 = PrefHelper.getPrefInstance(this);
            // A stored value for the key wins, and the string resource is used only when the key
            // was never saved; with no "fb_splash_n" entry, R.string.fb_splash_n is returned.
            String fb_id = PrefHelper.sharedPreferences.getString("fb_splash_n", prefHelper2.context.getString(R.string.fb_splash_n));
            PrefHelper prefHelper3 = PrefHelper.getPrefInstance(this);
            String adb_id = PrefHelper.sharedPreferences.getString("adb_splash_n", prefHelper3.context.getString(R.string.adb_splash_n));
            PrefHelper prefHelper4 = PrefHelper.getPrefInstance(this);
            int i = prefHelper4.getNativeAdType();

            NativeAdLoader nativeAdLoader = new NativeAdLoader(this, adLayout, frameLayout, fb_id, adb_id, i);
            PrefHelper prefHelper5 = PrefHelper.getPrefInstance(this);
            // The native ad type is read again here, so the value passed to the constructor and
            // the one passed to loadAd come from separate reads.
            nativeAdLoader.loadAd(prefHelper5.getNativeAdType());
        }

        PrefHelper prefHelper2 = PrefHelper.getPrefInstance(this);
        String str = prefHelper2.getFbInterstitialId();
        PrefHelper prefHelper3 = PrefHelper.getPrefInstance(this);
        String str2 = prefHelper3.getAdbInterstitialId();
        PrefHelper prefHelper4 = PrefHelper.getPrefInstance(this);
        Integer num = prefHelper4.getInterstitialAdType();
        // Passing this as the AdListener is what routes onDismissed back to this activity.
        this.adManager = new AdManager(this, str, str2, num, this);

        // Both views are looked up before the progress thread starts, so the task sees them
        // already assigned.
        progressBar = findViewById(R.id.progressBar1);
        statusText = findViewById(R.id.textView1);

        // Run on a background thread
        SplashProgressTask loadTask = new SplashProgressTask(this);
        new Thread(loadTask).start();

        // The Handler is created on the main thread during onCreate, so the timeout runs there,
        // splashDelay ms (8000 by default) after onCreate; nothing in this class removes it.
        new Handler().postDelayed(new SplashTimeoutTask(SplashActivity.this), splashDelay);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDismissed() {
        // The splash is not finished here, so it stays on the back stack under MainActivity.
        Intent i = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(i);
    }
}
