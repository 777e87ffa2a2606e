package app.blacklist

import android.content.Context
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.database.models.Blockage

/** The blockage-log repository: the calls the app blocked. */
class ExportManager(context: Context) {
    /**
     * Every call below goes through this one DAO of the database instance.
     */
    val dao = OblevioDatabase.getInstance(context).blockageLogDao()

    /**
     * Returns the new row's id.
     */
    suspend fun insert(blockage: Blockage): Long = dao.insert(blockage)

    suspend fun count(): Int = dao.count()

    /** Every blocked call, newest first. */
    fun getAll() = dao.getAll()

    fun getById(id: Long) = dao.getById(id)

    /** The blocked calls of one number, newest first. */
    fun getByNumber(number: String) = dao.getByNumber(number)

    /**
     * Removes every row of the log, not just one number's.
     */
    suspend fun deleteAll() = dao.deleteAll()
}
