/*
 * Deletes the log rows whose ids are in a collection, inside one transaction. call picks the
 * database and table by kind (10 for blockage_log, 11 for call_log). It then builds DELETE ...
 * WHERE id IN with one placeholder per element, binds each id in iteration order and runs the
 * statement. The result is kotlin.Unit.
 */
package tasks;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.log.dao.BlockageLogDaoImpl;
import app.log.dao.CallLogDaoImpl;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * A DAO write over a collection of ids, run in a transaction: kind 10 deletes those rows from blockage_log,
 * 11 from call_log. The ids are bound as parameters; a null id is bound as NULL and matches nothing.
 */
public final class DaoCollectionTask implements Callable<Object> {
    public final Object dao;
    public final Collection<?> collection;
    public final int kind;

    public DaoCollectionTask(Object dao, Collection<?> collection, int kind) {
        this.dao = dao;
        this.collection = collection;
        this.kind = kind;
    }

    @Override
    public Object call() {
        RoomDatabase db;
        String table;
        switch (this.kind) {
            case 10:
                db = ((BlockageLogDaoImpl) this.dao).db;
                table = "blockage_log";
                break;
            case 11:
                db = ((CallLogDaoImpl) this.dao).db;
                table = "call_log";
                break;
            default:
                throw new IllegalStateException("Unknown DaoCollectionTask kind " + this.kind);
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM ").append(table).append(" WHERE id IN (");
        // Example: three ids give "DELETE FROM call_log WHERE id IN (?,?,?)".
        StringUtil.appendPlaceholders(sql, this.collection.size());
        sql.append(")");
        SupportSQLiteStatement statement = db.compileStatement(sql.toString());
        // SQLite parameters are 1-based, so the first id binds at index 1 and the last at
        // collection.size().
        int index = 1;
        for (Object id : this.collection) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                // Non-null elements must be Numbers. Any other type throws ClassCastException
                // before the transaction begins.
                statement.bindLong(index, ((Number) id).longValue());
            }
            index++;
        }
        // Compiling and binding happen outside the transaction. If executeUpdateDelete throws,
        // endTransaction in the finally block runs without setTransactionSuccessful, which rolls
        // the delete back.
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
