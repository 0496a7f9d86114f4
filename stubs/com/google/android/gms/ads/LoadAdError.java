// Stand-in for Google Mobile Ads (not served here): every load reports NO_FILL (code 3, "No fill.").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer of every load in this stand-in. */
    static LoadAdError noFill() {
        // The real LoadAdError has no such factory.
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
