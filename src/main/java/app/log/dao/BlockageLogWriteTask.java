/*
 * Carries out one blockage_log write as the Callable that BlockageLogDaoImpl hands to
 * CoroutinesRoom. Each branch opens its own transaction, calls one of the DAO's adapters, marks
 * success and ends the transaction in finally. The returned row id or Unit therefore reaches the
 * caller only after endTransaction() has run.
 */
package app.log.dao;

import androidx.room.RoomDatabase;

import fr.vallavia.oblevio.database.models.Blockage;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Writes one blockage in a transaction: kind 0 inserts it, any other deletes it. */
public final class BlockageLogWriteTask implements Callable {
    /**
     * 0 selects insert; BlockageLogDaoImpl passes 1 for delete.
     */
    public final int kind;
    public final BlockageLogDaoImpl dao;
    public final Blockage entry;

    public BlockageLogWriteTask(BlockageLogDaoImpl dao, Blockage blockage, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entry = blockage;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        Blockage blockage = this.entry;
        BlockageLogDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                RoomDatabase database = dao.db;
                // The write is committed only when setTransactionSuccessful() runs; if the adapter throws, endTransaction() ends the
                // transaction without it.
                database.beginTransaction();
                try {
                    // The abort adapter throws on a clashing id, which skips
                    // setTransactionSuccessful and leaves nothing written.
                    Long id = dao.insertAbortAdapter.insertAndReturnId(blockage);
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
                    // Deletes by the entry's id alone; if no row has that id, nothing changes and
                    // no error is raised.
                    dao.deleteAdapter.handle(blockage);
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is the value a Kotlin caller of a Unit-returning suspend
                    // function expects.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
