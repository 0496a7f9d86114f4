// Stand-in for Google Mobile Ads (not served here): initialize does nothing; no ad is ever fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
