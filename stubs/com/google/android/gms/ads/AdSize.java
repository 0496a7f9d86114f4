// Stand-in for Google Mobile Ads (not served here): banner width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Banner heights here are fixed at 50, while the real adaptive size picks a height to suit the
 * device.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The stand-in keeps the width and gives the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
