/*
 * Listener set by the manager for collapsible requests; it handles visibility the same way
 * BannerListener does. On load the container becomes VISIBLE (0) and the placeholder GONE (8). On
 * failure both become GONE, while close and click only log.
 */
package ads2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class CollapsibleBannerListener extends AdListener {
    public final FrameLayout container;
    public final View placeholder;
    /**
     * Stored reference to the manager that created this listener.
     */
    public final BannerAdManager manager;

    public CollapsibleBannerListener(BannerAdManager bannerAdManager, FrameLayout container, RelativeLayout placeholder) {
        manager = bannerAdManager;
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdLoaded() {
        FrameLayout frameLayout = this.container;
        frameLayout.setVisibility(0);
        View view = this.placeholder;
        view.setVisibility(8);

        Log.d("BannerAdClass", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("BannerAdClass", "onAdFailedToLoad");
        FrameLayout frameLayout = this.container;
        // Hiding the container as well leaves no empty slot when no ad arrives.
        frameLayout.setVisibility(8);
        View view = this.placeholder;
        view.setVisibility(8);
    }

    @Override
    public void onAdClosed() {
        Log.d("BannerAdClass", "onAdClosed");
    }

    @Override
    public void onAdClicked() {
        Log.d("BannerAdClass", "onAdClicked");
    }
}
