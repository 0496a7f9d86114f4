package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.NativeAdLoader;
import app.binding.NativeAdBinding;
import app.prefs.AdPreferences;

@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    /** A create-form slot (slot 3) with its ad id set, as the forms load it. */
    static NativeAdBinding loadCreateSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.native_ad_layout);
        NativeAdBinding slot = NativeAdBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        AdPreferences.prefs.edit().putString("setCreateNative", "ca-app-pub-test/create").apply();
        new NativeAdLoader(activity, slot.NativeContainer, slot.NativeLoading, slot.banner, slot.bannerLoading, 3, AdPreferences.instance);
        return slot;
    }

    @Test
    public void failedNativeAdHidesTheCardAndItsProgress() {
        NativeAdBinding slot = loadCreateSlot();
        assertEquals(View.VISIBLE, slot.NativeLoading.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, slot.NativeContainer.getVisibility());
        assertEquals(View.GONE, slot.NativeLoading.getVisibility());
    }
}
