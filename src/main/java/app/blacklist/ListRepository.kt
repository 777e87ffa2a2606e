package app.blacklist

import app.log.dao.LogDao

/** A repository over one table. */
interface ListRepository {
    /**
     * The DAO that the implementing repository reads and writes its table through.
     */
    fun getDao(): LogDao
}
