// Stand-in for Google Mobile Ads (not served here): a native ad's media.
package com.google.android.gms.ads;

/**
 * The real MediaContent has more getters, such as getAspectRatio.
 */
public interface MediaContent {
    VideoController getVideoController();
}
