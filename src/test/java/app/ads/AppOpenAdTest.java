/*
 * Robolectric test that the application built by the test runner registers an AppOpenManager as an
 * activity-lifecycle callback. It then checks that the manager tracks the current activity and
 * sets loadCallback when the process starts.
 */
package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ads.appopen.AppOpenManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void applicationRegistersTheAppOpenAd() {
        Application app = RuntimeEnvironment.getApplication();
        // Reads Application's private list of registered lifecycle callbacks by reflection, since
        // the framework offers no getter for it.
        List<Object> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = null;
        for (Object callback : callbacks) {
            // If several managers were registered, the last one found is the one checked.
            if (callback instanceof AppOpenManager) manager = (AppOpenManager) callback;
        }
        assertNotNull("the application starts the app-open ad", manager);

        // It follows the activity in front, and the app coming to the foreground asks for an ad.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, manager.currentActivity);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(manager.loadCallback);
    }
}
