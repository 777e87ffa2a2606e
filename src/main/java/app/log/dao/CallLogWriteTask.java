package app.log.dao;

import fr.vallavia.oblevio.database.models.CallLogEntry;

import java.util.concurrent.Callable;

import w1.c0_2;

/** Writes one call log entry in a transaction: kind 0 inserts it, any other deletes it. */
public final class CallLogWriteTask implements Callable {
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
                c0_2 database = dao.db;
                // Committed only if n() is reached; an exception lets j() end the transaction
                // without committing.
                database.c();
                try {
                    // Uses the ABORT adapter, so an existing id raises an error.
                    Long id = dao.insertAbortAdapter.C(callLogEntry);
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
                    // Deletes by id only; an entry with id 0 removes nothing.
                    dao.deleteAdapter.A(callLogEntry);
                    database.n();
                    return xa.i_2.a;
                } finally {
                    database.j();
                }
            }
        }
    }
}
