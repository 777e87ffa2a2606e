package app.log.dao;

import fr.vallavia.oblevio.database.models.Blockage;

import java.util.concurrent.Callable;

import w1.c0_2;

/** Writes one blockage in a transaction: kind 0 inserts it, any other deletes it. */
public final class BlockageLogWriteTask implements Callable {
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
                c0_2 database = dao.db;
                // The write is committed only when n() runs; if the adapter throws, j() ends the
                // transaction without it.
                database.c();
                try {
                    // Uses the ABORT adapter, so inserting an existing id throws instead of being
                    // skipped silently.
                    Long id = dao.insertAbortAdapter.C(blockage);
                    database.n();
                    return id;
                } finally {
                    database.j();
                }
            }
            default: {
                c0_2 database = dao.db;
                database.c();
                try {
                    dao.deleteAdapter.A(blockage);
                    database.n();
                    return xa.i_2.a;
                } finally {
                    database.j();
                }
            }
        }
    }
}
