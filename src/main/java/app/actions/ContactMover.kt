/*
 * Moves the screen's contact to the opposite list. move builds an entry of the other type with the
 * same number, name and kind, and inserts it while blocking the calling thread. If the insert
 * returns -1, it shows an already-present toast, cancels the caller's scope and leaves the screen
 * open. Any other value deletes the original through the view model, shows a moved toast and
 * finishes the activity.
 */
package app.actions

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ContactMover(private val activity: ContactDetailsActivity) {
    fun move(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val contact = activity.contact
        val app = MyApp.instance

        // The contact goes to the other list.
        val repository = when (contact is BlacklistEntry) {
            true -> app.whitelistRepository
            false -> app.blacklistRepository
        }
        val movedContact = when (contact is BlacklistEntry) {
            true -> WhitelistEntry(contact.number, contact.name, contact.kind)
            false -> BlacklistEntry(contact.number, contact.name, contact.kind)
        }

        // runBlocking waits for the insert so that its result can decide the branch before the
        // screen closes; run's receiver is that result.
        runBlocking(Dispatchers.IO) { repository.insert(movedContact) }.run {
            when (this) {
                -1L -> {
                    val message = activity.getString(
                        R.string.already_in,
                        activity.contact.number,
                        activity.getString(
                            when (activity.contact is BlacklistEntry) {
                                true -> R.string.whitelist
                                false -> R.string.blacklist
                            }
                        )
                    )
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }

                    // Cancelling the given scope stops the coroutines running in it, including the
                    // caller of move.
                    scope.cancel()
                    // Nothing moved: the screen stays open.
                    return
                }
                else -> {
                    // Any other result deletes the original entry on the global scope (it outlives the screen), so
                    // the contact ends up in only one list.
                    GlobalScope.launch(Dispatchers.IO) {
                        viewModel.delete(contact)
                    }
                }
            }
        }

        // The list named is the destination, chosen from the original contact's type, so a
        // blacklisted number reports the whitelist.
        val message = activity.getString(
            R.string.contact_moved_to,
            activity.contact.number,
            when (activity.contact is BlacklistEntry) {
                true -> activity.getString(R.string.whitelist)
                false -> activity.getString(R.string.blacklist)
            }
        )
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        // The screen is closed once the contact has moved.
        activity.finish()
    }
}
