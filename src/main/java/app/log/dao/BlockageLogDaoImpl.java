package app.log.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import fr.vallavia.oblevio.database.models.Blockage;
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

public final class BlockageLogDaoImpl implements LogDao {
    /**
     * The converter is only null-checked when reading rows; times are stored as epoch millis.
     */
    public final Converters converter = new Converters(20);
    public final c0_2 db;
    public final BlockageLogInsertAdapter insertAbortAdapter;
    public final BlockageLogInsertAdapter insertIgnoreAdapter;
    public final BlockageLogDeleteAdapter deleteAdapter;
    public final DaoStatement upsertAdapter;

    public BlockageLogDaoImpl(c0_2 database) {
        this.db = database;
        // Adapters are built once with this DAO and shared by every task it creates.
        this.insertAbortAdapter = new BlockageLogInsertAdapter(this, database, 0);
        this.insertIgnoreAdapter = new BlockageLogInsertAdapter(this, database, 1);
        this.deleteAdapter = new BlockageLogDeleteAdapter(database, 0);
        this.upsertAdapter = new DaoStatement(this, database, 1);
    }

    public final Object count(Continuation<? super Integer> continuation) {
        // Built with no bind arguments; BlockageCountQuery kind 0 releases it after one use.
        g0_2 query = g0_2.i(0, "\n        SELECT COUNT(*)\n        FROM blockage_log\n        ");
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The cancellation signal lets the count query stop if the calling coroutine is cancelled.
        return w1.e_2.b(this.db, cancellationSignal, new BlockageCountQuery(this, query, 0), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return w1.e_2.c(this.db, new DaoTask(5, this), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object deleteByIds(Collection collection, Continuation<? super Unit> continuation) {
        return w1.e_2.c(this.db, new DaoCollectionTask(this, collection, 10), continuation);
    }

    @Override // app.log.dao.LogDao
    public final LiveData getById(long id) {
        // One bind slot holds the id; kind 2 keeps the query open so LiveData can rerun it on
        // changes.
        g0_2 query = g0_2.i(1, "SELECT * FROM blockage_log WHERE id = ?");
        query.q(1, id);
        // Observing "blockage_log" makes the LiveData refresh whenever that table changes.
        return this.db.e.b(new String[]{"blockage_log"}, new BlockageCountQuery(this, query, 2));
    }

    @Override // app.log.dao.LogDao
    public final Object insert(LogEntry logEntry, Continuation<? super Long> continuation) {
        return w1.e_2.c(this.db, new BlockageLogWriteTask(this, (Blockage) logEntry, 0), continuation);
    }

    @Override // app.log.dao.LogDao
    public final Object delete(LogEntry logEntry, Continuation<? super Unit> continuation) {
        // Kind 1 is the write task's delete branch (by id).
        return w1.e_2.c(this.db, new BlockageLogWriteTask(this, (Blockage) logEntry, 1), continuation);
    }

    /** Every blocked call, newest first; the LiveData reruns the query when blockage_log changes. */
    public final LiveData<List<Blockage>> getAll() {
        g0_2 query = g0_2.i(0, "SELECT * FROM blockage_log ORDER BY timestamp DESC, id DESC");
        return this.db.e.b(new String[]{"blockage_log"}, new BlockageCountQuery(this, query, 1));
    }

    /** The blocked calls of one number, newest first. */
    public final LiveData<List<Blockage>> getByNumber(String number) {
        g0_2 query = g0_2.i(1, "SELECT * FROM blockage_log WHERE phone_number = ? ORDER BY timestamp DESC, id DESC");
        query.bindString(1, number);
        return this.db.e.b(new String[]{"blockage_log"}, new BlockageCountQuery(this, query, 1));
    }
}
