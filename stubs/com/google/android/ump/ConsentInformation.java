// Stand-in for Google User Messaging Platform (not served here): consent is not required; an update always succeeds and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

/**
 * Lacks the real interface's getConsentStatus, isConsentFormAvailable and reset.
 */
public interface ConsentInformation {
    /** Posts onConsentInfoUpdateSuccess; the failure listener is never called. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    /** Always true. */
    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
