package app.log.dao;

import androidx.lifecycle.LiveData;

import entity.CallLogEntry;
import entity.LogEntry;

import java.util.Collection;

import repository.DeleteContinuation;
import repository.InsertContinuation;

import statements.DaoStatement;

import support.Converters;

import tasks.DaoCollectionTask;
import tasks.DaoTask;

import w1.c0_2;

public final class CallLogDaoImpl implements LogDao {
    public final Converters converter = new Converters(20);
    public final c0_2 db;
    public final CallLogInsertAdapter insertAbortAdapter;
    public final CallLogInsertAdapter insertIgnoreAdapter;
    /**
     * Kind 1 of BlockageLogDeleteAdapter targets call_log and casts entries to CallLogEntry.
     */
    public final BlockageLogDeleteAdapter deleteAdapter;
    public final DaoStatement upsertAdapter;

    public CallLogDaoImpl(c0_2 database) {
        // Adapters are built once and shared by every task of this DAO.
        this.db = database;
        this.insertAbortAdapter = new CallLogInsertAdapter(this, database, 0);
        this.insertIgnoreAdapter = new CallLogInsertAdapter(this, database, 1);
        this.deleteAdapter = new BlockageLogDeleteAdapter(database, 1);
        this.upsertAdapter = new DaoStatement(this, database, 2);
    }

    @Override // app.log.dao.LogDao
    public final Object deleteAll(ab.e_2 continuation) {
        return w1.e_2.c(this.db, new DaoTask(6, this), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object deleteByIds(Collection collection, DeleteContinuation continuation) {
        return w1.e_2.c(this.db, new DaoCollectionTask(this, collection, 11), continuation);
    }

    @Override // app.log.dao.LogDao
    public final LiveData getById(long id) {
        // Always throws; this DAO offers no single-entry lookup.
        throw null;
    }

    @Override // app.log.dao.LogDao
    public final Object insert(LogEntry logEntry, InsertContinuation continuation) {
        return w1.e_2.c(this.db, new CallLogWriteTask(this, (CallLogEntry) logEntry, 0), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object update(LogEntry logEntry, ab.e_2 continuation) {
        // Always throws; this DAO has no update path.
        throw null;
    }
}
