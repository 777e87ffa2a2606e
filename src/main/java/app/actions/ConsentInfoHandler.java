/*
 * Reacts to a consent-information update for the main activity. Any form error is logged as its
 * code and message. Ads are initialized only when the activity's consent information reports that
 * ads may be requested.
 */
package app.actions;

import android.util.Log;

import consentforms.FormError;

import fr.vallavia.oblevio.ui.activities.MainActivity;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfoHandler {
    public final MainActivity activity;

    public ConsentInfoHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentUpdate(FormError formError) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        if (formError != null) {
            Log.w(MainActivity.TAG, String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.errorCode), formError.message}, 2)));
        }
        // An unset consentInformation throws here, so this handler must only run after the
        // activity has assigned it.
        if (this.activity.consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (this.activity.consentInformation.canRequestAds()) {
            this.activity.initializeAds();
        }
    }
}
