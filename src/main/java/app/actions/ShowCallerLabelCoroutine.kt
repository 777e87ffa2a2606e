/*
 * Fills in the caller header of the blockage details screen. A present number is looked up with
 * the SIM country code. A hit shows its name and location and reveals the international number
 * row, a miss shows the raw number, and a blockage without a number shows the private-call label.
 */
package app.actions

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import app.utils.CallerLookup
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity
import java.util.Locale

fun showCallerLabelCoroutine(activity: BlockageDetailsActivity) {
    if (activity.blockage.number != null) {
        val number = activity.blockage.number!!
        // Locale.ROOT keeps the upper-casing independent of the device language.
        val simCountryIso =
            (activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
                .uppercase(Locale.ROOT)
        val result =
            CallerLookup.lookup(number, simCountryIso)

        if (result != null) {
            with(activity.binding) {
                callerName.text = result.name
                callerLocation.text = result.location
                lPhoneNumberInternational.visibility = View.VISIBLE
            }
        } else {
            activity.binding.callerName.text = activity.blockage.number
        }
    } else {
        activity.binding.callerName.text = activity.getString(R.string.private_call)
    }
}
