/*
 * Implements LogDao for the call_log table in the same shape as the blockage DAO. Single-entry
 * writes run CallLogWriteTask, bulk deletes run coded tasks in a write transaction, and reads wrap
 * an acquired RoomSQLiteQuery in CallLogCountQuery. The count is run once, and the list and id
 * lookup are LiveData that the invalidation tracker refreshes when call_log changes. The adapters,
 * converters and database are public fields that the helper classes reach through their dao
 * reference.
 */
package app.log.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import fr.vallavia.oblevio.database.models.CallLogEntry;
import fr.vallavia.oblevio.database.models.LogEntry;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import statements.DaoStatement;

import fr.vallavia.oblevio.database.Converters;

import tasks.DaoCollectionTask;
import tasks.DaoTask;

public final class CallLogDaoImpl implements LogDao {
    public final Converters converters = new Converters();
    public final RoomDatabase db;
    /**
     * CallLogWriteTask inserts through this abort variant, so a clashing id makes insert throw.
     */
    public final CallLogInsertAdapter insertAbortAdapter;
    public final CallLogInsertAdapter insertIgnoreAdapter;
    /**
     * Kind 1 makes BlockageLogDeleteAdapter delete from call_log by id, and its bind() then
     * expects a CallLogEntry.
     */
    public final BlockageLogDeleteAdapter deleteAdapter;
    public final DaoStatement deleteAllStatement;

    public CallLogDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAbortAdapter = new CallLogInsertAdapter(this, database, 0);
        this.insertIgnoreAdapter = new CallLogInsertAdapter(this, database, 1);
        this.deleteAdapter = new BlockageLogDeleteAdapter(database, 1);
        this.deleteAllStatement = new DaoStatement(this, database, 2);
    }

    @Override // app.log.dao.LogDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // true wraps the work in a write transaction; the removal is done by the DaoTask built
        // with code 6 and this DAO.
        return CoroutinesRoom.execute(this.db, true, (Callable) new DaoTask(6, this), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object deleteByIds(Collection collection, Continuation<? super Unit> continuation) {
        // The ids are passed as given to the task built with code 11, inside a write transaction.
        return CoroutinesRoom.execute(this.db, true, (Callable) new DaoCollectionTask(this, collection, 11), continuation);
    }

    @Override // app.log.dao.LogDao
    public final LiveData getById(long id) {
        // One bind slot holds the id; CallLogCountQuery kind 2 reads the single row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM call_log WHERE id = ?", 1);
        query.bindLong(1, id);
        // Reruns on every call_log invalidation and emits null while no row has this id.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"call_log"}, new CallLogCountQuery(this, query, 2));
    }

    public final Object count(Continuation<? super Integer> continuation) {
        // CallLogCountQuery kind 0 releases the query after one use.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM call_log", 0);
        // false reads the count without opening a transaction; the Integer from the Callable
        // resumes the continuation.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new CallLogCountQuery(this, query, 0), continuation);
    }

    /** Every recorded call, newest first; the LiveData reruns the query when call_log changes. */
    public final LiveData<List<CallLogEntry>> getAll() {
        // id DESC orders calls that share a timestamp, so ids 3 and 5 at the same millisecond come
        // out as 5, then 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM call_log ORDER BY timestamp DESC, id DESC", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"call_log"}, new CallLogCountQuery(this, query, 1));
    }

    @Override // app.log.dao.LogDao
    public final Object insert(LogEntry logEntry, Continuation<? super Long> continuation) {
        // The cast accepts only CallLogEntry; another LogEntry type throws ClassCastException
        // before any database work, and the Long result is the new row id.
        return CoroutinesRoom.execute(this.db, true, new CallLogWriteTask(this, (CallLogEntry) logEntry, 0), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object delete(LogEntry logEntry, Continuation<? super Unit> continuation) {
        // Kind 1 is the write task's delete branch (by id).
        return CoroutinesRoom.execute(this.db, true, new CallLogWriteTask(this, (CallLogEntry) logEntry, 1), continuation);
    }
}
