/*
 * Shows a four-column grid of nineteen code-generator choices, opens the matching generator screen
 * when one is tapped, and logs each choice to Firebase Analytics. onCreate builds the item list
 * and binds it to a GenerateAdapter that reports taps back through onItemClick. For non-premium
 * users it also sets up a native ad and an interstitial AdManager, using IDs read from PrefHelper.
 * onItemClick stores the tapped position in selectedPosition and then either calls onAdClosed at
 * once or asks the AdManager to show its ad, with this activity as the listener. onAdClosed turns
 * selectedPosition into the screen to start and, for non-premium users, builds a new AdManager for
 * the next tap.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.QR;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateBarcodeISBN;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateBarcodeProduct;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRClipboard;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRContact;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQREmail;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQREvent;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRFacebook;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRGeo;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRInstagram;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRLink;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRMyCard;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRPaypal;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRSpotify;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRText;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRTwitter;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRViber;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRWhatsapp;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRWifi;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate.GenerateQRYoutube;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.adapter.BackClickListener;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.adapter.GenerateAdapter;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.adapter.PremiumClickListener;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.adapter.SpacingItemDecoration;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdListener;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdManager;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.nativead.NativeAdLoader;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.listeners.ItemClickListener;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.model.GenerateItem;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.base.BaseActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.utils.PrefHelper;

import java.util.ArrayList;

/**
 * Implements ItemClickListener so the adapter can hand taps to this activity, and AdListener so
 * the activity can be given to AdManager as its listener.
 */
public final class QRActivity extends BaseActivity implements ItemClickListener, AdListener {
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Index of the last tapped grid item, written by onItemClick and read later by onAdClosed,
     * which may run only after an ad is dismissed. It starts at 0, so an onAdClosed call before
     * any tap would open the Text generator.
     */
    public int selectedPosition;
    /**
     * Static, so one adapter reference is shared by every instance of this activity; each onCreate
     * replaces it with an adapter bound to the new instance.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static GenerateAdapter adapter;
    public RecyclerView myRecyclerView;
    public NativeAdLayout nativeAdLayout;
    /**
     * Stays null for premium users because it is assigned only in the non-premium branches of
     * onCreate and onAdClosed; onItemClick depends on that null check to skip the ad.
     */
    public AdManager interstitialAd;
    public FrameLayout adPlaceholder;
    public LinearLayout premiumLayout;
    public ImageView backButton;
    /**
     * Starts empty and is replaced in onCreate by the same list that is handed to the adapter.
     */
    public ArrayList<GenerateItem> items = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Runs the shared back-press helper first, then logs the event, then lets the base class
        // perform the default back handling.
        BackPressHelper.handleBackPress();
        // The logged values are fixed and do not depend on which item, if any, was chosen.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "019");
        bundle.putString("item_name", "QRActivity_GenerateQRGeo_onBackPress");
        bundle.putString("content_type", "QRActivity_GenerateQRGeo_onBackPress");
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.logEvent("select_content", bundle);
        super.onBackPressed();
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is the platform's portrait orientation constant, which keeps the grid in portrait; the
        // SuppressLint annotation above silences the lint warning about locking it.
        setRequestedOrientation(1);
        setContentView(R.layout.activity_qr);
        this.premiumLayout = findViewById(R.id.premium);
        this.backButton = findViewById(R.id.back);
        // Must be set before any tap or back press, because logSelectContent and onBackPressed use
        // this field without a null check.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Entry order defines the positions that onAdClosed maps to screens: index 0 "Text" opens
        // GenerateQRText, index 4 "ISBN" opens GenerateBarcodeISBN, and index 18 "Geo" opens
        // GenerateQRGeo. Adding, removing or reordering an entry needs the same change in that
        // switch, or taps will open the wrong screen or none at all.
        ArrayList<GenerateItem> generateItems = d0.f.b.a(new GenerateItem[]{new GenerateItem("Text", R.drawable.ic_text), new GenerateItem("Link", R.drawable.ic_link), new GenerateItem("Contact", R.drawable.ic_contact), new GenerateItem("Product", R.drawable.ic_product), new GenerateItem("ISBN", R.drawable.ic_mycard), new GenerateItem("WIFI", R.drawable.ic_wifi), new GenerateItem("Clipboard", R.drawable.ic_clipboard), new GenerateItem("Facebook", R.drawable.ic_facebook), new GenerateItem("Youtube", R.drawable.ic_youtube), new GenerateItem("Whatsapp", R.drawable.ic_whatsapp), new GenerateItem("MyCard", R.drawable.ic_mycard), new GenerateItem("Mail", R.drawable.ic_email), new GenerateItem("PayPal", R.drawable.ic_paypal), new GenerateItem("Instagram", R.drawable.qstagram), new GenerateItem("Viber", R.drawable.ic_viber), new GenerateItem("Twitter", R.drawable.ic_twitter), new GenerateItem("Event", R.drawable.ic_event), new GenerateItem("Spotify", R.drawable.ic_spotify), new GenerateItem("Geo", R.drawable.ic_geo)});
        this.items = generateItems;
        // The activity is passed in as the click listener, so taps on grid cells reach
        // onItemClick.
        adapter = new GenerateAdapter(this, generateItems, this);
        View findViewById = findViewById(R.id.history_result_qrtext_recyclerview);
        this.myRecyclerView = (RecyclerView) findViewById;
        this.nativeAdLayout = findViewById(R.id.facebook_native);
        this.adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // Four columns means the 19 items fill four full rows plus three cells in a fifth row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        this.myRecyclerView.setLayoutManager(gridLayoutManager);
        this.myRecyclerView.addItemDecoration(new SpacingItemDecoration());
        // Tells the RecyclerView that adapter changes do not alter its own size; nothing in this
        // activity changes the list after it is built.
        this.myRecyclerView.setHasFixedSize(true);
        this.myRecyclerView.setLayoutManager(gridLayoutManager);
        this.myRecyclerView.setAdapter(adapter);
        PrefHelper prefHelper = PrefHelper.getPrefInstance(this);
        // Premium users skip all ad setup, so no native ad is requested and interstitialAd stays
        // null.
        if (!prefHelper.isPremium()) {
            NativeAdLayout nativeAdLayout = this.nativeAdLayout;
            FrameLayout frameLayout = this.adPlaceholder;
            PrefHelper fbNativePrefs = PrefHelper.getPrefInstance(this);
            // Each ad ID is looked up in preferences under its key, with the bundled string
            // resource passed as the default value.
            String fbNativeId = PrefHelper.preferences.getString("fb_generate_n", fbNativePrefs.context.getString(R.string.fb_generate_n));
            PrefHelper adbNativePrefs = PrefHelper.getPrefInstance(this);
            String adbNativeId = PrefHelper.preferences.getString("adb_generate_n", adbNativePrefs.context.getString(R.string.adb_generate_n));
            PrefHelper.getPrefInstance(this);
            // The native config defaults to 1 when nothing is stored. The same key is read again
            // for loadAd below, so both calls get the same value unless preferences change in
            // between.
            int nativeConfig = PrefHelper.preferences.getInt("config_generate_n", 1);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this, nativeAdLayout, frameLayout, fbNativeId, adbNativeId, nativeConfig);
            PrefHelper.getPrefInstance(this);
            nativeAdLoader.loadAd(PrefHelper.preferences.getInt("config_generate_n", 1));
            PrefHelper fbInterstitialPrefs = PrefHelper.getPrefInstance(this);
            String fbInterstitialId = PrefHelper.preferences.getString("fb_generate_i", fbInterstitialPrefs.context.getString(R.string.fb_generate_i));
            PrefHelper adbInterstitialPrefs = PrefHelper.getPrefInstance(this);
            String adbInterstitialId = PrefHelper.preferences.getString("adb_generate_i", adbInterstitialPrefs.context.getString(R.string.adb_generate_i));
            PrefHelper configPrefs = PrefHelper.getPrefInstance(this);
            // The interstitial config comes from getInterstitialConfig and is read again on every
            // tap in onItemClick for showAd.
            Integer interstitialConfig = configPrefs.getInterstitialConfig();
            // This activity is passed as the AdListener, which ties the ad manager to onAdClosed.
            this.interstitialAd = new AdManager(this, fbInterstitialId, adbInterstitialId, interstitialConfig, this);
        }
        LinearLayout linearLayout = this.premiumLayout;
        // The premium and back buttons are wired for every user, premium or not, because this code
        // runs outside the premium check.
        linearLayout.setOnClickListener(new PremiumClickListener(this));
        ImageView imageView = this.backButton;
        imageView.setOnClickListener(new BackClickListener(this));
    }

    // Opens the chosen generator once the interstitial is done, then prepares the next one.
    @Override
    public void onAdClosed() {
        // A position outside 0 to 18 matches no case, so nothing is started or logged, but the
        // interstitial below is still rebuilt.
        String itemName;
        switch (this.selectedPosition) {
            case 0:
                startActivity(new Intent(this, GenerateQRText.class));
                itemName = "QRActivity_GenerateQRText";
                // The analytics id is "0" followed by the position, so position 12 gives "012";
                // the item name is also used as the content type.
                logSelectContent("00", itemName, itemName);
                break;
            case 1:
                startActivity(new Intent(this, GenerateQRLink.class));
                itemName = "QRActivity_GenerateQRLink";
                logSelectContent("01", itemName, itemName);
                break;
            case 2:
                startActivity(new Intent(this, GenerateQRContact.class));
                itemName = "QRActivity_GenerateQRContact";
                logSelectContent("02", itemName, itemName);
                break;
            case 3:
                startActivity(new Intent(this, GenerateBarcodeProduct.class));
                itemName = "QRActivity_GenerateBarcodeProduct";
                logSelectContent("03", itemName, itemName);
                break;
            case 4:
                startActivity(new Intent(this, GenerateBarcodeISBN.class));
                itemName = "QRActivity_GenerateBarcodeISBN";
                logSelectContent("04", itemName, itemName);
                break;
            case 5:
                startActivity(new Intent(this, GenerateQRWifi.class));
                itemName = "QRActivity_GenerateQRWifi";
                logSelectContent("05", itemName, itemName);
                break;
            case 6:
                startActivity(new Intent(this, GenerateQRClipboard.class));
                itemName = "QRActivity_GenerateQRClipboard";
                logSelectContent("06", itemName, itemName);
                break;
            case 7:
                startActivity(new Intent(this, GenerateQRFacebook.class));
                itemName = "QRActivity_GenerateQRFacebook";
                logSelectContent("07", itemName, itemName);
                break;
            case 8:
                startActivity(new Intent(this, GenerateQRYoutube.class));
                itemName = "QRActivity_GenerateQRYoutube";
                logSelectContent("08", itemName, itemName);
                break;
            case 9:
                startActivity(new Intent(this, GenerateQRWhatsapp.class));
                itemName = "QRActivity_GenerateQRWhatsapp";
                logSelectContent("09", itemName, itemName);
                break;
            case 10:
                startActivity(new Intent(this, GenerateQRMyCard.class));
                itemName = "QRActivity_GenerateQRMyCard";
                logSelectContent("010", itemName, itemName);
                break;
            case 11:
                startActivity(new Intent(this, GenerateQREmail.class));
                itemName = "QRActivity_GenerateQREmail";
                logSelectContent("011", itemName, itemName);
                break;
            case 12:
                startActivity(new Intent(this, GenerateQRPaypal.class));
                itemName = "QRActivity_GenerateQRPaypal";
                logSelectContent("012", itemName, itemName);
                break;
            case 13:
                startActivity(new Intent(this, GenerateQRInstagram.class));
                itemName = "QRActivity_GenerateQRInstagram";
                logSelectContent("013", itemName, itemName);
                break;
            case 14:
                startActivity(new Intent(this, GenerateQRViber.class));
                itemName = "QRActivity_GenerateQRViber";
                logSelectContent("014", itemName, itemName);
                break;
            case 15:
                startActivity(new Intent(this, GenerateQRTwitter.class));
                itemName = "QRActivity_GenerateQRTwitter";
                logSelectContent("015", itemName, itemName);
                break;
            case 16:
                startActivity(new Intent(this, GenerateQREvent.class));
                itemName = "QRActivity_GenerateQREvent";
                logSelectContent("016", itemName, itemName);
                break;
            case 17:
                startActivity(new Intent(this, GenerateQRSpotify.class));
                itemName = "QRActivity_GenerateQRSpotify";
                logSelectContent("017", itemName, itemName);
                break;
            case 18:
                startActivity(new Intent(this, GenerateQRGeo.class));
                itemName = "QRActivity_GenerateQRGeo";
                logSelectContent("018", itemName, itemName);
                break;
        }
        // Premium status is read again here instead of being cached, so a user who became premium
        // after onCreate stops getting new interstitials.
        PrefHelper prefHelper = PrefHelper.getPrefInstance(this);
        if (!prefHelper.isPremium()) {
            PrefHelper fbInterstitialPrefs = PrefHelper.getPrefInstance(this);
            String fbInterstitialId = PrefHelper.preferences.getString("fb_generate_i", fbInterstitialPrefs.context.getString(R.string.fb_generate_i));
            PrefHelper adbInterstitialPrefs = PrefHelper.getPrefInstance(this);
            String adbInterstitialId = PrefHelper.preferences.getString("adb_generate_i", adbInterstitialPrefs.context.getString(R.string.adb_generate_i));
            PrefHelper configPrefs = PrefHelper.getPrefInstance(this);
            Integer interstitialConfig = configPrefs.getInterstitialConfig();
            // Replaces the previous manager with a new one built from the same preference keys as
            // in onCreate, so the next tap in onItemClick has a fresh instance to show.
            this.interstitialAd = new AdManager(this, fbInterstitialId, adbInterstitialId, interstitialConfig, this);
        }
    }

    /**
     * Sends a Firebase select_content event with the item_id, item_name and content_type
     * parameters; firebaseAnalytics must already have been set by onCreate.
     */
    public final void logSelectContent(String id, String itemName, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", itemName);
        bundle.putString("content_type", contentType);
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.logEvent("select_content", bundle);
    }

    // Non-premium users see the interstitial first when one is loaded.
    @Override
    public void onItemClick(int i) {
        // Stored before the branch because onAdClosed reads it later, possibly only after the ad
        // has been dismissed.
        this.selectedPosition = i;
        PrefHelper prefHelper = PrefHelper.getPrefInstance(this);
        // Both cases navigate at once: premium users never get the interstitial, and a null
        // manager means none was created for this activity.
        if (prefHelper.isPremium() || this.interstitialAd == null) {
            onAdClosed();
            return;
        }
        AdManager adManager = this.interstitialAd;
        PrefHelper configPrefs = PrefHelper.getPrefInstance(this);
        // The config is fetched fresh on each tap, and the activity is passed as the listener
        // given to the manager for this showing.
        adManager.showAd(configPrefs.getInterstitialConfig(), this);
    }
}
