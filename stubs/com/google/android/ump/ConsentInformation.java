// Stand-in for the User Messaging Platform's ConsentInformation (UMP is not served here). No consent server is
// asked: an update makes the consent form required, and ads may be requested only once the user has answered the
// form (which only a test's call to UserMessagingPlatform.answerConsentForm does here).
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    int consentStatus = UNKNOWN;

    ConsentInformation() {}

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // No server is asked and the parameters are ignored.
        if (consentStatus == UNKNOWN) consentStatus = REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return consentStatus == OBTAINED;
    }
}
