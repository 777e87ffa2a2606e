/*
 * Empties one list table chosen by kind: call takes the database and the DAO's shared DELETE
 * statement, runs it in a transaction and returns Unit. dao must be the implementation that
 * matches kind, or the cast fails.
 */
package app.tasks;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.whitelist.BlacklistDaoImpl;
import app.whitelist.WhitelistDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

/**
 * The merged "delete every row" task of the list DAOs (also used as tasks.DispatchTask): 7 clears the
 * blacklist, 8 the whitelist, each through its DAO's shared DELETE statement in a transaction.
 */
public class DeleteAllCallable implements Callable<Unit> {
    public final int kind;

    public final Object dao;

    public DeleteAllCallable(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        RoomDatabase database;
        SharedSQLiteStatement shared;
        switch (kind) {
            case 7:
                database = ((BlacklistDaoImpl) dao).database;
                shared = ((BlacklistDaoImpl) dao).deleteAllStatement;
                break;
            case 8:
                database = ((WhitelistDaoImpl) dao).database;
                shared = ((WhitelistDaoImpl) dao).deleteAllStatement;
                break;
            default:
                // An unknown kind fails before any statement is taken.
                throw new IllegalStateException("unknown delete-all kind " + kind);
        }
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement goes back to its DAO even when beginTransaction or the delete throws.
        SupportSQLiteStatement statement = shared.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marked successful only after the delete returns; if it throws, endTransaction
                // rolls the transaction back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }
}
