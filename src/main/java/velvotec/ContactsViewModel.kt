package velvotec

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.blacklist.ListManager
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.enums.ContactType

/** The import screen's access to the list it imports into, named by the screen's CONTACT_TYPE extra. */
class ContactsViewModel(application: Application, state: SavedStateHandle) : AndroidViewModel(application) {
    /**
     * Any value other than WHITELIST, including a missing extra, selects the blacklist repository.
     */
    val listManager: ListManager =
        if (state.get<ContactType>("fr.vallavia.oblevio.CONTACT_TYPE") == ContactType.WHITELIST) MyApp.instance.whitelistRepository
        else MyApp.instance.blacklistRepository

    /** The entries of the list that hold one of these numbers. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getContactsByPhoneNumbers(numbers: List<String>): List<BlockedNumber> = ContactsLoader(this, numbers)() as List<BlockedNumber>
}

/** Stores the given entries in the view model's list (ContactsSaver). */
suspend fun contactsSaver(owner: ContactsViewModel, contacts: List<*>) = ContactsSaver(owner, contacts)()
