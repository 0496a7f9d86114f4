/*
 * Robolectric test of the push message service, which delivers the same data message twice. The
 * first time the purchase flag is set in the shared preferences, the second time it is cleared. A
 * set flag must post nothing; a cleared one must post exactly one notification. That
 * notification's custom RemoteViews are inflated to read the title and short description taken
 * from the data map.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.fcm.FcmFireBaseMessagingService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import app.prefs.AdPreferences;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Test
    public void messagePostsItsNotification() {
        // The device creates the image loader's provider at start, as its manifest line asks.
        Robolectric.setupContentProvider(PicassoProvider.class);
        FcmFireBaseMessagingService service = Robolectric.buildService(FcmFireBaseMessagingService.class).create().get();
        // The map holds the keys the service reads for this message; title and short_desc should
        // come back in the notification's views.
        Map<String, String> data = new HashMap<>();
        data.put("icon", "file:///none/icon.png");
        data.put("feature", "file:///none/feature.png");
        data.put("title", "New app");
        data.put("short_desc", "Try it");
        data.put("app_url", "https://play.google.com/store/apps/details?id=com.example.notinstalled");
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A purchase's flag: no notification.
        new AdPreferences(context);
        // apply updates the in-memory preferences at once, so the service call on the next line
        // already sees the flag.
        AdPreferences.prefs.edit().putBoolean("isAppPurchased", true).apply();
        service.onMessageReceived(new RemoteMessage(data, null, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // The flag is cleared before the second delivery of the same map, so that delivery is
        // expected to post.
        AdPreferences.prefs.edit().putBoolean("isAppPurchased", false).apply();
        service.onMessageReceived(new RemoteMessage(data, null, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        // getAllNotifications holds every notification posted so far, so a count of 1 here also
        // confirms that the first message posted nothing.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // contentView is a RemoteViews; apply inflates it into a real view tree so its texts can
        // be read.
        View view = notification.contentView.apply(context, null);
        assertEquals("New app", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Try it", ((TextView) view.findViewById(R.id.tv_short_desc)).getText().toString());
    }
}
