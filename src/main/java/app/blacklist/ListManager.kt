package app.blacklist

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import fr.vallavia.oblevio.database.models.BlockedNumber
import app.log.dao.LogDao
import app.utils.CallerLookup
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.NumberKind
import app.whitelist.BlacklistDao
import fr.vallavia.oblevio.database.OblevioDatabase

class ListManager(type: ContactType, context: Context) : ListRepository {
    val dao: BlacklistDao

    init {
        dao = when (type) {
            ContactType.WHITELIST -> OblevioDatabase.getInstance(context).whitelistDao()
            ContactType.BLACKLIST -> OblevioDatabase.getInstance(context).blacklistDao()
        }
    }

    suspend fun isBlocked(
        number: String,
        contact: String,
    ): Boolean {
        // Checks stop at the first match, so later queries are skipped.
        if (hasPrefix(CallerLookup.regionOf(contact))) return true
        if (hasContact(number)) return true
        if (hasNumber(contact)) return true
        return false
    }

    /** Whether the list holds this exact number. */
    suspend fun hasNumber(number: String): Boolean {
        return dao.countExactNumber(number) > 0
    }

    suspend fun hasContact(number: String): Boolean {
        return dao.countMatches(number) > 0
    }

    suspend fun hasPrefix(number: String): Boolean {
        return dao.countPrefixNumber(number) > 0
    }

    /**
     * Looks up the given numbers in chunks of [pageSize] entries.
     */
    suspend fun queryInChunks(list: List<String>): List<BlockedNumber> {
        val output: MutableList<BlockedNumber> = ArrayList()
        val pageSize = 900
        // With 2000 numbers the batches are 0..899, 900..1799 and 1800..1999. When the size is a
        // multiple of 900 or zero, the last pass slices an empty range.
        for (i in 0..list.size step pageSize) {
            var toIndex = i + pageSize - 1
            val endIndex = if (toIndex > list.lastIndex) list.lastIndex else toIndex
            val batch = list.slice(i..endIndex)
            output.addAll(dao.findByNumbers(batch))
        }
        return output
    }

    /**
     * @return true if contact has been successfully inserted, false otherwise
     */
    suspend fun insertContact(contact: BlockedNumber): Boolean {
        // Only constraint violations yield false; any other exception reaches the caller.
        return try {
            dao.updateEntry(contact)
            true
        } catch (ex: SQLiteConstraintException) {
            ex.printStackTrace()
            false
        }
    }

    /** @return the new row's id, or -1 when the list already holds this number of this kind */
    suspend fun insert(contact: BlockedNumber): Long = dao.insert(contact)

    /** @return each row's id, -1 for a number already held */
    suspend fun insertAll(contacts: Collection<BlockedNumber>): Array<Long> = dao.insertAll(contacts)

    suspend fun delete(contact: BlockedNumber) = dao.delete(contact)

    suspend fun updateEntry(contact: BlockedNumber) = dao.updateEntry(contact)

    suspend fun deleteAll() = dao.deleteAll()

    /** Removes the exact number from the list. */
    suspend fun remove(number: String) = dao.deleteByPhoneNumber(number)

    /** The entries of the given kinds whose number or name holds [text], kinds by code then newest first. */
    fun search(text: String, kinds: Array<NumberKind>) = dao.searchEntries(text, kinds)

    /** The entries holding one of these numbers (the import hides them). */
    suspend fun loadContacts(numbers: List<*>): List<BlockedNumber> = queryInChunks(numbers.map { it as String })

    /** Stores the imported entries; numbers this list already holds are skipped. */
    suspend fun saveContacts(contacts: List<*>) = insertAll(contacts.map { it as BlockedNumber })

    /** Whether this list holds the number, as given or as read from the SIM's country (move to the other list). */
    suspend fun exists(number: String, simCountry: String): Boolean =
        queryInChunks(listOfNotNull(number, CallerLookup.lookup(number, simCountry)?.number).distinct()).isNotEmpty()

    override fun getDao(): LogDao {
        return dao
    }

}
