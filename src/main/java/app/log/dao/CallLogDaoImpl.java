package app.log.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import fr.vallavia.oblevio.database.models.CallLogEntry;
import fr.vallavia.oblevio.database.models.LogEntry;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import statements.DaoStatement;

import support.Converters;

import tasks.DaoCollectionTask;
import tasks.DaoTask;

import w1.c0_2;
import w1.g0_2;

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
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return w1.e_2.c(this.db, new DaoTask(6, this), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object deleteByIds(Collection collection, Continuation<? super Unit> continuation) {
        return w1.e_2.c(this.db, new DaoCollectionTask(this, collection, 11), continuation);
    }

    @Override // app.log.dao.LogDao
    public final LiveData getById(long id) {
        // One bind slot holds the id; CallLogCountQuery kind 2 reads the single row.
        g0_2 query = g0_2.i(1, "SELECT * FROM call_log WHERE id = ?");
        query.q(1, id);
        return this.db.e.b(new String[]{"call_log"}, new CallLogCountQuery(this, query, 2));
    }

    public final Object count(Continuation<? super Integer> continuation) {
        // CallLogCountQuery kind 0 releases the query after one use.
        g0_2 query = g0_2.i(0, "SELECT COUNT(*) FROM call_log");
        return w1.e_2.b(this.db, new CancellationSignal(), new CallLogCountQuery(this, query, 0), continuation);
    }

    /** Every recorded call, newest first; the LiveData reruns the query when call_log changes. */
    public final LiveData<List<CallLogEntry>> getAll() {
        g0_2 query = g0_2.i(0, "SELECT * FROM call_log ORDER BY timestamp DESC, id DESC");
        return this.db.e.b(new String[]{"call_log"}, new CallLogCountQuery(this, query, 1));
    }

    @Override // app.log.dao.LogDao
    public final Object insert(LogEntry logEntry, Continuation<? super Long> continuation) {
        return w1.e_2.c(this.db, new CallLogWriteTask(this, (CallLogEntry) logEntry, 0), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object delete(LogEntry logEntry, Continuation<? super Unit> continuation) {
        // Kind 1 is the write task's delete branch (by id).
        return w1.e_2.c(this.db, new CallLogWriteTask(this, (CallLogEntry) logEntry, 1), continuation);
    }
}
