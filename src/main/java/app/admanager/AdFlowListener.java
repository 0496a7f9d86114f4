/*
 * Callback through which Companion.show hands one result code back to the screen that asked for
 * the ad.
 */
package app.admanager;

/** Told how the preloaded interstitial ended: 400 when it is ready, otherwise the load's error code. */
public interface AdFlowListener {
    void onAdResult(int statusCode);
}
