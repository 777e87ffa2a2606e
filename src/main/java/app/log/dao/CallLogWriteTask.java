/*
 * Performs one call_log write as the Callable that CallLogDaoImpl passes to CoroutinesRoom. Each
 * branch brackets a single adapter call with beginTransaction(), setTransactionSuccessful() and
 * endTransaction() in finally. The row id or Unit is therefore returned only after the transaction
 * has been ended.
 */
package app.log.dao;

import androidx.room.RoomDatabase;

import fr.vallavia.oblevio.database.models.CallLogEntry;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Writes one call log entry in a transaction: kind 0 inserts it, any other deletes it. */
public final class CallLogWriteTask implements Callable {
    /**
     * 0 selects insert; CallLogDaoImpl passes 1 for delete.
     */
    public final int kind;
    public final CallLogDaoImpl dao;
    public final CallLogEntry entry;

    public CallLogWriteTask(CallLogDaoImpl dao, CallLogEntry callLogEntry, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entry = callLogEntry;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        CallLogEntry callLogEntry = this.entry;
        CallLogDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                RoomDatabase database = dao.db;
                // Committed only if setTransactionSuccessful() is reached; an exception lets endTransaction() end the transaction
                // without committing.
                database.beginTransaction();
                try {
                    // A clashing id makes the abort adapter throw, skipping
                    // setTransactionSuccessful so nothing is written.
                    Long id = dao.insertAbortAdapter.insertAndReturnId(callLogEntry);
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    // Deletes by id alone; an id with no row changes nothing and raises no error.
                    dao.deleteAdapter.handle(callLogEntry);
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is what a Kotlin caller of a Unit-returning suspend function
                    // expects.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
