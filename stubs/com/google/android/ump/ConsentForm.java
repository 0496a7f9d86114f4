// Stand-in for Google User Messaging Platform (not served here): no consent form is ever required or shown.
package com.google.android.ump;

/**
 * Unlike the real form, there is no show method.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
