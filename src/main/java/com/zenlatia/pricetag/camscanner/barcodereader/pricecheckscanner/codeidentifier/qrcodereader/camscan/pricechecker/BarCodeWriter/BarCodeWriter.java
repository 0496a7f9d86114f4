/*
 * Encodes a text passed in the launch intent as a 600 by 600 QR code and shows it, either only
 * drawing it or also logging an analytics event and saving a history record. Non-premium users
 * also get a native ad loaded and an interstitial AdManager built with this activity as its
 * AdListener. The back, premium, share, browser and favourite views each get a ButtonClickListener
 * with its own index. onAdClosed reads exportAsImage and contentText to either share the bitmap as
 * a PNG or open a web search, then builds a new AdManager. onBackPressed logs an event and may
 * return to the history or favourites screen, depending on the FavCheck extra.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.BarCodeWriter;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.common.DatabaseHelper;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdManager;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.interstitial.AdListener;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.nativead.NativeAdLoader;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.prefs.PrefHelper;

import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.History.ActivityHistory;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.fav.FavActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ButtonClickListener;

public final class BarCodeWriter extends AppCompatActivity implements AdListener {
    /**
     * Rendered QR image, later written out as a PNG by onAdClosed; it stays null if encoding
     * failed or no content extra arrived.
     */
    public Bitmap barcodeBitmap;
    public BarcodeEncoder barcodeEncoder;
    public ImageView backButton;
    public ImageView barCodeImage;
    public ImageView browserButton;
    public FrameLayout adPlaceholder;
    public NativeAdLayout nativeAdLayout;

    /**
     * Raw text copied at the end of onCreate whatever branch ran, so it is null when the intent
     * had no "ImageView" extra; onAdClosed uses it as the search query.
     */
    public String contentText;
    public DatabaseHelper dbHelper;
    public ImageView favButton;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Chooses the onAdClosed branch: true shares the image, and the default false opens a search.
     */
    public boolean exportAsImage;
    public boolean isFavorite;
    public LinearLayout premiumLayout;
    /**
     * Holds the literal string "null", not a null reference, until a content extra is received.
     */
    public String scannedContent = "null";
    public ImageView shareButton;
    /**
     * Module matrix produced by MultiFormatWriter, from which the bitmap is drawn.
     */
    public BitMatrix barcodeResult;
    /**
     * Created only for non-premium users in onCreate, then replaced after every onAdClosed call.
     */
    public AdManager adManager;
    public String favState = "null";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, locking the screen to portrait.
        int requestedOrientation = 1;

        setRequestedOrientation(requestedOrientation);
        setContentView(R.layout.activity_bar_code_writer);
        favButton = findViewById(R.id.fav);
        barCodeImage = findViewById(R.id.barCode_ImageW);
        shareButton = findViewById(R.id.btn_share);
        browserButton = findViewById(R.id.browser);
        nativeAdLayout = findViewById(R.id.facebook_native);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        firebaseAnalytics = FirebaseAnalytics.getInstance((Context)this);

        backButton = findViewById(R.id.back);
        premiumLayout = findViewById(R.id.premium);
        // Captured once here; its toString form becomes the timestamp of the saved record.
        Date currentTime = Calendar.getInstance().getTime();
        dbHelper = new DatabaseHelper((Context)this);
        Intent intent = getIntent();

        String checkBol = intent.getStringExtra("check_bol");
        String content =  intent.getStringExtra("ImageView");
        String type = intent.getStringExtra("type");
        String fav = intent.getStringExtra("fav");
        // Without a "fav" extra, isFavorite stays false and the icon stays as the layout sets it.
        if (fav != null) {
            this.favState = fav;
            // The comparison ignores case, so "FAV" also counts; any other value, such as "UnFav",
            // gets the outline icon.
            if ("fav".equalsIgnoreCase(this.favState)) {
                this.isFavorite = true;

                if (this.favButton != null) {
                    favButton.setImageResource(R.drawable.ic_favoritefilled);
                }
            }  else {
                this.isFavorite = false;
                if (this.favButton != null) {
                    favButton.setImageResource(R.drawable.ic_favorite);
                }
            }
        }
        // With check_bol set the code is only drawn; otherwise it is also logged and saved to the database.
        if (checkBol != null) {
            if (content != null) {
                scannedContent = content;
                MultiFormatWriter barcodeEncoder = new MultiFormatWriter();
                try {
                    // A WriterException skips the rest of the block, leaving the bitmap null and
                    // the image view empty.
                    barcodeResult = barcodeEncoder.encode(content, BarcodeFormat.QR_CODE, 600, 600);
                    this.barcodeEncoder = new BarcodeEncoder();
                    BarcodeEncoder encoder = this.barcodeEncoder;
                    Intrinsics.checkNotNull(encoder);
                    Bitmap bitmap = encoder.createBitmap(barcodeResult);
                    this.barcodeBitmap = bitmap;
                    ImageView imageView = this.barCodeImage;
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

        } else if (content != null) {
            scannedContent = content;
            String itemNameKey = "item_name";
            String itemIdKey = "item_id";
            // Item id "02" separates this event from the back-press event, which uses "01".
            String itemId = "02";
            String contentTypeKey = "content_type";
            String eventName = "BarCodeWriter_generateQRCode";
            Bundle bundle2 = new Bundle();
            bundle2.putString(itemIdKey, itemId);
            bundle2.putString(itemNameKey, eventName);
            bundle2.putString(contentTypeKey, eventName);
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            Intrinsics.checkNotNull(firebaseAnalytics);
            // The event is logged before encoding, so it is recorded even if encoding then fails.
            firebaseAnalytics.logEvent("select_content", bundle2);
            Intrinsics.checkNotNullExpressionValue(currentTime, "currentTime");


            try {
                MultiFormatWriter barcodeEncoder2 = new MultiFormatWriter();
                this.barcodeResult = barcodeEncoder2.encode(content, BarcodeFormat.QR_CODE, 600, 600);
                // Unlike the first branch, this assigns the field directly rather than a local
                // copy.
                barcodeEncoder = new BarcodeEncoder();
                Intrinsics.checkNotNull(barcodeEncoder);

                Bitmap generatedBitmap = barcodeEncoder.createBitmap(barcodeResult);
                barcodeBitmap = generatedBitmap;
                ImageView imageView2 = barCodeImage;
                if (imageView2 != null) {
                    imageView2.setImageBitmap(generatedBitmap);
                }
                // Reached only after encoding succeeds, so a WriterException also skips saving the
                // record.
                DatabaseHelper databaseHelper = dbHelper;
                if (databaseHelper != null) {
                    // On this path the intent must carry a "type" extra; a null type makes
                    // checkNotNull throw, and the WriterException handler does not catch that.
                    Intrinsics.checkNotNull(type);
                    Intrinsics.checkNotNull(content);
                    String timestamp = currentTime.toString();
                    Intrinsics.checkNotNullExpressionValue(timestamp, "currentTime.toString()");
                    // Saved with the type, the encoded text, the timestamp, the favourite state
                    // "UnFav", an empty field and the status "active".
                    databaseHelper.insertRecord(type, content, timestamp, "UnFav", "", "active");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dbhelper");
                    throw null;
                }

            } catch (WriterException e2) {
                e2.printStackTrace();
            }
        }
        contentText = content;

        // Premium users skip the whole block, so adManager stays null and no native ad loads.
        PrefHelper prefHelper = PrefHelper.getPrefInstance((Context)this);
        Intrinsics.checkNotNullExpressionValue(prefHelper, "PrefHelper.getPrefInstance(this)");
        if (!prefHelper.isPremium()) {
            NativeAdLayout adLayout = nativeAdLayout;
            Intrinsics.checkNotNull(adLayout);
            FrameLayout placeholder = adPlaceholder;
            Intrinsics.checkNotNull(placeholder);
            PrefHelper fbPrefHelper = PrefHelper.getPrefInstance((Context)this);
            Intrinsics.checkNotNullExpressionValue(fbPrefHelper, "PrefHelper.getPrefInstance(this)");
            // Values stored in shared preferences win over the defaults from string resources.
            String fbNativeId = PrefHelper.sharedPreferences.getString("fb_result_n", fbPrefHelper.context.getString(R.string.fb_result_n));
            PrefHelper admobPrefHelper = PrefHelper.getPrefInstance((Context)this);
            Intrinsics.checkNotNullExpressionValue(admobPrefHelper, "PrefHelper.getPrefInstance(this)");
            String admobNativeId = PrefHelper.sharedPreferences.getString("adb_result_n", admobPrefHelper.context.getString(R.string.adb_result_n));
            Intrinsics.checkNotNullExpressionValue(PrefHelper.getPrefInstance((Context)this), "PrefHelper.getPrefInstance(this)");
            // Config is read from the same key again a few lines below, with the same default of
            // 1.
            int nativeConfig = PrefHelper.sharedPreferences.getInt("config_result_n", 1);
            NativeAdLoader nativeAdLoader = new NativeAdLoader((Context)this, adLayout, placeholder, fbNativeId, admobNativeId, nativeConfig);
            PrefHelper prefHelper2 = PrefHelper.getPrefInstance((Context)this);
            Intrinsics.checkNotNullExpressionValue(prefHelper2, "PrefHelper.getPrefInstance(this)");
            int nativeAdConfig = PrefHelper.sharedPreferences.getInt("config_result_n", 1);
            nativeAdLoader.loadAd(nativeAdConfig);
            PrefHelper prefHelper3 = PrefHelper.getPrefInstance((Context)this);

            Intrinsics.checkNotNullExpressionValue(prefHelper3, "PrefHelper.getPrefInstance(this)");
            String strn = prefHelper3.getFbAdId();
            PrefHelper prefHelper4 = PrefHelper.getPrefInstance((Context)this);

            Intrinsics.checkNotNullExpressionValue(prefHelper4, "PrefHelper.getPrefInstance(this)");
            String strh=prefHelper4.getAdmobAdId();
            PrefHelper prefHelper5 = PrefHelper.getPrefInstance((Context)this);
            Intrinsics.checkNotNullExpressionValue(prefHelper5, "PrefHelper.getPrefInstance(this)");
            Integer i =  prefHelper5.getAdConfig();
            // Passes this activity, which implements AdListener, so the manager can report back to
            // onAdClosed.
            this.adManager = new AdManager((Context)this,strn,strh,i,this);
        }
        ImageView imageView3 = backButton;
        Intrinsics.checkNotNull(imageView3);
        // Each button gets its own ButtonClickListener built from a distinct index from 0 to 4 and
        // this activity.
        imageView3.setOnClickListener(new ButtonClickListener(0,this));

        LinearLayout linearLayout = premiumLayout;
        Intrinsics.checkNotNull(linearLayout);
        linearLayout.setOnClickListener(new ButtonClickListener(1,this));
        ImageView imageView4 = shareButton;
        Intrinsics.checkNotNull(imageView4);
        imageView4.setOnClickListener(new ButtonClickListener(2,this));
        ImageView imageView5 = browserButton;

        Intrinsics.checkNotNull(imageView5);
        imageView5.setOnClickListener(new ButtonClickListener(3,this));

        ImageView imageView6 = favButton;
        // The favourite view is null-checked here, while the other four views make checkNotNull
        // throw if the layout lacks them.
        if (imageView6 != null) {
            imageView6.setOnClickListener(new ButtonClickListener(4,this));
        }
    }

    @Override
    public void onBackPressed() {

        // Item id "01" marks the back-press event, next to "02" for code generation.
        Bundle bundle = new Bundle();
        String itemIdKey = "item_id";
        String itemId = "01";
        String itemNameKey = "item_name";
        String eventName = "BarCodeWriter_onBackPress";
        String contentTypeKey = "content_type";
        bundle.putString(itemIdKey, itemId);
        bundle.putString(itemNameKey, eventName);
        bundle.putString(contentTypeKey, eventName);
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        Intrinsics.checkNotNull(firebaseAnalytics);
        firebaseAnalytics.logEvent("select_content", bundle);
        String stringExtra = getIntent().getStringExtra("FavCheck");
        Intent intent;
        Intent intent2;
        // areEqual is null-safe, so a missing FavCheck extra matches neither branch and only
        // finish runs.
        if (Intrinsics.areEqual("HistoryActivity", stringExtra)) {
             intent2 = new Intent((Context)this, ActivityHistory.class);
            startActivity(intent2);
        } else if (Intrinsics.areEqual("FavActivity", stringExtra)) {
             intent = new Intent((Context)this, FavActivity.class);
            startActivity(intent);
        }
        // Runs in every case, so this screen leaves the back stack after any target screen starts.
        finish();
    }


    // Shares the code as a PNG or searches its text, then prepares the next ad.
    @Override
    public void onAdClosed() {
        try {
            // True shares the rendered image; false searches the raw text.
            if (exportAsImage) {
                Bitmap temp_img = barcodeBitmap;
                Intrinsics.checkNotNull(temp_img);
                // mkdirs returns false when the folder already exists; that result is ignored,
                // which is harmless.
                File f = new File(getExternalCacheDir(), "my_images/");
                f.mkdirs();

                // The fixed name means each share overwrites the previous image.
                File file = new File(f, "Image_123.png");
                FileOutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect.
                    temp_img.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                Context applicationContext = getApplicationContext();
                // The authority is the package name plus ".provider"; FileProvider throws
                // IllegalArgumentException unless a provider with that authority exposes this
                // cache path.
                Uri uriForFile = FileProvider.getUriForFile((Context)this, applicationContext.getPackageName() + ".provider", file);


                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without the read grant, the receiving app could not open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM,uriForFile);
                shareIntent.setType("image/png");

                startActivity(shareIntent);

            } else {
                String bitmap = contentText;
                Intrinsics.checkNotNull(bitmap);
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // Text is form-encoded before joining the query, so "milk 1L" becomes "milk+1L"
                // and "&" becomes "%26".
                String encodedQuery = URLEncoder.encode(bitmap, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encodedQuery, "URLEncoder.encode(bitmap, \"UTF-8\")");
                // With the example above the page opened is the search for q=milk+1L.
                Uri uri = Uri.parse("http://www.google.com/search?q=" + encodedQuery);
                startActivity(new Intent("android.intent.action.VIEW", uri));
            }
            // Runs after either branch with no premium check, so a fresh interstitial manager is
            // built even when onCreate skipped ads.
            PrefHelper prefHelper = PrefHelper.getPrefInstance((Context)this);
            Intrinsics.checkNotNullExpressionValue(prefHelper, "PrefHelper.getPrefInstance(this)");
            String strn = prefHelper.getFbAdId();
            PrefHelper prefHelper1 = PrefHelper.getPrefInstance((Context)this);
            Intrinsics.checkNotNullExpressionValue(prefHelper1, "PrefHelper.getPrefInstance(this)");
            String strh =prefHelper1.getAdmobAdId();
            PrefHelper prefHelper2 = PrefHelper.getPrefInstance((Context)this);
            Intrinsics.checkNotNullExpressionValue(prefHelper2, "PrefHelper.getPrefInstance(this)");
            Integer ih = prefHelper2.getAdConfig();
            this.adManager = new AdManager((Context)this,strn,strh,ih,this);
        } catch (Throwable th) {
            // Checked exceptions such as UnsupportedEncodingException from URLEncoder leave as
            // they are, and the throw keyword lets the compiler accept that this catch never
            // completes normally.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so no cast
        // check runs and the original throwable propagates.
        throw (T) thrown;
    }
}
