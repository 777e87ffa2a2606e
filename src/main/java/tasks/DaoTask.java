/*
 * Empties one log table inside a transaction, chosen by kind: 5 for blockage_log, 6 for call_log.
 * It uses the DAO's shared deleteAllStatement, whose SQL comes from DaoStatement. The statement is
 * acquired before the transaction and released in the outer finally block, so it returns to the
 * shared statement even when the delete or the transaction fails.
 */
package tasks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.log.dao.BlockageLogDaoImpl;
import app.log.dao.CallLogDaoImpl;

import java.util.concurrent.Callable;

import statements.DaoStatement;

/** A DAO write without arguments, run in a transaction: kind 5 empties blockage_log, 6 empties call_log. */
public final class DaoTask implements Callable<Object> {
    public final int kind;
    public final Object dao;

    public DaoTask(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Object call() {
        RoomDatabase db;
        DaoStatement deleteAll;
        switch (this.kind) {
            case 5:
                db = ((BlockageLogDaoImpl) this.dao).db;
                deleteAll = ((BlockageLogDaoImpl) this.dao).deleteAllStatement;
                break;
            case 6:
                db = ((CallLogDaoImpl) this.dao).db;
                deleteAll = ((CallLogDaoImpl) this.dao).deleteAllStatement;
                break;
            default:
                throw new IllegalStateException("Unknown DaoTask kind " + this.kind);
        }
        // Every acquire here is paired with the release in the outer finally block, so the shared
        // statement is handed back on every path.
        SupportSQLiteStatement statement = deleteAll.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                // Unless setTransactionSuccessful ran first, endTransaction rolls the delete back.
                db.endTransaction();
            }
        } finally {
            deleteAll.release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
