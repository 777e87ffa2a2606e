/*
 * Turns a prepared blockage_log query into its result when called, with the kind deciding how the
 * cursor is read. It can return an Integer row count, a list of Blockage objects, or one Blockage
 * or null. BlockageLogDaoImpl builds each instance around a RoomSQLiteQuery it has just acquired.
 * It then gives the instance either to CoroutinesRoom, which runs the count once, or to the
 * invalidation tracker, which uses it as the compute function of a LiveData and may call it many
 * times. Because of that split, the count releases its query at the end of call(), while the other
 * kinds keep theirs until finalize().
 */
package app.log.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import fr.vallavia.oblevio.database.models.Blockage;
import fr.vallavia.oblevio.database.models.LogEntry;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/** Reads blockage_log: kind 0 counts rows, 1 lists all entries, any other reads a single entry. */
public final class BlockageCountQuery implements Callable {
    /**
     * Chooses the branch in call() and finalize(); BlockageLogDaoImpl passes 0 for the count, 1
     * for both lists and 2 for the lookup by id.
     */
    public final int kind;
    public final RoomSQLiteQuery query;
    public final BlockageLogDaoImpl dao;

    public BlockageCountQuery(BlockageLogDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        String phoneNumber = null;
        Object result = null;
        RoomSQLiteQuery query = this.query;
        BlockageLogDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                // Runs the bound statement on the DAO's database with no in-memory copy of the
                // cursor and no cancellation signal.
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        // COUNT(*) without GROUP BY yields exactly one row, so the first column of
                        // the first row is the total; the zero below only covers an empty cursor.
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor.close();
                    // The count is run once, so its statement goes back to Room's query pool as
                    // soon as the cursor is closed; later runs of this object would reuse a
                    // released query.
                    query.release();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                ArrayList list;
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter, and a missing column throws instead of filling the wrong field.
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Presized to the row count so the list never grows while rows are added.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // phone_number may be NULL in blockage_log; the isNull check turns that
                        // into a Java null.
                        String rowPhoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        // The discarded getClass() call only dereferences the converters field;
                        // the stored number becomes a date on the next line.
                        dao.converters.getClass();
                        // new DateTime(long) reads epoch milliseconds in the default time zone, so
                        // a row written with getMillis() of 1000 comes back as the same instant,
                        // possibly in a different zone than the original.
                        DateTime dateTime = new DateTime(timestamp);
                        LogEntry blockage = new Blockage(rowPhoneNumber, dateTime);
                        // The id is set after construction because the constructor takes only the
                        // number and the date.
                        blockage.id = cursor.getLong(idIndex);
                        list.add(blockage);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            default: {
                // Only the first row is read; with no matching row result stays null, and the
                // LiveData emits that null.
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(phoneNumberIndex)) {
                            phoneNumber = cursor.getString(phoneNumberIndex);
                            result = phoneNumber;
                        }
                        long timestamp = cursor.getLong(timestampIndex);
                        dao.converters.getClass();
                        DateTime dateTime = new DateTime(timestamp);
                        LogEntry blockage = new Blockage(phoneNumber, dateTime);
                        blockage.id = cursor.getLong(idIndex);
                        // Overwrites the earlier assignment, so any row found yields a Blockage,
                        // even one whose number is NULL.
                        result = blockage;
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }
        }
    }

    // The list and single-entry queries release their statement only here.
    @Override
    public final void finalize() throws Throwable {
        // Kind 0 has already released its query in call(), so it only reaches the superclass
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
