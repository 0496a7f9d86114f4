/*
 * Hosts the app's navigation graph in a bare activity and opens each form by making it the graph's
 * start destination, so no hub or home screen runs first. Each check types into a form, presses
 * generate, requires the result screen and decodes its QR bitmap with ZXing's QR reader to compare
 * with the expected text. Profile forms turn a handle into a profile link or keep a full link, and
 * phone forms join a country code to a number. Joined forms combine several fields, the zoomE form
 * drops spaces from a meeting number, and the app form lists installed packages and encodes a
 * store link.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The social and app forms in the navigation graph: typed input to the QR on the result screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SocialFormsTest {
    private AppCompatActivity activity;
    private NavController nav;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // commitNow attaches the host at once, so its controller exists when it is fetched on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        nav = host.getNavController();
    }

    private View open(int destination) {
        // A new graph for every call: setGraph then starts from the given form alone, with nothing
        // left on the back stack from a previous open.
        NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);
        graph.setStartDestination(destination);
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        return current().requireView();
    }

    private Fragment current() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the QR code the result screen shows. */
    private String shownQr() throws Exception {
        // The destination is checked first, so a refused generate fails here with a clear mismatch
        // rather than at a missing image.
        assertEquals(R.id.generatedResultFragment, nav.getCurrentDestination().getId());
        ImageView image = current().requireView().findViewById(R.id.resultImageView);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // QRCodeReader reads only QR codes, unlike the MultiFormatReader used for the
        // result-screen tests.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private String generate(int destination, int field, String text) throws Exception {
        View root = open(destination);
        type(root, field, text);
        click(root, R.id.generate);
        return shownQr();
    }

    private static void layout(RecyclerView list) {
        // EXACTLY specs give the list a real 1080 by 4000 size; without a measure and layout pass,
        // the RecyclerView has no child rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The list row whose text view shows the given text. */
    private static View tileNamed(RecyclerView list, String text) {
        // Only laid-out rows are children, so a row outside the 4000-pixel area cannot be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // findViewsWithText matches by case-insensitive containment, so the first row whose
            // text merely contains the label is the one returned.
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
        // AssertionError fails the test like any failed assert and names the missing label.
        throw new AssertionError("no row " + text);
    }

    /** Clicks the hub's tile of that label; returns the form it opened, which must be the given one. */
    private View openTile(String label, int form) {
        // The hub is opened as the start destination, and its grid is laid out by hand before the
        // tile is clicked.
        RecyclerView tiles = open(R.id.qrGeneratorFragment).findViewById(R.id.recGenerator);
        layout(tiles);
        tileNamed(tiles, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form, nav.getCurrentDestination().getId());
        return current().requireView();
    }

    @Test
    public void profileFormsEncodeTheProfileLink() throws Exception {
        assertEquals("https://www.facebook.com/zuck", generate(R.id.generateQRFacebook, R.id.facebookText, "zuck"));
        assertEquals("https://www.instagram.com/nasa", generate(R.id.generateQRInstagram, R.id.insta, "nasa"));
        // A leading @ typed into R.id.twitter is dropped, while the R.id.tiktokE link keeps
        // exactly one @ before the handle.
        assertEquals("https://www.twitter.com/nasa", generate(R.id.generateQRTwitter, R.id.twitter, "@nasa"));
        assertEquals("https://www.linkedin.com/in/jane", generate(R.id.generateQRLinkIn, R.id.linkedIn, "jane"));
        assertEquals("https://www.tiktok.com/@nasa", generate(R.id.generateQRTikTok, R.id.tiktokE, "@nasa"));
        View youtube = open(R.id.generateQRYoutube);
        // meUsername is clicked first; with that option, the typed text is taken as a video id and
        // placed after watch?v=.
        click(youtube, R.id.meUsername);
        type(youtube, R.id.youTube_text, "dQw4w9WgXcQ");
        click(youtube, R.id.generate);
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", shownQr());
        assertEquals("https://en.wikipedia.org/wiki/QR_code",
                generate(R.id.generateQRWikiPedia, R.id.wikiE, "en.wikipedia.org/wiki/QR_code"));

        // The link option keeps the typed link as it is.
        View root = open(R.id.generateQRInstagram);
        click(root, R.id.meLink);
        type(root, R.id.insta, "https://instagram.com/nasa");
        click(root, R.id.generate);
        assertEquals("https://instagram.com/nasa", shownQr());
        root = open(R.id.generateQRTikTok);
        // On the tiktokE form, holderMain is the view that selects this keep-as-typed option.
        click(root, R.id.holderMain);
        type(root, R.id.tiktokE, "https://www.tiktok.com/@nasa");
        click(root, R.id.generate);
        assertEquals("https://www.tiktok.com/@nasa", shownQr());
        assertEquals("https://en.wikipedia.org/wiki/QR_code",
                generate(R.id.generateQRWikiPedia, R.id.wikiE, "http://en.wikipedia.org/wiki/QR_code"));

        // An empty field stays on the form with the form's own message.
        root = open(R.id.generateQRTikTok);
        click(root, R.id.generate);
        assertEquals(R.id.generateQRTikTok, nav.getCurrentDestination().getId());
        // The expected text is read from resources, so the check holds whatever
        // R.string.enter_txt_proceed says.
        assertEquals(activity.getString(R.string.enter_txt_proceed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneAndJoinedFormsEncodeTheirPayload() throws Exception {
        View root = open(R.id.generateQRWhatsapp);
        type(root, R.id.code_txt, "+44");
        type(root, R.id.whatsAppText, "7700900123");
        click(root, R.id.generate);
        // Code and number are joined with no separator, so +44 and 7700900123 give +447700900123.
        assertEquals("whatsapp://send?phone=+447700900123", shownQr());

        root = open(R.id.generateQRViber);
        type(root, R.id.code_txt, "+44");
        // With only the country code typed, the number field is still empty, so the form refuses.
        click(root, R.id.generate);
        assertEquals(activity.getString(R.string.enter_txt_proceed), ShadowToast.getTextOfLatestToast());
        type(root, R.id.viberEditText, "7700900123");
        click(root, R.id.generate);
        assertEquals("viber://add?number=+447700900123", shownQr());

        // The hub's PayPal tile opens the joined PayPal form.
        root = openTile("Paypal", R.id.generateQRPaypal);
        type(root, R.id.paypal, "jane");
        click(root, R.id.generate);
        assertEquals("https://www.paypal.me/jane", shownQr());

        root = open(R.id.generateQRSpotify);
        type(root, R.id.songName, "Blue");
        click(root, R.id.generate);
        // The song name alone is refused, and the form stays the current destination.
        assertEquals(R.id.generateQRSpotify, nav.getCurrentDestination().getId());
        type(root, R.id.artistName, "Joni Mitchell");
        click(root, R.id.generate);
        // The song name and artist name follow spotify:search: joined by one space.
        assertEquals("spotify:search:Blue Joni Mitchell", shownQr());
    }

    @Test
    public void zoomTileOpensTheZoomFormWhoseLinkOrIdGivesAZoomLink() throws Exception {
        View root = openTile("Zoom", R.id.generateQRZoom);
        click(root, R.id.generate);
        assertEquals(R.id.generateQRZoom, nav.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.enter_txt_proceed), ShadowToast.getTextOfLatestToast());
        type(root, R.id.zoomE, "123 4567 8901");
        click(root, R.id.generate);
        // The spaces in the meeting number are removed, so 123 4567 8901 becomes 12345678901 after
        // the /j/ path.
        assertEquals("https://zoom.us/j/12345678901", shownQr());
        ImageView icon = current().requireView().findViewById(R.id.iconImageviewResult);
        // getCreatedFromResId proves the result icon came from the ic_zoom resource.
        assertEquals(R.drawable.ic_zoom, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("https://zoom.us/j/99", generate(R.id.generateQRZoom, R.id.zoomE, "zoom.us/j/99"));
    }

    @Test
    public void zoomLinkWithItsOwnSchemeKeepsIt() throws Exception {
        assertEquals("http://zoom.us/j/5551234567", generate(R.id.generateQRZoom, R.id.zoomE, "http://zoom.us/j/5551234567"));
    }

    @Test
    public void appFormListsInstalledAppsAndEncodesTheStoreLink() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.name = "Notes";
        info.applicationInfo.nonLocalizedLabel = "Notes";
        // Registers the package and its label with Robolectric's package manager, so the app list
        // can find it by the label Notes.
        shadowOf(activity.getPackageManager()).installPackage(info);

        View root = open(R.id.generateQRApp);
        GenerateQRApp form = (GenerateQRApp) current();
        RecyclerView list = root.findViewById(R.id.appRecyclerView);
        // Polls for up to 200 rounds of 10 ms, about two seconds, until the form's adapter is set;
        // each round drains the main looper, so work posted from another thread is delivered. If
        // the wait runs out, tileNamed fails with no row Notes.
        for (int i = 0; i < 200 && form.adapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layout(list);
        tileNamed(list, "Notes").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The store link ends in details?id= followed by the package name registered above.
        assertEquals("https://play.google.com/store/apps/details?id=org.example.notes", shownQr());
    }
}
