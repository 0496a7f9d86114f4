/*
 * First screen of the app, with two modes chosen by a stored launch flag. On first launch it shows
 * a privacy-policy panel: ticking a circular checkbox enables a continue button that logs
 * analytics and opens SplashActivity, while unticking makes the button show a toast. On later
 * launches it shows a splash panel, subscribes to a messaging topic, runs startup initialisation,
 * and, unless the user is ad-free, loads a native ad and prepares an interstitial AdManager. It
 * then starts a background progress task and schedules a delayed start task after
 * splashDelayMillis. As the AdListener, it opens MainActivity when openMainActivity is called
 * back.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Permission;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.PrivacyPolicy.PrivacyPolicy;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Scan.MainActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdListener;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdManager;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.nativead.NativeAdLoader;
import app.base.BaseActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.common.base.AppPreferences;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.exit.ExitingActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.loading.DelayedStartTask;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.loading.ProgressTask;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.startup.StartupInitializer;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils.helper.CircleCheckBox;

import java.util.HashMap;

public final class PermissionActivity extends BaseActivity implements AdListener {
    /**
     * Set in the constructor to the class's simple name and used as the log tag for the ad-ID
     * debug lines.
     */
    public String logTag;
    public SharedPreferences prefs;
    public RelativeLayout permissionLayout;
    public RelativeLayout splashLayout;
    public FirebaseAnalytics analytics;
    public ProgressBar progressBar;
    public TextView progressText;
    public int counter;
    public Handler handler = new Handler();
    public NativeAdLayout nativeAdLayout;
    public FrameLayout adPlaceholder;
    public AdManager adLoader;
    /**
     * Created lazily by findCachedView; it maps boxed view ids to looked-up views.
     */
    public HashMap viewCache;
    /**
     * Delay in milliseconds before DelayedStartTask runs; the constructor sets it to 8000, so the
     * task fires eight seconds after onCreate.
     */
    public int splashDelayMillis;

    /**
     * super.onBackPressed is not called, so back does not finish this activity by default. It runs
     * ExitHelper.onExit and then opens ExitingActivity on top.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        startActivity(new Intent(this, ExitingActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_permission);
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.facebook_native);
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        permissionLayout = (RelativeLayout) findViewById(R.id.permission);
        splashLayout = (RelativeLayout) findViewById(R.id.splash);
        analytics = FirebaseAnalytics.getInstance(this);
        // Mode 0 is MODE_PRIVATE. This store receives the "firstStart" flag written by the
        // checkbox below.
        prefs = getSharedPreferences("prefs", 0);
        // The AppPreferences singleton is created on first use with the application context, so it
        // does not hold a reference to this activity.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(getApplicationContext());
        }
        SharedPreferences launchPrefs = AppPreferences.instance.preferences;
        // The privacy policy screen is shown until the first launch has been completed
        boolean showPermission = launchPrefs == null ? true : !launchPrefs.getBoolean("FirstTimeOpen", false);
        if (showPermission) {
            RelativeLayout layout = permissionLayout;
            layout.setVisibility(View.VISIBLE);
            layout = splashLayout;
            layout.setVisibility(View.GONE);
            // Lookups go through findCachedView and are null-checked, so a layout without these
            // ids skips the wiring instead of crashing.
            TextView privacyPolicyText = (TextView) findCachedView(R.id.pp_textView);
            if (privacyPolicyText != null) {
                privacyPolicyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PermissionActivity.this.startActivity(new Intent(PermissionActivity.this, PrivacyPolicy.class));
                    }
                });
            }
            // The continue button gets no listener here until the checkbox changes state. Each
            // later toggle replaces the listener, so the most recent tick decides what a tap does.
            CircleCheckBox checkBox = (CircleCheckBox) findCachedView(R.id.chbx);
            if (checkBox != null) {
                checkBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CircleCheckBox box, boolean isChecked) {
                        // Ticking stores firstStart as false and arms the continue button.
                        // Unticking in the else branch stores true and swaps in the toast
                        // listener.
                        if (isChecked) {
                            SharedPreferences preferences = PermissionActivity.this.prefs;
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("firstStart", false);
                            editor.apply();
                            Button continueButton = (Button) PermissionActivity.this.findCachedView(R.id.permission_continue_button);
                            if (continueButton != null) {
                                continueButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        FirebaseAnalytics firebaseAnalytics = PermissionActivity.this.analytics;
                                        if (firebaseAnalytics != null) {
                                            firebaseAnalytics.setUserProperty("activity_PrivacyPolicy", "activity_PrivacyPolicy");
                                        }

                                        // A standard select_content event, described by item id,
                                        // item name and content type.
                                        Bundle params = new Bundle();
                                        params.putString("item_id", "1");
                                        params.putString("item_name", "Activity_PrivacyPolicy_permission_continue_button");
                                        params.putString("content_type", "permission_continue_button");
                                        FirebaseAnalytics eventAnalytics = PermissionActivity.this.analytics;
                                        if (eventAnalytics != null) {
                                            eventAnalytics.logEvent("select_content", params);
                                        }

                                        // SplashActivity is started without finishing this
                                        // activity, so it stays on the back stack.
                                        PermissionActivity.this.startActivity(new Intent(PermissionActivity.this, SplashActivity.class));
                                    }
                                });
                            }
                        } else {
                            SharedPreferences preferences = PermissionActivity.this.prefs;
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("firstStart", true);
                            editor.apply();
                            Button continueButton = (Button) PermissionActivity.this.findCachedView(R.id.permission_continue_button);
                            continueButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // A duration of 0 is Toast.LENGTH_SHORT.
                                    Toast.makeText(PermissionActivity.this, "Please agree with our privacy policy to continue !", 0).show();
                                }
                            });
                        }

                    }
                });
            }
        } else {
            // Returning-user path: the splash panel replaces the permission panel before any
            // startup work or ad loading begins.
            RelativeLayout layout = permissionLayout;
            layout.setVisibility(View.GONE);
            layout = splashLayout;
            layout.setVisibility(View.VISIBLE);
            FirebaseMessaging.getInstance().subscribeToTopic("pricechecker");
            new StartupInitializer().init(this);
            // Native and interstitial ads are set up only when the user is not ad-free. In that
            // case adLoader stays null.
            if (!PrefHelper.getPrefInstance(this).isAdFree()) {
                NativeAdLayout adLayout = nativeAdLayout;
                FrameLayout placeholder = adPlaceholder;
                PrefHelper fbHelper = PrefHelper.getPrefInstance(this);
                // Ad unit ids are read from stored keys. When a key is absent, the string resource
                // of the same name is used as the default.
                String fbNativeId = PrefHelper.preferences.getString("fb_splash_n", fbHelper.context.getString(R.string.fb_splash_n));
                PrefHelper admobHelper = PrefHelper.getPrefInstance(this);
                String admobNativeId = PrefHelper.preferences.getString("adb_splash_n", admobHelper.context.getString(R.string.adb_splash_n));
                // The native ad style is read from preferences twice, once for the constructor and
                // once for load.
                NativeAdLoader nativeAdLoader = new NativeAdLoader(this, adLayout, placeholder, fbNativeId, admobNativeId,
                        PrefHelper.getPrefInstance(this).getNativeAdStyle());
                nativeAdLoader.load(PrefHelper.getPrefInstance(this).getNativeAdStyle());
                String tag = logTag;
                StringBuilder message = new StringBuilder("load:  ");
                message.append(PrefHelper.getPrefInstance(this).getFacebookInterstitialId());
                Log.d(tag, message.toString());
                tag = logTag;
                message = new StringBuilder("load: ");
                message.append(PrefHelper.getPrefInstance(this).getAdmobInterstitialId());
                Log.d(tag, message.toString());
                // This activity is passed as the AdListener, which is how openMainActivity at the
                // end of the class gets called.
                adLoader = new AdManager(this, PrefHelper.getPrefInstance(this).getFacebookInterstitialId(),
                        PrefHelper.getPrefInstance(this).getAdmobInterstitialId(),
                        PrefHelper.getPrefInstance(this).getInterstitialType(), this);
            }

            progressBar = (ProgressBar) findViewById(R.id.progressBar1);
            progressText = (TextView) findViewById(R.id.textView1);
            // The progress views are assigned just before ProgressTask starts, because the task
            // receives this activity and runs off the main thread.
            Thread progressThread = new Thread(new ProgressTask(this));
            progressThread.start();
            (new Handler()).postDelayed(new DelayedStartTask(this), (long) this.splashDelayMillis);
        }

    }

    /**
     * Runs before onCreate, so logTag and splashDelayMillis are ready when the splash path reads
     * them.
     */
    public PermissionActivity() {
        String simpleName = PermissionActivity.class.getSimpleName();
        this.logTag = simpleName;
        this.splashDelayMillis = 8000;
    }

    /**
     * Looks up the id in the map first and calls findViewById only on a miss, storing the result.
     * For example, a second call for R.id.chbx returns the stored checkbox without searching the
     * hierarchy again. An id that is not in the layout stores null, so it is searched again on
     * every call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cached = (View) viewCache.get(id);
        View view = cached;

        if (cached == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }

    @Override
    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }
}
