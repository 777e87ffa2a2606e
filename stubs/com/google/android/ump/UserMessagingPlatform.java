// Stand-in for the User Messaging Platform's entry point (UMP is not served here): one consent state for the app;
// the consent form shows no UI and waits until answerConsentForm is called (by a test).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation information;
    private static ConsentForm.OnConsentFormDismissedListener pendingForm;

    private UserMessagingPlatform() {}

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) information = new ConsentInformation();
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation consent = getConsentInformation(activity);
        if (consent.consentStatus == ConsentInformation.REQUIRED) {
            // No form is shown; the listener waits for answerConsentForm.
            pendingForm = listener;
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    /** The user answers the consent form that is showing; ads may then be requested. */
    public static void answerConsentForm() {
        information.consentStatus = ConsentInformation.OBTAINED;
        ConsentForm.OnConsentFormDismissedListener listener = pendingForm;
        pendingForm = null;
        if (listener != null) listener.onConsentFormDismissed(null);
    }

    /** Forgets the consent state (a new install). */
    public static synchronized void reset() {
        information = null;
        pendingForm = null;
    }
}
