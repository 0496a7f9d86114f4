/*
 * Copies ad and screen settings from a finished Firebase Remote Config fetch into the app's shared
 * preferences. A splash activity builds this listener with its FirebaseRemoteConfig and itself.
 * onComplete activates the fetched values, parses one JSON string parameter, and reads its
 * sections in a fixed order, from Splash through history. From each section it takes only the
 * first array element and writes each field under its own preference key via the static
 * AdPreferences.prefs. The splash interstitial is handed to AdHelper before the later sections are
 * read, and any failure is only logged.
 */
package app.listener;

import android.content.SharedPreferences;
import android.util.Log;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.prefs.AdPreferences;

import app.admanager.AdHelper;

/**
 * Reads the fetched remote config JSON and stores each ad and screen setting in the shared preferences.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {

    /**
     * Instance whose fetch this listener waits on; onComplete activates it and reads the JSON
     * parameter from it.
     */
    public final FirebaseRemoteConfig remoteConfig;

    /**
     * Splash screen that owns the fetch: it resolves the parameter key from resources, is passed
     * to AdHelper for the splash ad, and its prefsHelper field decides whether parsing proceeds.
     */
    public final SplashActivity activity;

    /**
     * Both arguments are stored without checks; null for either surfaces only later, as an
     * exception from the checks at the top of onComplete.
     */
    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig, SplashActivity activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    /**
     * Runs once the fetch task completes, whether it succeeded or not. On success it does all
     * parsing and storing on the thread that delivers the callback. Nothing is returned or
     * rethrown, so callers see the outcome only through the stored preferences and the log.
     */
    @Override
    public final void onComplete(Task task) {
        // Fields are copied into locals first, so every later step works on the same references
        // even if a field changed.
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        SplashActivity activity = this.activity;
        boolean debug = SplashActivity.debug;
        // These Kotlin runtime checks throw NullPointerException on a null argument, and they sit
        // outside the try block, so such a failure leaves this method instead of being logged.
        Intrinsics.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed fetch skips everything below, so preferences keep whatever values an earlier
        // run stored.
        if (task.isSuccessful()) {
            // Activation makes the fetched values the ones getString returns. The returned task is
            // not awaited before the read below.
            remoteConfig.activate();
            try {
                // The parameter key comes from a string resource, not a literal, so renaming that
                // resource changes which remote parameter is read. If the parameter holds no valid
                // JSON object, the constructor below throws JSONException and the catch only logs
                // it.
                String remoteData = remoteConfig.getString(activity.getString(R.string.remote_configs));
                JSONObject jsonObject = new JSONObject(remoteData);
                // Logs the whole parsed config under the shared config123 tag that the failure
                // logs also use.
                Log.i("config123", "PriceScanner 01 " + jsonObject);

                // Every section follows the same shape: a named array whose element 0 holds the
                // settings. An empty or missing array throws JSONException here, and any further
                // elements are ignored.
                JSONObject splashObject = jsonObject.getJSONArray("Splash").getJSONObject(0);
                // The nested prefsHelper checks gate all of the parsing. If the field is null, the
                // Kotlin helper throws UninitializedPropertyAccessException, a RuntimeException
                // that the catch below logs. The values themselves are written through
                // AdPreferences.prefs, not through prefsHelper.
                if (activity.prefsHelper != null) {
                    // getString throws if the key is absent, which ends parsing before anything
                    // from this section is stored.
                    String splashInterstitial = splashObject.getString("splash_int_ad");
                    SharedPreferences sharedPreferences = AdPreferences.prefs;
                    Intrinsics.checkNotNull(sharedPreferences);
                    // Each setting is saved with its own editor and apply(). The in-memory value
                    // changes at once and the disk write happens asynchronously, so an error later
                    // keeps the writes already made. For example, if history is missing, every
                    // earlier section is still stored.
                    sharedPreferences.edit().putString("setSplashInterstitial", splashInterstitial).apply();
                    if (activity.prefsHelper != null) {
                        SharedPreferences sharedPreferences2 = AdPreferences.prefs;
                        Intrinsics.checkNotNull(sharedPreferences2);
                        // Reads back the id just stored. apply() has already updated the in-memory
                        // map, so this yields the new value. The default is "" only when the key
                        // is absent, and String.valueOf turns a null result into the text "null".
                        // The activity goes into both AdHelper arguments. Because this call comes
                        // before the later sections are parsed, a malformed later section cannot
                        // stop it.
                        AdHelper.Companion.show(activity, String.valueOf(sharedPreferences2.getString("setSplashInterstitial", "")), activity);
                        if (activity.prefsHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                            throw null;
                        }

                        // getInt from org.json also accepts numeric strings, and a fractional
                        // number is truncated. A non-numeric value throws and stops the rest of
                        // the walk.
                        int ratingDialog = splashObject.getInt("in_app_rating_dialog");
                        SharedPreferences sharedPreferences3 = AdPreferences.prefs;
                        Intrinsics.checkNotNull(sharedPreferences3);
                        sharedPreferences3.edit().putInt("getRatingDialog", ratingDialog).apply();

                        // The counter section feeds three keys, setCounterInterstitial, FirstAD
                        // and ADCounter, which other code reads by these exact names.
                        JSONObject counterObject = jsonObject.getJSONArray("counter").getJSONObject(0);
                        // Unlike the later checks, this one wraps the rest of the method, so its
                        // else branch at the end throws when prefsHelper is null.
                        if (activity.prefsHelper != null) {

                            String counterInterstitial = counterObject.getString("counter_int_ad");
                            SharedPreferences sharedPreferences1 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences1);
                            sharedPreferences1.edit().putString("setCounterInterstitial", counterInterstitial).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // Stored under FirstAD; the JSON field name and the preference key
                            // differ, so both must be changed together.
                            int firstAdValue = counterObject.getInt("first_ad_value");
                            SharedPreferences sharedPreferences4 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences4);
                            sharedPreferences4.edit().putInt("FirstAD", firstAdValue).apply();


                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // The JSON field counter is stored under ADCounter.
                            int counter = counterObject.getInt("counter");
                            SharedPreferences sharedPreferences5 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences5);
                            sharedPreferences5.edit().putInt("ADCounter", counter).apply();

                            JSONObject screenControlObject;
                            // Four booleans come from screen_control. getBoolean accepts JSON
                            // booleans or the strings true and false in any case; anything else
                            // throws.
                            screenControlObject = jsonObject.getJSONArray("screen_control").getJSONObject(0);
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // The JSON field localize_screen_firstTime is stored under
                            // setLocalizeFirstTime.
                            boolean localization = screenControlObject.getBoolean("localize_screen_firstTime");
                            SharedPreferences sharedPreferences6 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences6);
                            sharedPreferences6.edit().putBoolean("setLocalizeFirstTime", localization).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // The JSON field localize_screen_AllTime is stored under
                            // setLocalizeAllTime.
                            boolean localizeAllTime = screenControlObject.getBoolean("localize_screen_AllTime");
                            SharedPreferences sharedPreferences7 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences7);
                            sharedPreferences7.edit().putBoolean("setLocalizeAllTime", localizeAllTime).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // The JSON field onboardOne_screen_firstTime is stored under
                            // setOnBoardFirstTime.
                            boolean onBoardOne = screenControlObject.getBoolean("onboardOne_screen_firstTime");
                            SharedPreferences sharedPreferences8 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences8);
                            sharedPreferences8.edit().putBoolean("setOnBoardFirstTime", onBoardOne).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // The JSON field onboardOne_screen_AllTime is stored under
                            // setOnBoardAllTime.
                            boolean onBoardTwo = screenControlObject.getBoolean("onboardOne_screen_AllTime");
                            SharedPreferences sharedPreferences9 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences9);
                            sharedPreferences9.edit().putBoolean("setOnBoardAllTime", onBoardTwo).apply();


                            // The localization section mixes types: one boolean, one string and
                            // two ints. Each getter must match the JSON value's type or be
                            // convertible to it.
                            JSONObject localizationObject = jsonObject.getJSONArray("localization").getJSONObject(0);
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;

                            }
                            boolean localizationNativeLarge = localizationObject.getBoolean("localization_native_large");
                            SharedPreferences sharedPreferences10 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences10);
                            sharedPreferences10.edit().putBoolean("setLocalizationNativeLarge", localizationNativeLarge).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            String localizationNative = localizationObject.getString("localization_native");
                            SharedPreferences sharedPreferences11 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences11);
                            sharedPreferences11.edit().putString("setLocalizationNative", localizationNative).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // CTA values are kept as plain ints. The same pattern repeats for the
                            // dashboard, setting, scan result, generate result, create and history
                            // sections.
                            int localizationCTA = localizationObject.getInt("localization_native_CTA");
                            SharedPreferences sharedPreferences12 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences12);
                            sharedPreferences12.edit().putInt("LocalizationNativeCTA", localizationCTA).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // The JSON field localization_apply_btn_control is stored under
                            // LocalizationApplyBtnControl.
                            int localizationColor = localizationObject.getInt("localization_apply_btn_control");
                            SharedPreferences sharedPreferences13 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences13);
                            sharedPreferences13.edit().putInt("LocalizationApplyBtnControl", localizationColor).apply();


                            // The dashboard section yields an int control flag plus separate
                            // banner and native ids, written as four separate preference entries.
                            JSONObject getDashboardObject = jsonObject.getJSONArray("dashboard").getJSONObject(0);
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;

                            }
                            // The JSON field dashboard_banner_native_control is stored under
                            // setDashboardNativeBannerControl.
                            int dashboardNativeControl = getDashboardObject.getInt("dashboard_banner_native_control");
                            SharedPreferences sharedPreferences14 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences14);
                            sharedPreferences14.edit().putInt("setDashboardNativeBannerControl", dashboardNativeControl).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            String dashBoardBanner = getDashboardObject.getString("dashboard_banner");
                            SharedPreferences sharedPreferences15 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences15);
                            sharedPreferences15.edit().putString("setDashboardBanner", dashBoardBanner).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            String dashBoardNative = getDashboardObject.getString("dashboard_native");
                            SharedPreferences sharedPreferences16 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences16);
                            sharedPreferences16.edit().putString("setDashboardNative", dashBoardNative).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            int dashboardCTA = getDashboardObject.getInt("dashboard_native_CTA");
                            SharedPreferences sharedPreferences17 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences17);
                            sharedPreferences17.edit().putInt("DashboardNativeCTA", dashboardCTA).apply();


                            // The setting section holds a native id and its CTA value only.
                            JSONObject getSettingObject = jsonObject.getJSONArray("setting").getJSONObject(0);
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            String nativeNative = getSettingObject.getString("setting_native");
                            SharedPreferences sharedPreferences18 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences18);
                            sharedPreferences18.edit().putString("setSettingNative", nativeNative).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            int settingNativeCTA = getSettingObject.getInt("setting_native_CTA");
                            SharedPreferences sharedPreferences19 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences19);
                            sharedPreferences19.edit().putInt("SettingNativeCTA", settingNativeCTA).apply();

                            // The premium section is the only one with a long. cross_time is read
                            // with getLong and saved with putLong under IconTime, so readers must
                            // use getLong for that key.
                            JSONObject getPremiumObject = jsonObject.getJSONArray("premium").getJSONObject(0);

                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;

                            }
                            // The JSON field cross_control is stored under setLeftRight.
                            boolean premiumOne = getPremiumObject.getBoolean("cross_control");
                            SharedPreferences sharedPreferences20 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences20);
                            sharedPreferences20.edit().putBoolean("setLeftRight", premiumOne).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            long premiumTwo = getPremiumObject.getLong("cross_time");
                            SharedPreferences sharedPreferences21 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences21);
                            sharedPreferences21.edit().putLong("IconTime", premiumTwo).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // The JSON field back_control is stored under setPremiumBackControl.
                            boolean backButton = getPremiumObject.getBoolean("back_control");
                            SharedPreferences sharedPreferences22 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences22);
                            sharedPreferences22.edit().putBoolean("setPremiumBackControl", backButton).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // premium_screen_control_splash and premium_screen_control_all become
                            // PremiumControl and getPremiumScreenControlAll.
                            int premiumThree = getPremiumObject.getInt("premium_screen_control_splash");
                            SharedPreferences sharedPreferences23 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences23);
                            sharedPreferences23.edit().putInt("PremiumControl", premiumThree).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            int premiumFour = getPremiumObject.getInt("premium_screen_control_all");
                            SharedPreferences sharedPreferences24 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences24);
                            sharedPreferences24.edit().putInt("getPremiumScreenControlAll", premiumFour).apply();

                            // The scan_result section holds a native id and its CTA value.
                            JSONObject getResultObject = jsonObject.getJSONArray("scan_result").getJSONObject(0);
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            String scanResult = getResultObject.getString("scan_result_native");
                            SharedPreferences sharedPreferences25 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences25);
                            sharedPreferences25.edit().putString("setScanResultNative", scanResult).apply();

                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            int scanResultCTA = getResultObject.getInt("scan_result_native_CTA");
                            SharedPreferences sharedPreferences26 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences26);
                            sharedPreferences26.edit().putInt("ScanResultNativeCTA", scanResultCTA).apply();


                            // The generate_result section has the same two-field shape as
                            // scan_result.
                            JSONObject getResult = jsonObject.getJSONArray("generate_result").getJSONObject(0);
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            String generateResultNative = getResult.getString("generate_result_native");
                            SharedPreferences sharedPreferences27 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences27);
                            sharedPreferences27.edit().putString("setGenerateResultNative", generateResultNative).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            int generateResultCTA = getResult.getInt("generate_result_native_CTA");
                            SharedPreferences sharedPreferences28 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences28);
                            sharedPreferences28.edit().putInt("GenerateResultNativeCTA", generateResultCTA).apply();

                            // The create_qr section uses the same native-id plus CTA pattern.
                            JSONObject getCreate = jsonObject.getJSONArray("create_qr").getJSONObject(0);
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            String createQrNative = getCreate.getString("create_qr_native");
                            SharedPreferences sharedPreferences29 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences29);
                            sharedPreferences29.edit().putString("setCreateNative", createQrNative).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            int createCTA = getCreate.getInt("create_qr_native_CTA");
                            SharedPreferences sharedPreferences30 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences30);
                            sharedPreferences30.edit().putInt("CreateNativeCTA", createCTA).apply();

                            // history is the last section read. Reaching its final write means
                            // every section above parsed and was stored.
                            JSONObject getHistory = jsonObject.getJSONArray("history").getJSONObject(0);
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            String historyNativeAd = getHistory.getString("history_native");
                            SharedPreferences sharedPreferences31 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences31);
                            sharedPreferences31.edit().putString("setHistoryNative", historyNativeAd).apply();
                            if (activity.prefsHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                                throw null;
                            }
                            // This is the last value written.
                            int historyNativeAdCTA = getHistory.getInt("history_native_CTA");
                            SharedPreferences sharedPreferences32 = AdPreferences.prefs;
                            Intrinsics.checkNotNull(sharedPreferences32);
                            sharedPreferences32.edit().putInt("HistoryNativeCTA", historyNativeAdCTA).apply();
                        } else {
                            // Reached when prefsHelper is null at the check that wraps the counter
                            // section and everything after it. The throw lands in the catch below.
                            Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                            throw null;
                        }

                    } else {
                        // Reached when prefsHelper is null just after the splash interstitial is
                        // stored. By then that id is saved but the ad has not been shown.
                        Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                        throw null;
                    }
                } else {
                    // Reached when prefsHelper is null before any section is stored. The config
                    // string has still been parsed and logged.
                    Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
                    throw null;
                }
            } catch (Exception it) {
                // Every JSON, null-check and uninitialized-property failure inside the try ends up
                // here. Writes already applied stay in place, and the error is logged rather than
                // rethrown.
                Log.i("config123", "dataDebug 00: " + it.getMessage());
                it.printStackTrace();
            }
        } else {
            // An unsuccessful fetch is logged without the task's exception.
            Log.i("config123", "dataDebug: ");
        }
    }

}
