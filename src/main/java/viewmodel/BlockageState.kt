package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import app.blacklist.ListManager
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.NumberKind

/**
 * The entries of one list tab: [contacts] follows the list's search for the typed [query] among the ticked
 * match kinds [filters], and changes whenever either of them or the stored list changes.
 */
class BlockageState(val contactType: ContactType, val repository: ListManager) : ViewModel() {

    /** The text typed in the search view. */
    @JvmField
    val query = MediatorLiveData("")

    /** The ticked match kinds (every kind at start). */
    @JvmField
    val filters = MediatorLiveData<Any>(ArrayList(NumberKind.map.values))

    /** The entries shown: List<BlockedNumber>. */
    @JvmField
    val contacts = MediatorLiveData<Any>()

    /**
     * The search now feeding contacts. It is replaced on each reload so that only the latest query
     * and filters reach the list.
     */
    private var source: LiveData<List<BlockedNumber>>? = null

    init {
        // Both sources call reload, so it runs once for each of them when contacts first becomes
        // active.
        val reload = Observer<Any?> { reload() }
        contacts.addSource(query, reload)
        contacts.addSource(filters, reload)
    }

    private fun reload() {
        source?.let { contacts.removeSource(it) }
        @Suppress("UNCHECKED_CAST")
        val kinds = (filters.value as List<NumberKind>).toTypedArray()
        val next = repository.search(query.value as String, kinds)
        source = next
        contacts.addSource(next) { contacts.value = it }
    }

    /** The list follows [text] from now on. */
    fun search(text: String) {
        // Setting an equal text would still notify query and run one more search.
        if (text != query.value) query.value = text
    }

    /** Removes [number] from the list. */
    suspend fun delete(number: BlockedNumber) {
        repository.delete(number)
    }
}
