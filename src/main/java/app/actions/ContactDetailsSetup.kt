/*
 * Fills in the contact-details screen from the activity's contact and contact type. run colours
 * and prunes the floating action menu and attaches its search and delete listeners. It hands the
 * move listener to ContactCountryChecker on an IO coroutine, so the move button is wired only
 * after the opposite list has been queried. It then sets the name field, kind header, title,
 * number and name, with country entries returning early. The class is also a two-argument function
 * whose invoke ignores both arguments and calls run.
 */
package app.actions

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.core.content.ContextCompat
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.listeners.ActionClickListener
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.NumberKind
import app.utils.CallerLookup
import utils.setFabColors
import java.util.Locale
import kotlin.coroutines.Continuation

class ContactDetailsSetup(private val activity: ContactDetailsActivity) : (Any?, Any?) -> Any? {
    /** The block ContactDetailsObserver launches on the main dispatcher: it runs [run]. */
    constructor(activity: ContactDetailsActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * Both arguments are ignored, and the result is the Unit returned by run.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = run()

    fun run() {
        // Setuping fab menu.
        activity.binding.famOptions.apply {
            setMenuButtonColorNormal(activity.getColor(R.color.colorPrimary))
            setMenuButtonColorPressed(activity.getColor(R.color.colorPrimaryDark))

            // Setup search Fab.
            if (activity.contact.kind == NumberKind.PHONE_NUMBER) {
                setFabColors(activity, activity.binding.fabSearch, R.color.blue, R.color.blueDark, R.color.blueDark)
            } else {
                removeMenuButton(activity.binding.fabSearch)
            }

            // Setup delete Fab.
            setFabColors(activity, activity.binding.fabDelete, R.color.orange, R.color.orangeDark, R.color.orangeDark)

            // Setup move Fab.
            when (activity.contactType) {
                ContactType.BLACKLIST -> {
                    activity.binding.fabMoveTo.apply {
                        setFabColors(activity, this, R.color.green, R.color.greenDark, R.color.greenDark)
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_move_to_whitelist
                            )
                        )
                    }
                }
                ContactType.WHITELIST -> {
                    activity.binding.fabMoveTo.apply {
                        setFabColors(activity, this, R.color.red, R.color.redDark, R.color.redDark)
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_move_to_blacklist
                            )
                        )
                    }
                }
            }

            // Set actions.
            activity.binding.fabSearch.setOnClickListener(ActionClickListener(activity, 2, ContactDetailsAction(activity, 1)))

            // The move action is set up once the other list has been checked.
            val repository = when (activity.contactType) {
                ContactType.BLACKLIST -> MyApp.instance.whitelistRepository
                ContactType.WHITELIST -> MyApp.instance.blacklistRepository
            }
            // The check runs in the global scope, so it is not cancelled with the activity and may
            // finish after run has returned.
            GlobalScope.launch(Dispatchers.IO) { ContactCountryChecker(repository, activity).check() }

            activity.binding.fabDelete.setOnClickListener(ActionClickListener(activity, 2, ContactDetailsAction(activity, 3)))
        }

        // Setup name field.
        activity.binding.contactName.isEnabled = activity.contact.kind != NumberKind.COUNTRY

        // Setup type header.
        activity.binding.contactKind.text =
            when (activity.contact.kind) {
                NumberKind.PHONE_NUMBER -> activity.getString(R.string.phone_number)
                NumberKind.STARTS_WITH -> activity.getString(R.string.starts_with)
                NumberKind.CONTAINS -> activity.getString(R.string.contains)
                NumberKind.COUNTRY -> activity.getString(R.string.country)
            }

        // Set the title from the contact type.
        when (activity.contactType) {
            ContactType.WHITELIST -> {
                activity.title = activity.getString(R.string.authorized_contact)
            }
            ContactType.BLACKLIST -> {
                activity.title = activity.getString(R.string.blocked_contact)
            }
        }

        // Setup subtitle (phone number) && title (contact name).
        when (activity.contact.kind) {
            NumberKind.PHONE_NUMBER -> {
                with(activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager) {
                    val number = activity.contact.number
                    // When the lookup returns null, the stored number is shown and the
                    // international block keeps its current visibility.
                    CallerLookup.lookup(number, simCountryIso.uppercase(Locale.ROOT))?.let {
                        activity.binding.contactNumber.text = it.formattedNumber
                        activity.binding.lPhoneNumberInternational.visibility = View.VISIBLE
                        activity.binding.contactNumber.text = it.formattedNumber
                        activity.binding.numberDetails.text = it.details
                    } ?: run {
                        activity.binding.contactNumber.text = activity.contact.number
                    }
                }
            }
            NumberKind.STARTS_WITH -> {
                activity.binding.contactNumber.text = activity.contact.number
            }
            NumberKind.CONTAINS -> {
                activity.binding.contactNumber.text = activity.contact.number
            }
            NumberKind.COUNTRY -> {
                // For a country entry, the stored number is a region code such as FR.
                // Locale.Builder.setRegion throws IllformedLocaleException if the value is not a
                // well-formed region.
                activity.binding.contactNumber.text = activity.contact.number
                activity.binding.contactName.text = (Locale.Builder()
                    .setRegion(activity.contact.number)
                    .build().displayName)
                // Returning here keeps contact.name from overwriting the country display name set
                // just above.
                return
            }
        }

        // Reached by every kind except COUNTRY.
        activity.binding.contactName.text = activity.contact.name
    }

}
