package app.actions;

import android.util.Log;

import consentforms.FormError;

import fr.vallavia.oblevio.ui.activities.MainActivity;

import support.KotlinSupport;

import java.util.Arrays;

public final class ConsentInfoHandler {
    public final MainActivity activity;

    public ConsentInfoHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A form error is only logged. Ads still initialize whenever consent information allows
     * requests.
     */
    public final void onConsentUpdate(FormError formError) {
        KotlinSupport.checkParameterNotNull("this$0", this.activity);
        if (formError != null) {
            Log.w(MainActivity.TAG, String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.errorCode), formError.message}, 2)));
        }
        // Throws if consentInformation has not been assigned yet.
        if (this.activity.consentInformation == null) {
            KotlinSupport.throwUninitialized("consentInformation");
            throw null;
        }
        if (this.activity.consentInformation.canRequestAds()) {
            this.activity.initializeAds();
        }
    }
}
