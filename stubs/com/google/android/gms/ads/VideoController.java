// Stand-in for Google Mobile Ads (not served here): video of a native ad; there is never any video.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Empty here, while the real callbacks have hooks such as onVideoStart and onVideoEnd.
     */
    public abstract static class VideoLifecycleCallbacks {
    }
}
