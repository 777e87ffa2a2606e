package app.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MediatorLiveData
import app.blacklist.ListManager
import contacts.FirstContactLoader
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.enums.ContactType

/** The details screen's entry, read from its list by id, and the blocked calls of its number. */
class ContactDetailsViewModel(key: ContactKey) : ViewModel() {
    /** The entry's list. */
    val listManager: ListManager =
        if (key.contactType == ContactType.WHITELIST) MyApp.instance.whitelistRepository else MyApp.instance.blacklistRepository

    /** The entry; null once it is deleted. */
    @Suppress("UNCHECKED_CAST")
    val uiState: LiveData<BlockedNumber> = listManager.dao.getById(key.contactId) as LiveData<BlockedNumber>

    /** The entry's number, set when the entry arrives. */
    @JvmField
    var currentNumber: String = ""

    /** The blocked calls of [currentNumber], newest first; read it once the number is set. */
    @JvmField
    val blockageLog: Lazy<MediatorLiveData<Any>> = lazy {
        // Lazy, so the query uses currentNumber as it is at the first read. A number set later
        // does not change it, and a read before the entry arrives queries "".
        MediatorLiveData<Any>().apply { addSource(MyApp.instance.blockageLogRepository.getByNumber(currentNumber)) { value = it } }
    }

    /** Removes the entry from its list. */
    suspend fun delete(contact: BlockedNumber) = FirstContactLoader(this, contact)()

    /** Builds the view model from the key the supplier gives (ContactDetailsAction mode 0). */
    class Factory(private val keySupplier: () -> Any?) : ViewModelProvider.Factory {
        // Holds only when the supplier gives a ContactKey. Anything else throws ClassCastException
        // here.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ContactDetailsViewModel(keySupplier() as ContactKey) as T
    }
}
