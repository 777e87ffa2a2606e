package managers

import android.content.Context
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.database.models.CallLogEntry

/** The call-log repository: every call the app screened. */
class ImportManager(context: Context) {
    val dao = OblevioDatabase.getInstance(context).callLogDao()

    /**
     * Returns the row id the DAO gives the new entry.
     */
    suspend fun insert(entry: CallLogEntry): Long = dao.insert(entry)

    suspend fun count(): Int = dao.count()

    /** Every screened call, newest first. */
    fun getAll() = dao.getAll()

    /**
     * Empties the call log, so count() then returns 0.
     */
    suspend fun deleteAll() = dao.deleteAll()
}
