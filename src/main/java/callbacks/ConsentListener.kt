package callbacks

import app.actions.ConsentInfoHandler
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import fr.vallavia.oblevio.ui.activities.MainActivity

/** Kind 18: once the consent information is up to date, shows the consent form if required, then starts the ads it allows. */
class ConsentListener(private val kind: Int, private val activity: MainActivity) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // The form shows only when consent is required, but the handler runs either way, with the
        // form error or null.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { ConsentInfoHandler(activity).onConsentUpdate(it) }
    }
}
