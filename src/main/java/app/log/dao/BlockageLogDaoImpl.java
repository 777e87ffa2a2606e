/*
 * Implements LogDao for the blockage_log table, plus count and list reads. Single-entry writes run
 * BlockageLogWriteTask, and bulk deletes run tasks built with numeric codes, all through
 * CoroutinesRoom.execute. Reads acquire a RoomSQLiteQuery and wrap it in BlockageCountQuery. The
 * count runs once as a suspending call, and the other reads are observed as LiveData from the
 * invalidation tracker, which reruns them when blockage_log changes. The helpers reach the
 * database, the adapters and the timestamp converters through this object's public fields, so
 * those fields are the state they share.
 */
package app.log.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import fr.vallavia.oblevio.database.models.Blockage;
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

public final class BlockageLogDaoImpl implements LogDao {
    /**
     * One converters instance is shared through the dao field by the insert adapters and by
     * BlockageCountQuery.
     */
    public final Converters converters = new Converters();
    public final RoomDatabase db;
    /**
     * insert() goes through BlockageLogWriteTask, which uses this abort variant, so a clashing id
     * makes the insert throw rather than be skipped.
     */
    public final BlockageLogInsertAdapter insertAbortAdapter;
    public final BlockageLogInsertAdapter insertIgnoreAdapter;
    /**
     * Kind 0 points the shared delete adapter at blockage_log.
     */
    public final BlockageLogDeleteAdapter deleteAdapter;
    public final DaoStatement deleteAllStatement;

    public BlockageLogDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAbortAdapter = new BlockageLogInsertAdapter(this, database, 0);
        this.insertIgnoreAdapter = new BlockageLogInsertAdapter(this, database, 1);
        this.deleteAdapter = new BlockageLogDeleteAdapter(database, 0);
        this.deleteAllStatement = new DaoStatement(this, database, 1);
    }

    public final Object count(Continuation<? super Integer> continuation) {
        // No arguments are bound; BlockageCountQuery kind 0 releases this statement after its
        // single run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT COUNT(*)\n        FROM blockage_log\n        ", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false runs the count outside a transaction; the Integer returned by the Callable resumes
        // the continuation.
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new BlockageCountQuery(this, query, 0), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // true wraps the work in a write transaction; the removal itself is done by the DaoTask
        // built with code 5 and this DAO.
        return CoroutinesRoom.execute(this.db, true, (Callable) new DaoTask(5, this), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object deleteByIds(Collection collection, Continuation<? super Unit> continuation) {
        // The ids are passed as given to the task built with code 10, which runs inside a write
        // transaction.
        return CoroutinesRoom.execute(this.db, true, (Callable) new DaoCollectionTask(this, collection, 10), continuation);
    }

    @Override // app.log.dao.LogDao
    public final LiveData getById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blockage_log WHERE id = ?", 1);
        // Bind indexes are 1-based, so 1 fills the only ? in the statement.
        query.bindLong(1, id);
        // The LiveData reruns BlockageCountQuery kind 2 each time blockage_log is invalidated and
        // emits null while no row has this id.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"blockage_log"}, new BlockageCountQuery(this, query, 2));
    }

    @Override // app.log.dao.LogDao
    public final Object insert(LogEntry logEntry, Continuation<? super Long> continuation) {
        // The cast accepts only Blockage, so another LogEntry type throws ClassCastException
        // before any database work; the Long result is the row id from insertAndReturnId.
        return CoroutinesRoom.execute(this.db, true, new BlockageLogWriteTask(this, (Blockage) logEntry, 0), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object delete(LogEntry logEntry, Continuation<? super Unit> continuation) {
        // Kind 1 is the write task's delete branch (by id).
        return CoroutinesRoom.execute(this.db, true, new BlockageLogWriteTask(this, (Blockage) logEntry, 1), continuation);
    }

    /** Every blocked call, newest first; the LiveData reruns the query when blockage_log changes. */
    public final LiveData<List<Blockage>> getAll() {
        // id DESC breaks ties, so two entries logged at the same millisecond with ids 3 and 5 come
        // out as 5, then 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blockage_log ORDER BY timestamp DESC, id DESC", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"blockage_log"}, new BlockageCountQuery(this, query, 1));
    }

    /** The blocked calls of one number, newest first. */
    public final LiveData<List<Blockage>> getByNumber(String number) {
        // In SQL, = never matches NULL, so blocked calls stored without a number never appear in
        // this list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blockage_log WHERE phone_number = ? ORDER BY timestamp DESC, id DESC", 1);
        query.bindString(1, number);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"blockage_log"}, new BlockageCountQuery(this, query, 1));
    }
}
