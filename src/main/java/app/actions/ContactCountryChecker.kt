/*
 * Decides whether the contact-details screen can offer moving its contact to the other list. check
 * asks the given list repository whether the contact's number already exists for the SIM's
 * country. If it does, the move button is removed from the floating menu on the main thread;
 * otherwise the button gets its click listener.
 */
package app.actions

import android.content.Context
import android.telephony.TelephonyManager
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.listeners.ActionClickListener
import app.blacklist.ListManager
import java.util.Locale

class ContactCountryChecker(private val repository: ListManager, private val activity: ContactDetailsActivity) {
    suspend fun check() {
        val contact = activity.contact
        // Locale.ROOT keeps the uppercasing of the ISO code independent of the device language.
        val simCountryIso = (activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso.uppercase(Locale.ROOT)
        when (repository.exists(contact.number, simCountryIso)) {
            true -> GlobalScope.launch(Dispatchers.Main) {
                activity.binding.famOptions.removeMenuButton(activity.binding.fabMoveTo)
            }
            false -> {
                activity.binding.fabMoveTo.setOnClickListener(
                    ActionClickListener(
                        activity,
                        2,
                        ContactDetailsAction(activity, 2)
                    )
                )
            }
        }
    }
}
