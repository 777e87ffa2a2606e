package app.log.dao;

import androidx.lifecycle.LiveData;

import entity.LogEntry;

import java.util.Collection;

import repository.DeleteContinuation;
import repository.InsertContinuation;

/**
 * Shared contract for the blockage_log and call_log DAOs.
 */
public interface LogDao {
    /**
     * Callers pass the entry type matching the DAO, since implementations cast without checking.
     */
    Object insert(LogEntry logEntry, InsertContinuation continuation);

    Object deleteAll(ab.e_2 continuation);

    Object update(LogEntry logEntry, ab.e_2 continuation);

    LiveData getById(long id);

    Object deleteByIds(Collection collection, DeleteContinuation continuation);
}
