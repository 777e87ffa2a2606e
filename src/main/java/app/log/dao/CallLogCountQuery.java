/*
 * Executes a prepared call_log query when called and reads the cursor according to kind. It can
 * return an Integer count, a list of CallLogEntry objects, or one entry or null. CallLogDaoImpl
 * runs the count once through CoroutinesRoom. It registers the list and id readers with the
 * invalidation tracker, which calls them again whenever call_log changes. For that reason, only
 * the count releases its statement inside call(), and the others release theirs in finalize().
 */
package app.log.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import fr.vallavia.oblevio.database.models.CallLogEntry;
import fr.vallavia.oblevio.database.models.LogEntry;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/** Reads call_log: kind 0 counts rows, 1 lists all entries, any other reads a single entry. */
public final class CallLogCountQuery implements Callable {
    /**
     * CallLogDaoImpl uses 0 for the count, 1 for the list and 2 for the lookup by id.
     */
    public final int kind;
    public final RoomSQLiteQuery query;
    public final CallLogDaoImpl dao;

    public CallLogCountQuery(CallLogDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        CallLogDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                // Runs the statement without copying the cursor into memory and without a
                // cancellation signal.
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        // COUNT(*) returns a single row, so its first column is the total; zero is
                        // only returned for an empty cursor.
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor.close();
                    // This statement is run once, so it returns to Room's pool as soon as the
                    // cursor is closed.
                    query.release();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                ArrayList list;
                try {
                    // Looking columns up by name keeps the reader independent of the column order
                    // of SELECT * and throws if a column is missing.
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Presized to the row count to avoid growing the list during the loop.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Unlike the blockage reader, there is no isNull check; the value goes
                        // straight into the CallLogEntry.
                        String phoneNumber = cursor.getString(phoneNumberIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        // The discarded getClass() call only dereferences converters; the
                        // conversion is the DateTime built on the next line.
                        dao.converters.getClass();
                        // The stored epoch milliseconds become a DateTime in the default zone, the
                        // inverse of the getMillis() value the insert adapter binds.
                        DateTime dateTime = new DateTime(timestamp);
                        LogEntry callLogEntry = new CallLogEntry(phoneNumber, dateTime);
                        // The id is assigned after construction because the constructor takes only
                        // the number and the date.
                        callLogEntry.id = cursor.getLong(idIndex);
                        list.add(callLogEntry);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            default: {
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                LogEntry logEntry;
                try {
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Only the first row is read; an empty cursor leaves logEntry null, which the
                    // LiveData emits.
                    if (cursor.moveToFirst()) {
                        String phoneNumber = cursor.getString(phoneNumberIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        dao.converters.getClass();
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
        // Kind 0 released its query at the end of call(), so it only reaches the superclass
        // finalizer.
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
