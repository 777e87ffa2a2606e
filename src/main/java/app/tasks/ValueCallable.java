/*
 * Runs one list write chosen by kind on the given DAO, with arg as its single input: a phone
 * number String, a collection of ids, or a collection of entries to insert. The delete-by-phone
 * kinds reuse the DAO's shared statement, the delete-by-ids kinds compile a statement sized to the
 * collection, and the insert kinds go through the DAO's insert-or-ignore adapter. dao must be the
 * implementation that matches kind.
 */
package app.tasks;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.whitelist.BlacklistDaoImpl;
import app.whitelist.WhitelistDaoImpl;

import java.util.Collection;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

/**
 * The merged one-argument write task of the list DAOs (also used as tasks.DispatchArgTask), each in a
 * transaction: 12 / 14 delete the blacklist / whitelist rows of a phone number, 13 / 17 delete the
 * blacklist / whitelist rows with the given ids, 16 / 15 insert a collection of entries into the blacklist
 * / whitelist, skipping duplicates, and return their ids (-1 for a skipped one).
 */
public class ValueCallable implements Callable {
    public final Object dao;

    public final Object arg;

    public final int kind;

    public ValueCallable(Object dao, Object arg, int kind) {
        this.dao = dao;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 12:
                return deleteByPhone(((BlacklistDaoImpl) dao).database, ((BlacklistDaoImpl) dao).deleteByPhoneStatement);
            case 14:
                return deleteByPhone(((WhitelistDaoImpl) dao).database, ((WhitelistDaoImpl) dao).deleteByPhoneStatement);
            case 13:
                // The table names are fixed constants here; only the ids come from arg.
                return deleteByIds(((BlacklistDaoImpl) dao).database, "blacklist");
            case 17:
                return deleteByIds(((WhitelistDaoImpl) dao).database, "whitelist");
            case 16: {
                BlacklistDaoImpl blacklist = (BlacklistDaoImpl) dao;
                blacklist.database.beginTransaction();
                try {
                    // The transaction makes the whole batch commit or roll back together, and ids
                    // is returned only after setTransactionSuccessful.
                    Long[] ids = blacklist.insertOrIgnoreAdapter.insertAndReturnIdsArrayBox((Collection<?>) arg);
                    blacklist.database.setTransactionSuccessful();
                    return ids;
                } finally {
                    blacklist.database.endTransaction();
                }
            }
            case 15: {
                WhitelistDaoImpl whitelist = (WhitelistDaoImpl) dao;
                whitelist.database.beginTransaction();
                try {
                    Long[] ids = whitelist.insertOrIgnoreAdapter.insertAndReturnIdsArrayBox((Collection<?>) arg);
                    whitelist.database.setTransactionSuccessful();
                    return ids;
                } finally {
                    whitelist.database.endTransaction();
                }
            }
            default:
                throw new IllegalStateException("unknown list task kind " + kind);
        }
    }

    private Unit deleteByPhone(RoomDatabase database, SharedSQLiteStatement shared) {
        SupportSQLiteStatement statement = shared.acquire();
        // arg must be a String; it fills the statement's single placeholder.
        statement.bindString(1, (String) arg);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }

    private Unit deleteByIds(RoomDatabase database, String table) {
        Collection<?> ids = (Collection<?>) arg;
        // One placeholder per id, since the count varies and a shared statement cannot be reused.
        // Example: ids [3, 9] give DELETE FROM blacklist WHERE id IN (?,?) with 3 bound at index 1
        // and 9 at index 2.
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(table).append(" WHERE id IN (");
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        int index = 1;
        for (Object id : ids) {
            // Binding indices start at 1; each id may be any Number and is widened to long.
            statement.bindLong(index++, ((Number) id).longValue());
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Committed only if the delete returns; a failure rolls back and propagates to the
            // caller.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
