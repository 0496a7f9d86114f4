/*
 * Runs the app's launch screen: it builds the splash view, applies the saved language and, when
 * online, requests ad consent before starting Firebase, Mobile Ads, remote config and billing
 * through startApp. A launch counter in preferences decides whether this launch may show a splash
 * interstitial and how long the timeout waits. When the timeout fires, or earlier when the ad
 * helper reports status 400, premium users go to the screen chosen by nextScreen and other users
 * see the interstitial or a premium offer screen. Offline launches show a retry button instead and
 * onCreate does not call startApp.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization.LocalizeActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.onboard.OnBoardActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.NewWeeklyPremiumActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial;

import app.base.BaseActivity;

import app.binding.SplashBinding;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import app.listener.NavClickListener;
import app.listener.PriceLoader;
import app.listener.RemoteConfigFetchListener;

import app.premium.BillingHelper;

import ads.AppUtils;

import app.prefs.AdPreferences;

import app.admanager.AdFlowListener;
import app.admanager.AdHelper;

import app.model.PriceInfo;

/**
 * Lint's custom-splash-screen warning is suppressed for this activity; it implements the ad
 * helper's callback interfaces so the ad flow can report back through onAdResult and
 * openPremiumSplash.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity
        extends BaseActivity
        implements AdHelper.ActionCallback, AdFlowListener {

    /**
     * True only when this launch may show the splash interstitial; onCreate sets it from the
     * launch counter, and both showSplashAd and onAdResult check it. Being static, it keeps its
     * last value across activity instances in the same process.
     */
    public static boolean showPremium;
    /** Read by the consent, price and retry listeners. */
    public static boolean isStarted;
    /** Read by RemoteConfigFetchListener. */
    public static boolean debug;
    /** Set by the premium screens' dialogs: the next screen then opens without an interstitial. */
    public static boolean skipAd;
    /** The no-trial weekly product, set by PriceLoader. */
    public PriceInfo productDetails;
    /**
     * Built by hand in onCreate; every use checks it for null and throws an uninitialized-property
     * exception, so methods that touch it must not run before onCreate assigns it.
     */
    public SplashBinding binding;
    /**
     * Once-only guard for startApp: the consent success, consent failure and refreshState paths
     * can all arrive, and getAndSet lets only the first through. Nothing here resets it, so one
     * activity instance starts up at most once.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Set in onCreate; the null checks on it guard reads that actually go through the static
     * AdPreferences.prefs field.
     */
    public AdPreferences prefsHelper;
    /**
     * UMP consent state for this activity, stored by onCreate on the connected branch.
     */
    public ConsentInformation consentInformation;
    public PriceInfo priceInfo;
    /**
     * Milliseconds startApp waits before posting timeoutRunnable. onCreate overwrites it with
     * 4000, or 8000 on a launch that may show the ad; the 8000 default only remains when onCreate
     * took the offline branch.
     */
    public long splashDelay = 8000L;

    /**
     * Bound to the main looper so timeoutRunnable touches views on the UI thread; onAdResult and
     * onDestroy remove the pending runnable through this same handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs once splashDelay has passed since startApp, unless onAdResult or onDestroy removed it
     * first. Premium users go to nextScreen and the activity finishes; other users get the
     * interstitial when setSplashInterstitial is non-empty, or the premium screen otherwise.
     */
    public final Runnable timeoutRunnable =
            new Runnable() {
                @Override
                public final void run() {
                    SplashActivity splashActivity = SplashActivity.this;
                    SplashBinding splashBinding = splashActivity.binding;
                    if (splashBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar was shown by startApp and is hidden whichever way the
                    // splash ends.
                    splashBinding.progressBar.setVisibility(View.GONE);

                    AdPreferences prefsHelper1 = splashActivity.prefsHelper;
                    if (prefsHelper1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                        throw null;
                    }
                    if (AdPreferences.isPremiumUser()) {
                        // Premium users skip both the interstitial and the premium offer.
                        Intent intent = nextScreen(splashActivity);
                        splashActivity.startActivity(intent);
                        splashActivity.finish();

                        AppUtils.logEvent(splashActivity, "splash_close");

                    } else {
                        AdPreferences prefsHelper2 = splashActivity.prefsHelper;
                        if (prefsHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                            throw null;
                        }
                        // A missing setSplashInterstitial key reads as the empty default, which
                        // skips the ad and opens the premium screen directly.
                        if (!Intrinsics.areEqual(
                                AdPreferences.prefs.getString("setSplashInterstitial", ""),
                                "")) {
                            // showSplashAd still checks showPremium, so with a non-empty
                            // preference but a non-zero launch counter this also ends on the
                            // premium screen.
                            splashActivity.showSplashAd("Splash");
                        } else splashActivity.openPremiumSplash("Splash");
                    }
                }
            };

    /**
     * Where the splash leads a premium user, and where a premium screen opened by the splash goes
     * on: localization, onboarding or the main screen, by the remote-config flags.
     */
    public static Intent nextScreen(android.app.Activity splashActivity) {
        Intent intent;

        // The returned instance is discarded; the call is kept ahead of each read of the static
        // AdPreferences.prefs field.
        AdPreferences.Companion.getInstance(splashActivity);
        boolean flag = AdPreferences.isFirstLaunchDone();
        // Before the first launch is marked done the FirstTime flags apply. Example:
        // setLocalizeFirstTime false and onboarding enabled for the first time gives
        // OnBoardActivity.
        if (!flag) {
            AdPreferences.Companion.getInstance(splashActivity);

            if (AdPreferences.prefs.getBoolean("setLocalizeFirstTime", false)) {
                intent = new Intent(splashActivity, LocalizeActivity.class);
            } else {
                flag = AdPreferences.Companion.getInstance(splashActivity).showOnboardFirstTime();

                if (!flag) {
                    intent = new Intent(splashActivity, MainActivity.class);
                } else {
                    intent = new Intent(splashActivity, OnBoardActivity.class);
                }
            }
        } else {
            // Later launches use the AllTime flags instead; localization still wins over
            // onboarding, and MainActivity is the fallback when neither is set.
            AdPreferences.Companion.getInstance(splashActivity);

            if (AdPreferences.prefs.getBoolean("setLocalizeAllTime", false)) {
                intent = new Intent(splashActivity, LocalizeActivity.class);
            } else {
                AdPreferences.Companion.getInstance(splashActivity);

                flag = AdPreferences.showOnboardAllTime();
                if (!flag) {
                    intent = new Intent(splashActivity, MainActivity.class);
                } else {
                    intent = new Intent(splashActivity, OnBoardActivity.class);
                }
            }
        }

        intent.putExtra("From", "Splash");
        return intent;
    }

    /**
     * Shows the interstitial only when this launch was allowed it, passing the loading layout to
     * the ad helper along with this activity as its callback. Without showPremium the user goes
     * straight to the premium offer.
     */
    public final void showSplashAd(String nameF) {
        if (showPremium) {
            SplashBinding splashBinding = this.binding;
            if (splashBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RelativeLayout loadingLayout = splashBinding.loadingLayout;
            Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
            AdHelper.AdDisplayer.showAd(this, loadingLayout, this, "Splash");
        } else {
            openPremiumSplash("Splash");
        }
    }

    /**
     * Callback from the ad helper. Only status 400 on a launch where showPremium is true is acted
     * on: the pending timeout is cancelled so it cannot start a second navigation, and the ad is
     * shown at once instead of after splashDelay. Other codes leave the timeout to end the splash.
     */
    @Override
    public final void onAdResult(int statusCode) {
        if (statusCode == 400) {
            if (showPremium) {
                handler.removeCallbacks(timeoutRunnable);
                SplashBinding splashBinding = this.binding;
                if (splashBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                splashBinding.progressBar.setVisibility(View.GONE);

                showSplashAd("Splash");
            }
        }
    }

    /**
     * Builds the view binding by hand, applies the saved language and, on a connected device, sets
     * the splash timing and requests consent; both consent outcomes lead to startApp. Offline it
     * only shows the retry button and a toast.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View myView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.actionText;
        // Each required view is looked up in turn; a null result skips past the remaining checks
        // to the throw at the end, with id still holding that view's ID.
        TextView actionText = (TextView) ViewBindings.findChildViewById(myView, id);
        if (actionText != null) {
            id = R.id.activitySplashLogoBackground;
            ImageView activitySplashLogoBackground =
                    (ImageView) ViewBindings.findChildViewById(myView, id);
            if (activitySplashLogoBackground != null) {
                id = R.id.activitySplashNativeAd;
                FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(myView, id);
                if (nativeAd != null) {
                    id = R.id.loadingLayout;
                    RelativeLayout loadingLayout =
                            (RelativeLayout) ViewBindings.findChildViewById(myView, id);
                    if (loadingLayout != null) {
                        id = R.id.mainLayout;
                        LinearLayout mainLayout =
                                (LinearLayout) ViewBindings.findChildViewById(myView, id);
                        if (mainLayout != null) {
                            id = R.id.nativeLangLayout;
                            RelativeLayout nativeLangLayout =
                                    (RelativeLayout) ViewBindings.findChildViewById(myView, id);
                            if (nativeLangLayout != null) {
                                id = R.id.progressBar;
                                RelativeLayout progressBar =
                                        (RelativeLayout) ViewBindings.findChildViewById(myView, id);
                                if (progressBar != null) {
                                    id = R.id.tryAgain;
                                    AppCompatButton tryAgain =
                                            (AppCompatButton) ViewBindings.findChildViewById(myView, id);
                                    if (tryAgain != null) {
                                        id = R.id.txtAppName;
                                        TextView txtAppName =
                                                (TextView) ViewBindings.findChildViewById(myView, id);
                                        if (txtAppName != null) {
                                            // Three of the looked-up views must exist for the
                                            // checks to pass but are not stored in the binding.
                                            binding =
                                                    new SplashBinding(
                                                            (RelativeLayout) myView,
                                                            actionText,
                                                            nativeAd,
                                                            loadingLayout,
                                                            mainLayout,
                                                            progressBar,
                                                            tryAgain);

                                            Locale myLocale;

                                            // Reads setLanguage, English when unset, writes it
                                            // back through saveLanguage, and makes it both the
                                            // default locale and the resources locale so the
                                            // getString calls below resolve in that language. Any
                                            // exception here is only printed and the splash
                                            // carries on in the current locale.
                                            AdPreferences.Companion.getInstance(this);
                                            try {
                                                String code =
                                                        AdPreferences.prefs.getString("setLanguage", "en");
                                                AdPreferences.saveLanguage(code);
                                                myLocale = new Locale(code);
                                                Locale.setDefault(myLocale);
                                                Resources res = getResources();
                                                Configuration config = res.getConfiguration();
                                                config.setLocale(myLocale);
                                                res.updateConfiguration( config, res.getDisplayMetrics());

                                            } catch (NullPointerException e) {
                                                e.printStackTrace();

                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }

                                            SplashBinding binding1 = this.binding;
                                            if (binding1 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            setContentView(binding1.root);

                                            Window window = this.getWindow();
                                            Intrinsics.checkNotNullExpressionValue(window, "window");
                                            window.addFlags(Integer.MIN_VALUE);
                                            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

                                            // Kept for the null checks in the other methods, all
                                            // of which run after onCreate.
                                            prefsHelper = AdPreferences.Companion.getInstance(this);

                                            SplashBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Start-button text until startApp replaces it with
                                            // the action string.
                                            binding2.actionText.setText(
                                                    this.getString(R.string.get_start));


                                            AppUtils.logEvent(this, "splash");

                                            // Only a connected device goes through consent and
                                            // start-up; offline the user is left with the retry
                                            // button.
                                            final boolean analyticLogEvent =
                                                    AppUtils.isNetworkConnected(this);

                                            if (analyticLogEvent) {
                                                SplashBinding binding3 = this.binding;
                                                if (binding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppCompatButton tryAgain1 = binding3.tryAgain;
                                                Intrinsics.checkNotNullExpressionValue(tryAgain1, "binding.tryAgain");
                                                tryAgain1.setVisibility(View.GONE);

                                                // Defaults that premium users keep: no splash ad and
                                                // a 4000 ms timeout.
                                                boolean yourBoolean = false;
                                                int i = 0;
                                                long yourInt = 4000L;

                                                AdPreferences prefsHelper1 = prefsHelper;
                                                if (prefsHelper1 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                                    throw null;
                                                }

                                                // Once the counter reaches zero the splash ad is allowed and the timeout is longer.
                                                if (!AdPreferences.isPremiumUser()) {
                                                    AdPreferences prefsHelper2 = prefsHelper;
                                                    if (prefsHelper2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                                        throw null;
                                                    }

                                                    // SplashPremiumCounter counts down one per launch
                                                    // from 3. Example: a fresh install reads the default
                                                    // 3 and stores 2, then 1, then 0, each launch with a
                                                    // 4000 ms wait and no ad; the fourth launch reads 0,
                                                    // gets 8000 ms and may show the ad. This code writes
                                                    // nothing once it reaches 0, so later launches keep
                                                    // that setting.
                                                    i = AdPreferences.prefs.getInt("SplashPremiumCounter", 3);

                                                    if (i == 0) {
                                                        yourInt = 8000L;
                                                        yourBoolean = true;
                                                    } else {
                                                        AdPreferences prefsHelper3 = prefsHelper;
                                                        if (prefsHelper3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                                            throw null;
                                                        }

                                                        AdPreferences.prefs
                                                                .edit().putInt("SplashPremiumCounter", i - 1).apply();
                                                    }
                                                } else yourBoolean = false;

                                                // Both fields are set before consent is requested,
                                                // because startApp reads splashDelay and the timeout
                                                // and ad paths read showPremium.
                                                splashDelay = yourInt;
                                                showPremium = yourBoolean;

                                                ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                                                // Consent is requested with the user not tagged as
                                                // under the age of consent.
                                                builder.setTagForUnderAgeOfConsent(false);
                                                ConsentRequestParameters parameters = builder.build();

                                                ConsentInformation consentInformationW1 = UserMessagingPlatform.getConsentInformation(this);
                                                Intrinsics.checkNotNullExpressionValue(consentInformationW1, "getConsentInformation(this)");
                                                consentInformation = consentInformationW1;

                                                // Success and failure both continue to startApp, so
                                                // a consent error does not block the splash; the
                                                // started guard keeps it from running twice.
                                                ConsentInformation.OnConsentInfoUpdateSuccessListener successListener =
                                                        () -> startApp();
                                                ConsentInformation.OnConsentInfoUpdateFailureListener failureListener =
                                                        requestConsentError -> startApp();

                                                consentInformationW1.requestConsentInfoUpdate(
                                                        this,
                                                        parameters,
                                                        successListener,
                                                        failureListener);

                                            } else {
                                                SplashBinding ActivitySplash = binding;
                                                if (ActivitySplash == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Offline, the retry button is the only way forward
                                                // from this screen.
                                                ActivitySplash.tryAgain.setVisibility(View.VISIBLE);
                                                Toast.makeText(this, "No Internet Connection! ", 0)
                                                        .show();
                                            }
                                            SplashBinding binding5 = this.binding;
                                            if (binding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Wired on both branches, though the button is only
                                            // visible after an offline start.
                                            binding5.tryAgain.setOnClickListener(
                                                    new NavClickListener(0, this));

                                            // Back presses are ignored while the splash screen is shown.
                                            getOnBackPressedDispatcher().addCallback(
                                                    this,
                                                    new OnBackPressedCallback(true) {
                                                        @Override
                                                        public final void handleOnBackPressed() {
                                                        }
                                                    });

                                            // Normal exit; falling out of the nested checks means
                                            // a required view was missing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the first ID whose lookup returned null, so the message names that view's
        // resource; the exception ends onCreate.
        String str = "Missing required view with ID: ".concat(myView.getResources().getResourceName(id));
        NullPointerException nullPointerException = new NullPointerException(str);

        throw nullPointerException;
    }

    /**
     * Leaves the splash for a paid-plan screen and finishes. PremiumControl 2, also the default
     * when unset, picks PremiumActivityTrial; any other value picks NewWeeklyPremiumActivity. Both
     * are opened with From=Splash.
     */
    @Override
    public final void openPremiumSplash(String nameV) {
        Intrinsics.checkNotNullParameter(nameV, "value");
        SplashBinding splashBinding = this.binding;
        if (splashBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Swaps the loading layout for the main layout before the next screen starts.
        splashBinding.loadingLayout.setVisibility(View.GONE);

        SplashBinding splashBinding2 = this.binding;
        if (splashBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        splashBinding2.mainLayout.setVisibility(View.VISIBLE);

        // Throws NullPointerException outside the try when onCreate never set prefsHelper; the
        // catches below cover only opening the next screen.
        prefsHelper.getClass();

        // If startActivity throws, the error is logged and finish is skipped, so the splash stays
        // open.
        try {
            Intent intent;
            Log.d("TAG123", "openPremiumSplash: ");

            if (AdPreferences.prefs.getInt("PremiumControl", 2) == 2) {
                intent = new Intent(this, PremiumActivityTrial.class);
            } else {
                Log.d("TAG123", "openPremiumSplash: else");
                intent = new Intent(this, NewWeeklyPremiumActivity.class);
            }

            intent.putExtra("From", "Splash");
            startActivity(intent);
            finish();
        } catch (IllegalArgumentException e) {
            Log.d("TAG123", "IllegalArgumentException: " + e.getMessage());
            e.printStackTrace();
        } catch (IllegalStateException e2) {
            Log.d("TAG123", "IllegalStateException: " + e2.getMessage());
            e2.printStackTrace();
        } catch (Exception e3) {
            Log.d("TAG123", "Exception: " + e3.getMessage());
            e3.printStackTrace();
        }
    }

    /**
     * Starts a remote-config fetch with a one-second minimum interval, so a cached result is
     * reused only if it was fetched within the last second. RemoteConfigFetchListener handles the
     * result and receives this activity; any exception while setting up is only logged.
     */
    public final void fetchRemoteConfig() {

        try {
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            settingsBuilder.setMinimumFetchIntervalInSeconds(1L);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();

            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");

            // Applied asynchronously; the fetch below is issued right away without waiting for it.
            remoteConfig.setConfigSettingsAsync(settings);

            remoteConfig.fetch().addOnCompleteListener(new RemoteConfigFetchListener(remoteConfig, this));

        } catch (Exception e) {

            Log.i("config123", "dataDebug 01: " + e.getMessage());
            e.printStackTrace();

        }
    }

    /** Called when the consent information changes: goes on with the start (once). */
    public final void refreshState() {
        startApp();
    }

    /**
     * Drops the pending timeout so it cannot start a screen or touch views after the activity is
     * gone.
     */
    @Override
    public final void onDestroy() {
        handler.removeCallbacks(timeoutRunnable);
        super.onDestroy();
    }

    /**
     * One-time start-up after consent: shows the progress bar, initializes Firebase and Mobile
     * Ads, starts the remote-config fetch, then connects billing with a PriceLoader and schedules
     * timeoutRunnable after splashDelay. Later calls return at once because of the started flag.
     */
    public final void startApp() {
        if (started.getAndSet(true)) return;

        // A failure in SDK setup is printed and does not stop billing or the timeout below, so the
        // splash can still end.
        try {
            SplashBinding splashBinding = binding;
            if (splashBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            splashBinding.progressBar.setVisibility(View.VISIBLE);
            // Firebase is initialized before fetchRemoteConfig asks for the remote-config
            // instance.
            FirebaseApp.initializeApp(this);
            MobileAds.initialize(this);

            fetchRemoteConfig();

            SplashBinding splashBinding1 = binding;
            if (splashBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            splashBinding1.actionText.setText(getString(R.string.action));

        } catch (Exception e) {
            e.printStackTrace();
        }

        BillingHelper.startConnection(this, new PriceLoader(this));
        // Scheduled without waiting on remote config or billing; only onAdResult or onDestroy can
        // cancel it.
        handler.postDelayed(timeoutRunnable, splashDelay);
    }
}
