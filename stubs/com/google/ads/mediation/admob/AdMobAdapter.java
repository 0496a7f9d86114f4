// Stand-in for Google Mobile Ads (not served here): names the AdMob network for AdRequest extras.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
