/*
 * Builds the SQL for each whitelist operation and hands execution to helpers in this package.
 * Every read acquires a fresh RoomSQLiteQuery and binds its arguments in placeholder order. It
 * then wraps the query in a WhitelistQueryCallable whose mode number must match what the SQL
 * returns: one entry, a list of entries or a count. Write methods pass this dao, with an entry, a
 * collection or a phone number, to a task object that CoroutinesRoom runs with the transaction
 * flag set.
 */
package app.whitelist;

import android.os.CancellationSignal;

import fr.vallavia.oblevio.database.Converters;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import fr.vallavia.oblevio.database.models.BlockedNumber;
import fr.vallavia.oblevio.database.models.LogEntry;
import fr.vallavia.oblevio.database.models.WhitelistEntry;
import fr.vallavia.oblevio.enums.NumberKind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import tasks.DispatchArgTask;
import tasks.DispatchTask;

import java.util.Collection;
import java.util.List;

/**
 * Room-style access to the whitelist table. Writes are sent through CoroutinesRoom; reads run
 * either as suspending queries or as live data that watches the table.
 */
public final class WhitelistDaoImpl implements BlacklistDao {
    public final Converters converters = new Converters();
    public final WhitelistDeleteStatement deleteAllStatement;
    public final WhitelistDeleteStatement deleteByPhoneStatement;
    public final WhitelistMutationAdapter deleteAdapter;
    public final RoomDatabase database;
    public final WhitelistInsertAdapter insertAdapter;
    public final WhitelistInsertAdapter insertOrIgnoreAdapter;
    public final WhitelistMutationAdapter updateAdapter;

    /**
     * The mode argument picks the SQL each helper compiles. insertAdapter aborts on conflict and
     * insertOrIgnoreAdapter skips the row. deleteAdapter deletes by id and updateAdapter rewrites
     * a row by id. deleteAllStatement empties the table and deleteByPhoneStatement deletes one
     * number.
     */
    public WhitelistDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WhitelistInsertAdapter(this, database, 0);
        this.insertOrIgnoreAdapter = new WhitelistInsertAdapter(this, database, 1);
        this.deleteAdapter = new WhitelistMutationAdapter(this, database, 0);
        this.updateAdapter = new WhitelistMutationAdapter(this, database, 1);
        this.deleteAllStatement = new WhitelistDeleteStatement(database, 0);
        this.deleteByPhoneStatement = new WhitelistDeleteStatement(database, 1);
    }

    @Override
    public final LiveData getById(long id) {
        // Mode 0 reads only the first matching row and gives null when the id is absent; the live
        // data reruns this same query object each time the whitelist table is invalidated.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n\t\tSELECT *\n\t\tFROM whitelist\n\t\tWHERE id = ?\n\t\t", 1);
        query.bindLong(1, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"whitelist"}, new WhitelistQueryCallable(this, query, 0));
    }

    @Override
    public final Object findByNumbers(List<String> list, Continuation<? super List<BlockedNumber>> continuation) {
        // Placeholders follow the list size: three numbers give IN (?,?,?) with arguments at
        // indexes 1, 2 and 3. An empty list gives IN (), which SQLite accepts as an empty set, so
        // no rows come back.
        StringBuilder builder = new StringBuilder("\n\t\tSELECT *\n\t\tFROM whitelist\n\t\tWHERE phone_number IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        builder.append("\n");
        builder.append("\t\t");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        int index = 1;
        for (String phoneNumber : list) {
            query.bindString(index, phoneNumber);
            index++;
        }
        // Mode 2 releases the query once its cursor is done, so this query object serves a single
        // run.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new WhitelistQueryCallable(this, query, 2), continuation);
    }

    @Override
    public final Object countPrefixNumber(String phoneNumber, Continuation<? super Integer> continuation) {
        // The argument is the LIKE pattern itself and no % is added, so callers supply any
        // wildcards; without them only type 0 numbers equal to it are counted, ASCII case aside.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n\t\tSELECT COUNT(*)\n\t\tFROM whitelist\n\t\tWHERE type = 0\n\t\tAND phone_number\n\t\tLIKE ?\n\t\t", 1);
        query.bindString(1, phoneNumber);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new WhitelistQueryCallable(this, query, 4), continuation);
    }

    @Override
    public final Object countExactNumber(String phoneNumber, Continuation<? super Integer> continuation) {
        // Counts type 3 rows whose stored number equals the argument; mode 6 is read by the
        // default branches of call and countRows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n\t\tSELECT COUNT(*)\n\t\tFROM whitelist\n\t\tWHERE type = 3\n\t\tAND phone_number = ?\n\t\t", 1);
        query.bindString(1, phoneNumber);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new WhitelistQueryCallable(this, query, 6), continuation);
    }

    @Override
    public final Object countMatches(String phoneNumber, Continuation<? super Integer> continuation) {
        // The number is bound twice because each CASE branch has its own placeholder. Type 1 rows
        // match when their stored number begins the argument, and type 2 rows when it occurs
        // anywhere inside it. For example, stored 123 matches 12345 as type 1, since 12345 LIKE
        // '123%', but matches 99123 only as type 2. Other types give NULL from the CASE and are
        // not counted.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n\t\tSELECT COUNT(*)\n\t\tFROM whitelist\n\t\tWHERE type > 0\n\t\tAND CASE type\n\t\t\tWHEN 1 THEN\n\t\t\t\t? LIKE phone_number || '%'\n\t\t\tWHEN 2 THEN\n\t\t\t\t? LIKE '%' || phone_number || '%'\n\t\tEND\n\t\t", 2);
        query.bindString(1, phoneNumber);
        query.bindString(2, phoneNumber);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new WhitelistQueryCallable(this, query, 5), continuation);
    }

    @Override
    public final LiveData<List<BlockedNumber>> searchEntries(String text, NumberKind[] numberKinds) {
        // The text is wrapped in % on both sides, so it matches any part of the number or the
        // name; results list higher type values first, then higher ids.
        StringBuilder builder = new StringBuilder("\n\t\tSELECT *\n\t\tFROM whitelist\n\t\tWHERE (type IN (");
        int length = numberKinds.length;
        StringUtil.appendPlaceholders(builder, length);
        builder.append("))");
        builder.append("\n");
        builder.append("\t\tAND (phone_number LIKE '%' || ");
        builder.append("?");
        builder.append(" || '%' OR name LIKE '%' || ");
        builder.append("?");
        builder.append(" || '%')");
        builder.append("\n");
        builder.append("\t\tORDER BY type DESC, id DESC");
        builder.append("\n");
        builder.append("\t\t");
        // Arguments are the kinds first and then the text twice: two kinds give IN (?,?) and four
        // arguments, with the kinds at 1 and 2 and the text at 3 and 4.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), length + 2);
        int index = 1;
        for (NumberKind numberKind : numberKinds) {
            this.converters.getClass();
            // Kinds go through Converters.fromNumberKind, the same mapping the insert adapter
            // writes, so the IN list compares like integers.
            query.bindLong(index, Converters.fromNumberKind(numberKind));
            index++;
        }
        int phoneNumberIndex = length + 1;
        query.bindString(phoneNumberIndex, text);
        int nameIndex = length + 2;
        query.bindString(nameIndex, text);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"whitelist"}, new WhitelistQueryCallable(this, query, 3));
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DispatchTask(8, this), continuation);
    }

    @Override
    public final Object deleteByPhoneNumber(String phoneNumber, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DispatchArgTask(this, phoneNumber, 14), continuation);
    }

    @Override
    public final Object delete(LogEntry logEntry, Continuation<? super Unit> continuation) {
        // The entry must be a WhitelistEntry; any other LogEntry throws ClassCastException here,
        // before the task runs.
        return CoroutinesRoom.execute(this.database, true, new AltEntryWriteTask(this, (WhitelistEntry) logEntry, 2), continuation);
    }

    @Override
    public final Object insert(LogEntry logEntry, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new AltEntryWriteTask(this, (WhitelistEntry) logEntry, 1), continuation);
    }

    @Override
    public final Object updateEntry(BlockedNumber blockedNumber, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new AltEntryWriteTask(this, (WhitelistEntry) blockedNumber, 0), continuation);
    }

    @Override
    public final Object insertAll(Collection<? extends BlockedNumber> collection, Continuation<? super Long[]> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DispatchArgTask(this, collection, 15), continuation);
    }

    @Override
    public final Object deleteByIds(Collection collection, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DispatchArgTask(this, collection, 17), continuation);
    }
}
