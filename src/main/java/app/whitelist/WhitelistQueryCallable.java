/*
 * Runs a prepared whitelist query and turns its cursor into the shape the mode asks for: one
 * WhitelistEntry, a list of entries or an Integer count. call dispatches on mode to an inline
 * single-row reader, queryEntries or countRows. Each of these opens a cursor on the dao's database
 * with DBUtil.query and closes it in a finally block. Queries run once by suspending calls are
 * released at the end of that run, while those rerun by live data are kept until finalize.
 */
package app.whitelist;

import android.database.Cursor;

import fr.vallavia.oblevio.database.Converters;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import fr.vallavia.oblevio.database.models.LogEntry;
import fr.vallavia.oblevio.database.models.WhitelistEntry;
import fr.vallavia.oblevio.enums.NumberKind;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WhitelistQueryCallable implements Callable {
    /**
     * Modes set by the dao: 0 one entry by id, 2 entries for a list of numbers, 3 search results,
     * 4 prefix count, 5 match count, 6 exact count; call treats any other value as a count.
     */
    public final int mode;
    public final WhitelistDaoImpl dao;
    public final RoomSQLiteQuery query;

    public WhitelistQueryCallable(WhitelistDaoImpl dao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    // Modes 0 and 3 back observable queries, so their statement is released here.
    @Override
    public final void finalize() throws Throwable {
        switch (mode) {
            case 0:
                query.release();
                return;
            case 3:
                query.release();
                return;
            default:
                // Other modes release their query at the end of each run, so only the default
                // finalizer runs.
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        // Modes 2 and 3 return a list, mode 0 one entry or null, and every other mode a count.
        switch (mode) {
            case 0: {
                WhitelistDaoImpl dao = this.dao;
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Columns are found by name, so a renamed column throws here instead of
                    // reading the wrong field.
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    LogEntry entry = null;
                    // Only the first row is read; an id that matches no row gives null, which the
                    // live data then emits as its value.
                    if (cursor.moveToFirst()) {
                        String phoneNumber = cursor.getString(phoneNumberIndex);
                        // name may be NULL in a row and is checked with isNull; the other columns
                        // are read directly.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int type = cursor.getInt(typeIndex);
                        dao.converters.getClass();
                        // The stored integer type is mapped back to a NumberKind. It is the
                        // reverse of Converters.fromNumberKind used when binding.
                        NumberKind numberKind = Converters.toNumberKind(type);
                        entry = new WhitelistEntry(phoneNumber, name, numberKind);
                        // The three-argument constructor takes no id, so the stored id is assigned
                        // afterwards.
                        entry.id = cursor.getLong(idIndex);
                    }
                    return entry;
                } finally {
                    cursor.close();
                }
            }
            case 1:
                return countRows();
            case 2:
                return queryEntries();
            case 3:
                return queryEntries();
            case 4:
                return countRows();
            case 5:
                return countRows();
            default:
                return countRows();
        }
    }

    public final Integer countRows() {
        WhitelistDaoImpl dao;
        RoomSQLiteQuery query;
        switch (mode) {
            case 1: {
                dao = this.dao;
                query = this.query;
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // COUNT(*) yields one row, and an empty cursor still gives 0; the finally
                    // block closes the cursor and returns the query to Room's pool even when
                    // reading fails.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Modes 4, 5 and the rest repeat these steps; only the SQL bound into the query
            // differs.
            case 4: {
                query = this.query;
                dao = this.dao;
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 5: {
                dao = this.dao;
                query = this.query;
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                dao = this.dao;
                query = this.query;
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    public final ArrayList queryEntries() {
        WhitelistDaoImpl dao;
        RoomSQLiteQuery query;
        switch (mode) {
            case 2: {
                query = this.query;
                dao = this.dao;
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // The list is presized from getCount, which is 0 when nothing matches, and
                    // moveToNext from before the first row visits each row in cursor order.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String phoneNumber = cursor.getString(phoneNumberIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int type = cursor.getInt(typeIndex);
                        dao.converters.getClass();
                        NumberKind numberKind = Converters.toNumberKind(type);
                        LogEntry entry = new WhitelistEntry(phoneNumber, name, numberKind);
                        entry.id = cursor.getLong(idIndex);
                        arrayList.add(entry);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Mode 2 comes from a suspending call, so the query is released after this
                    // single run.
                    query.release();
                }
            }
            // Mode 3 lands here; its query stays acquired because the live data reruns it, so only
            // the cursor is closed.
            default: {
                dao = this.dao;
                query = this.query;
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String phoneNumber = cursor.getString(phoneNumberIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int type = cursor.getInt(typeIndex);
                        dao.converters.getClass();
                        NumberKind numberKind = Converters.toNumberKind(type);
                        LogEntry entry = new WhitelistEntry(phoneNumber, name, numberKind);
                        entry.id = cursor.getLong(idIndex);
                        arrayList.add(entry);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
