/*
 * Implements the blacklist DAO over Room. Each read builds a bound RoomSQLiteQuery and gives it to
 * an EntryQueryTask, and each write gives an entry or value to a write task. The task then runs
 * through CoroutinesRoom or is wrapped in a LiveData. The adapters and statements are built once
 * in the constructor and shared by every task, which reaches them through its dao field. The kind
 * number passed to each task selects its query, adapter or result shape.
 */
package app.whitelist;

import android.os.CancellationSignal;

import fr.vallavia.oblevio.database.Converters;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import fr.vallavia.oblevio.database.models.BlacklistEntry;
import fr.vallavia.oblevio.database.models.BlockedNumber;
import fr.vallavia.oblevio.database.models.LogEntry;
import fr.vallavia.oblevio.enums.NumberKind;
import kotlin.Unit;
import app.tasks.DeleteAllCallable;
import app.tasks.ValueCallable;

import java.util.Collection;
import java.util.List;

public final class BlacklistDaoImpl implements BlacklistDao {

	/**
	 * Maps NumberKind to and from the integer kept in the type column; adapters and query tasks
	 * reach it through their dao field.
	 */
	public final Converters converters;

	public final RoomDatabase database;

	public final EntryInsertAdapter insertOrAbortAdapter;

	public final EntryInsertAdapter insertOrIgnoreAdapter;

	public final EntryDeleteUpdateAdapter deleteAdapter;

	public final EntryDeleteUpdateAdapter updateAdapter;

	public final EntryDeleteStatement deleteAllStatement;

	public final EntryDeleteStatement deleteByPhoneStatement;

	/**
	 * Each adapter pair shares one class and differs only by kind, which picks its SQL: 0 gives
	 * abort-insert, delete-by-id and clear-table, while 1 gives ignore-insert, full-row update and
	 * delete-by-number.
	 */
	public BlacklistDaoImpl(RoomDatabase database) {
		this.database = database;
		this.converters = new Converters();
		this.insertOrAbortAdapter = new EntryInsertAdapter(this, database, 0);
		this.insertOrIgnoreAdapter = new EntryInsertAdapter(this, database, 1);
		this.deleteAdapter = new EntryDeleteUpdateAdapter(this, database, 0);
		this.updateAdapter = new EntryDeleteUpdateAdapter(this, database, 1);
		this.deleteAllStatement = new EntryDeleteStatement(database, 0);
		this.deleteByPhoneStatement = new EntryDeleteStatement(database, 1);
	}

	@Override
	public final Object countMatches(String phoneNumber, Continuation<? super Integer> continuation) {

		// Only type 1 and type 2 rows can count: type 1 when the stored number is a prefix of the
		// argument, and type 2 when it occurs anywhere inside it. For other types the CASE yields
		// NULL and drops the row. For example a stored type 1 '0612' counts for '0612345678',
		// since '0612345678' LIKE '0612%'.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n\t\tSELECT COUNT(*)\n\t\tFROM blacklist\n\t\tWHERE type > 0\n\t\tAND CASE type\n\t\t\tWHEN 1 THEN\n\t\t\t\t? LIKE phone_number || '%'\n\t\t\tWHEN 2 THEN\n\t\t\t\t? LIKE '%' || phone_number || '%'\n\t\tEND\n\t\t", 2);
		// The same number fills both placeholders, one for each CASE branch.
		statement.bindString(1, phoneNumber);
		statement.bindString(2, phoneNumber);
		// false asks for no transaction, and the CancellationSignal lets Room stop the query if
		// the calling coroutine is cancelled.
		return CoroutinesRoom.execute(this.database, false, new CancellationSignal(),
				new EntryQueryTask(this, statement, 5), continuation);
	}

	@Override
	public final Object countExactNumber(String phoneNumber, Continuation<? super Integer> continuation) {

		// Counts only type 3 rows, and only those whose stored number equals the argument exactly.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n\t\tSELECT COUNT(*)\n\t\tFROM blacklist\n\t\tWHERE type = 3\n\t\tAND phone_number = ?\n\t\t", 1);
		statement.bindString(1, phoneNumber);
		return CoroutinesRoom.execute(this.database, false, new CancellationSignal(),
				new EntryQueryTask(this, statement, 6), continuation);
	}

	@Override
	public final Object countPrefixNumber(String phoneNumber, Continuation<? super Integer> continuation) {

		// The argument itself is the LIKE pattern, so it matches a whole type 0 number unless the
		// caller puts % or _ in it; LIKE also ignores ASCII case.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n\t\tSELECT COUNT(*)\n\t\tFROM blacklist\n\t\tWHERE type = 0\n\t\tAND phone_number LIKE ?\n\t\t", 1);
		statement.bindString(1, phoneNumber);
		return CoroutinesRoom.execute(this.database, false, new CancellationSignal(),
				new EntryQueryTask(this, statement, 4), continuation);
	}

	@Override
	public final Object deleteAll(Continuation<? super Unit> continuation) {

		return CoroutinesRoom.execute(this.database, true, new DeleteAllCallable(7, this), continuation);
	}

	@Override
	public final Object deleteByIds(Collection collection, Continuation<? super Unit> continuation) {

		return CoroutinesRoom.execute(this.database, true, new ValueCallable(this, collection, 13), continuation);
	}

	@Override
	public final Object deleteByPhoneNumber(String phoneNumber, Continuation<? super Unit> continuation) {

		return CoroutinesRoom.execute(this.database, true, new ValueCallable(this, phoneNumber, 12), continuation);
	}

	@Override
	public final Object findByNumbers(List<String> list, Continuation<? super List<BlockedNumber>> continuation) {

		StringBuilder sb = new StringBuilder("\n\t\tSELECT *\n\t\tFROM blacklist\n\t\tWHERE phone_number IN (");
		// One placeholder goes in per list element, so three numbers give IN (?,?,?) and bind
		// indexes 1 to 3; SQLite bind indexes start at 1.
		StringUtil.appendPlaceholders(sb, list.size());
		int index = 1;
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sb.append(")").append("\n").append("\t\t").toString(), list.size());
		for (String phoneNumber : list) {
			statement.bindString(index, phoneNumber);
			index++;
		}
		return CoroutinesRoom.execute(this.database, false, new CancellationSignal(),
				new EntryQueryTask(this, statement, 2), continuation);
	}

	@Override
	public final LiveData getById(long id) {

		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n\t\tSELECT *\n\t\tFROM blacklist\n\t\tWHERE id = ?\n\t\t", 1);
		statement.bindLong(1, id);
		// The LiveData reruns the kind 0 task whenever Room reports a change to the blacklist
		// table, and emits null when no row has this id.
		return this.database.getInvalidationTracker().createLiveData(new String[]{"blacklist"},
				new EntryQueryTask(this, statement, 0));
	}

	@Override
	public final Object insert(LogEntry logEntry, Continuation<? super Long> continuation) {
		// The cast requires a BlacklistEntry, so any other LogEntry throws ClassCastException.
		// Kind 1 inserts through insertOrIgnoreAdapter and resumes with the id from
		// insertAndReturnId.
		return CoroutinesRoom.execute(this.database, true, new EntryWriteTask(this, (BlacklistEntry) logEntry, 1),
				continuation);
	}

	@Override
	public final LiveData<List<BlockedNumber>> searchEntries(String text, NumberKind[] numberKinds) {

		// With two kinds the SQL reads type IN (?,?): the kinds bind to indexes 1 and 2 and the
		// text to 3 and 4, which is why the statement is acquired with length + 2 arguments.
		StringBuilder sb = new StringBuilder("\n\t\tSELECT * FROM blacklist\n\t\tWHERE (type IN (");
		int length = numberKinds.length;
		StringUtil.appendPlaceholders(sb, length);
		int index = 1;
		sb.append("))");
		sb.append("\n");
		sb.append("\t\tAND (phone_number LIKE '%' || ");
		sb.append("?");
		sb.append(" || '%' OR name LIKE '%' || ");
		sb.append("?");
		sb.append(" || '%')");
		sb.append("\n");
		// Rows with higher type values come first, and within a type higher ids come first.
		sb.append("\t\tORDER BY type DESC, id DESC");
		sb.append("\n");
		sb.append("\t\t");
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sb.toString(), length + 2);
		for (NumberKind numberKind : numberKinds) {
			this.converters.getClass();
			// Each kind is bound as the integer stored in the type column, not as the enum.
			statement.bindLong(index, Converters.fromNumberKind(numberKind));
			index++;
		}
		// The text fills both LIKE patterns, so it may match anywhere in the number or anywhere in
		// the name.
		statement.bindString(length + 1, text);
		statement.bindString(length + 2, text);
		return this.database.getInvalidationTracker().createLiveData(new String[]{"blacklist"},
				new EntryQueryTask(this, statement, 3));
	}

	@Override
	public final Object delete(LogEntry logEntry, Continuation<? super Unit> continuation) {
		// Kind 2 falls to the delete branch of EntryWriteTask, which removes the row whose id
		// equals the entry's id.
		return CoroutinesRoom.execute(this.database, true, new EntryWriteTask(this, (BlacklistEntry) logEntry, 2),
				continuation);
	}

	@Override
	public final Object updateEntry(BlockedNumber blockedNumber, Continuation<? super Unit> continuation) {
		// Kind 0 rewrites number, name and type of the row with the entry's id.
		return CoroutinesRoom.execute(this.database, true, new EntryWriteTask(this, (BlacklistEntry) blockedNumber, 0),
				continuation);
	}

	@Override
	public final Object insertAll(Collection<? extends BlockedNumber> collection, Continuation<? super Long[]> continuation) {
		// Kind 16 inserts through the insert-or-ignore adapter, so a duplicate gets -1.
		return CoroutinesRoom.execute(this.database, true, new ValueCallable(this, collection, 16), continuation);
	}
}
