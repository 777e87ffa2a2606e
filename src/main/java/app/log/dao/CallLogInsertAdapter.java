package app.log.dao;

import fr.vallavia.oblevio.database.models.CallLogEntry;

import org.joda.time.base.BaseDateTime;

import support.Converters;

import w1.c0_2;

/** Inserts into call_log: kind 0 aborts on conflict, any other ignores it. */
public final class CallLogInsertAdapter extends w1.h_2 {
    public final int kind;
    public final CallLogDaoImpl dao;

    public CallLogInsertAdapter(CallLogDaoImpl dao, c0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * Both kinds bind identically; only the conflict clause in m() differs.
     */
    public final void bind(a2.i_2 statement, CallLogEntry callLogEntry) {
        int kind = this.kind;
        CallLogDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                // The number is bound without a null branch, unlike blockage_log where a null
                // becomes SQL NULL.
                statement.g(1, callLogEntry.phoneNumber);
                Converters converter = dao.converter;
                BaseDateTime dateTime = callLogEntry.dateTime;
                converter.getClass();
                // Fails on a null dateTime before the timestamp is bound.
                s6.b_2.i("dateTime", dateTime);
                statement.q(2, dateTime.getMillis());
                // An id of 0 becomes NULL via nullif, letting SQLite assign the rowid.
                statement.q(3, callLogEntry.id);
                return;
            }
            default: {
                statement.g(1, callLogEntry.phoneNumber);
                Converters converter = dao.converter;
                BaseDateTime dateTime = callLogEntry.dateTime;
                converter.getClass();
                s6.b_2.i("dateTime", dateTime);
                statement.q(2, dateTime.getMillis());
                statement.q(3, callLogEntry.id);
                return;
            }
        }
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                // ABORT fails the statement on a duplicate id; IGNORE leaves the existing row as
                // it is.
                return "INSERT OR ABORT INTO `call_log` (`phone_number`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
            default:
                return "INSERT OR IGNORE INTO `call_log` (`phone_number`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
        }
    }

    @Override
    public final void z(a2.i_2 statement, Object entry) {
        switch (this.kind) {
            case 0:
                bind(statement, (CallLogEntry) entry);
                return;
            default:
                bind(statement, (CallLogEntry) entry);
                return;
        }
    }
}
