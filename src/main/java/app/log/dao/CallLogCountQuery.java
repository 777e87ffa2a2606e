package app.log.dao;

import android.database.Cursor;

import fr.vallavia.oblevio.database.models.CallLogEntry;
import fr.vallavia.oblevio.database.models.LogEntry;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

import w1.g0_2;

/** Reads call_log: kind 0 counts rows, 1 lists all entries, any other reads a single entry. */
public final class CallLogCountQuery implements Callable {
    public final int kind;
    public final g0_2 query;
    public final CallLogDaoImpl dao;

    public CallLogCountQuery(CallLogDaoImpl dao, g0_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        g0_2 query = this.query;
        CallLogDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                // Only kind 0 releases its query in the finally; kinds 1 and 2 release it in
                // finalize().
                Cursor cursor = u4.a_2.O(dao.db, query);
                try {
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    // An empty cursor counts as zero rows.
                    return 0;
                } finally {
                    cursor.close();
                    query.l();
                }
            }
            case 1: {
                Cursor cursor = u4.a_2.O(dao.db, query);
                ArrayList list;
                try {
                    // Columns are resolved by name, so their order in the SELECT does not matter.
                    int phoneNumberIndex = ec.d_2.s(cursor, "phone_number");
                    int timestampIndex = ec.d_2.s(cursor, "timestamp");
                    int idIndex = ec.d_2.s(cursor, "id");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Unlike blockage_log, phone_number is read without a NULL check.
                        String phoneNumber = cursor.getString(phoneNumberIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        dao.converter.getClass();
                        // timestamp is epoch milliseconds, matching getMillis() in the insert
                        // adapter.
                        DateTime dateTime = new DateTime(timestamp);
                        LogEntry callLogEntry = new CallLogEntry(phoneNumber, dateTime);
                        callLogEntry.id = cursor.getLong(idIndex);
                        list.add(callLogEntry);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            default: {
                Cursor cursor = u4.a_2.O(dao.db, query);
                LogEntry logEntry;
                try {
                    int phoneNumberIndex = ec.d_2.s(cursor, "phone_number");
                    int timestampIndex = ec.d_2.s(cursor, "timestamp");
                    int idIndex = ec.d_2.s(cursor, "id");
                    // Returns null when no row matches; when several match, only the first is
                    // used.
                    if (cursor.moveToFirst()) {
                        String phoneNumber = cursor.getString(phoneNumberIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        dao.converter.getClass();
                        DateTime dateTime = new DateTime(timestamp);
                        logEntry = new CallLogEntry(phoneNumber, dateTime);
                        logEntry.id = cursor.getLong(idIndex);
                    } else {
                        logEntry = null;
                    }
                } finally {
                    cursor.close();
                }
                return logEntry;
            }
        }
    }

    // The list and single-entry queries release their statement only here.
    @Override
    public final void finalize() throws Throwable {
        // Kinds 1 and 2 release the query here, since call() leaves it open for reuse.
        int kind = this.kind;
        g0_2 query = this.query;
        switch (kind) {
            case 1:
                query.l();
                return;
            case 2:
                query.l();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
