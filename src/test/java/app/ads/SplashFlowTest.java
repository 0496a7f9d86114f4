/*
 * Robolectric tests of the splash screen under a fixed remote config. One test checks where the
 * splash goes next; the other checks that fetched values are copied into AdPreferences and that
 * the splash logs its analytics event. Both run through launchFourthTime, which installs the
 * config, resets the splash premium counter, builds the splash and runs nine seconds of
 * main-looper time. The test config values are cleared after every test so none carry into the
 * next.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AdPreferences;

/** The splash on a fourth launch, with the remote config of the tests. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    /**
     * The whole config is one JSON string, and each section holds a one-element array of one
     * object. The ad unit strings differ per key, so reading setHistoryNative back as
     * ca-app-pub-1/history shows which key landed in which preference.
     */
    static final String CONFIG = "{\"Splash\":[{\"splash_int_ad\":\"ca-app-pub-1/splash\",\"in_app_rating_dialog\":1}],"
            + "\"counter\":[{\"counter_int_ad\":\"ca-app-pub-1/counter\",\"first_ad_value\":2,\"counter\":3}],"
            + "\"screen_control\":[{\"localize_screen_firstTime\":true,\"localize_screen_AllTime\":false,\"onboardOne_screen_firstTime\":true,\"onboardOne_screen_AllTime\":false}],"
            + "\"localization\":[{\"localization_native_large\":true,\"localization_native\":\"ca-app-pub-1/lang\",\"localization_native_CTA\":4,\"localization_apply_btn_control\":1}],"
            + "\"dashboard\":[{\"dashboard_banner_native_control\":2,\"dashboard_banner\":\"ca-app-pub-1/banner\",\"dashboard_native\":\"ca-app-pub-1/dash\",\"dashboard_native_CTA\":5}],"
            + "\"setting\":[{\"setting_native\":\"ca-app-pub-1/setting\",\"setting_native_CTA\":6}],"
            + "\"premium\":[{\"cross_control\":true,\"cross_time\":2000,\"back_control\":false,\"premium_screen_control_splash\":2,\"premium_screen_control_all\":1}],"
            + "\"scan_result\":[{\"scan_result_native\":\"ca-app-pub-1/scan\",\"scan_result_native_CTA\":7}],"
            + "\"generate_result\":[{\"generate_result_native\":\"ca-app-pub-1/gen\",\"generate_result_native_CTA\":8}],"
            + "\"create_qr\":[{\"create_qr_native\":\"ca-app-pub-1/create\",\"create_qr_native_CTA\":9}],"
            + "\"history\":[{\"history_native\":\"ca-app-pub-1/history\",\"history_native_CTA\":3}]}";

    @After
    public void noConfig() {
        FirebaseRemoteConfig.setTestValues(null);
    }

    SplashActivity launchFourthTime() {
        // The app reads the whole config as the single value under remote_configs.
        FirebaseRemoteConfig.setTestValues(Collections.singletonMap("remote_configs", CONFIG));
        AdPreferences.prefs.edit().putInt("SplashPremiumCounter", 0).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the looper clock forward nine seconds and runs everything posted within
        // that span, delayed steps included. By the time this returns, the splash has reached its
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        return splash;
    }

    @Test
    public void interstitialThatDoesNotShowLetsTheSplashGoOn() {
        SplashActivity splash = launchFourthTime();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Even though no interstitial appears, the splash must still start the premium screen and
        // finish itself.
        assertEquals(PremiumActivityTrial.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fetchedConfigLandsInThePreferencesAndTheSplashLogsItsEvent() {
        launchFourthTime();
        SharedPreferences prefs = AdPreferences.prefs;
        assertEquals("ca-app-pub-1/splash", prefs.getString("setSplashInterstitial", ""));
        assertEquals("ca-app-pub-1/history", prefs.getString("setHistoryNative", ""));
        // cross_time of 2000 is stored as a long under IconTime, so it has to be read back with
        // getLong.
        assertEquals(2000L, prefs.getLong("IconTime", 0));
        assertEquals(2, prefs.getInt("PremiumControl", 0));
        boolean logged = false;
        // Every logged event is checked, so the test passes wherever P_S_splash sits among the
        // logged events.
        for (android.util.Pair<String, android.os.Bundle> event : FirebaseAnalytics.LOGGED_EVENTS) {
            logged |= event.first.equals("P_S_splash");
        }
        assertTrue(logged);
    }
}
