/*
 * Runs one prepared blacklist query and turns its cursor into the shape the calling DAO method
 * needs. BlacklistDaoImpl builds each task with a bound statement and a kind: 0 for getById, 2 for
 * findByNumbers, 3 for searchEntries, and 4, 5 and 6 for the three counts. call dispatches on the
 * kind, and queryCount and queryEntries switch on it again. One-shot tasks release their statement
 * after a single run, while the LiveData tasks keep it because they rerun on every table change.
 */
package app.whitelist;

import android.database.Cursor;

import fr.vallavia.oblevio.database.Converters;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import fr.vallavia.oblevio.database.models.BlacklistEntry;

public final class EntryQueryTask implements Callable {

	// 0 loads one entry, 2 and 3 load entry lists, the rest count rows
	public final int kind;

	public final BlacklistDaoImpl dao;

	public final RoomSQLiteQuery query;

	public EntryQueryTask(BlacklistDaoImpl blacklistDaoImpl, RoomSQLiteQuery query, int kind) {

		this.kind = kind;
		this.dao = blacklistDaoImpl;
		this.query = query;
	}

	@Override
	public final Object call() {

		Object result;
		switch (this.kind) {
		case 0:
			BlacklistDaoImpl blacklistDaoImpl = this.dao;
			Cursor cursor = DBUtil.query(blacklistDaoImpl.database, this.query, false, null);
			try {
				// Columns are looked up by name, so the column order of SELECT * does not matter,
				// and a missing column throws IllegalArgumentException.
				int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
				int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
				int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				BlacklistEntry blacklistEntry = null;
				// Only the first row is read, and when no row has the id the result stays null.
				if (cursor.moveToFirst()) {
					String phoneNumber = cursor.getString(phoneNumberIndex);
					String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
					int type = cursor.getInt(typeIndex);
					blacklistDaoImpl.converters.getClass();
					// The constructor takes no id, so it is set afterwards from the id column.
					BlacklistEntry loaded = new BlacklistEntry(phoneNumber, name, Converters.toNumberKind(type));
					loaded.id = cursor.getLong(idIndex);
					blacklistEntry = loaded;
				}
				return blacklistEntry;
			} finally {
				// Only the cursor is closed here; the statement must survive for the next LiveData
				// run.
				cursor.close();
			}
		case 1:
			result = queryCount();
			break;
		case 2:
			result = queryEntries();
			break;
		case 3:
			result = queryEntries();
			break;
		case 4:
			result = queryCount();
			break;
		case 5:
			result = queryCount();
			break;
		default:
			result = queryCount();
			break;
		}
		return result;
	}

	// Live queries (kinds 0 and 3) keep their statement until this task is collected
	@Override
	public final void finalize() throws Throwable {
		switch (this.kind) {
		case 0:
			this.query.release();
			return;
		case 3:
			this.query.release();
			return;
		default:
			// Every other kind releases its statement in its own finally block, so nothing is left
			// to free here.
			super.finalize();
			return;
		}
	}

	/**
	 * Reads the single value in column 0 of the cursor. All four branches do the same thing and
	 * differ only by kind.
	 */
	public final Integer queryCount() {

		BlacklistDaoImpl blacklistDaoImpl;
		Cursor cursor;
		int count;
		switch (this.kind) {
		case 1:
			blacklistDaoImpl = this.dao;
			cursor = DBUtil.query(blacklistDaoImpl.database, this.query, false, null);
			try {
				// COUNT(*) always returns one row, so the 0 fallback applies only to an empty
				// cursor.
				count = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
				return count;
			} finally {
				cursor.close();
				// Releasing hands the statement back to Room's pool once the single run is done,
				// so this task must not be called again.
				this.query.release();
			}
		case 4:
			blacklistDaoImpl = this.dao;
			cursor = DBUtil.query(blacklistDaoImpl.database, this.query, false, null);
			try {
				count = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
				return count;
			} finally {
				cursor.close();
				this.query.release();
			}
		case 5:
			blacklistDaoImpl = this.dao;
			cursor = DBUtil.query(blacklistDaoImpl.database, this.query, false, null);
			try {
				count = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
				return count;
			} finally {
				cursor.close();
				this.query.release();
			}
		default:
			blacklistDaoImpl = this.dao;
			cursor = DBUtil.query(blacklistDaoImpl.database, this.query, false, null);
			try {
				count = cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
				return count;
			} finally {
				cursor.close();
				this.query.release();
			}
		}
	}

	/**
	 * Maps each row to a BlacklistEntry in cursor order; an empty result gives an empty list, not
	 * null.
	 */
	public final ArrayList queryEntries() {

		BlacklistDaoImpl blacklistDaoImpl;
		Cursor cursor;
		ArrayList arrayList;
		switch (this.kind) {
		case 2:
			blacklistDaoImpl = this.dao;
			cursor = DBUtil.query(blacklistDaoImpl.database, this.query, false, null);
			try {
				int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
				int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
				int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				// The list is presized to the row count, and moveToNext starts before the first
				// row, so the loop visits every row.
				arrayList = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					String phoneNumber = cursor.getString(phoneNumberIndex);
					String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
					int type = cursor.getInt(typeIndex);
					blacklistDaoImpl.converters.getClass();
					BlacklistEntry blacklistEntry = new BlacklistEntry(phoneNumber, name, Converters.toNumberKind(type));
					blacklistEntry.id = cursor.getLong(idIndex);
					arrayList.add(blacklistEntry);
				}
				return arrayList;
			} finally {
				cursor.close();
				// Kind 2 serves a one-shot suspend call, so its statement is freed right away.
				this.query.release();
			}
		default:
			blacklistDaoImpl = this.dao;
			cursor = DBUtil.query(blacklistDaoImpl.database, this.query, false, null);
			try {
				int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
				int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
				int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				arrayList = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					String phoneNumber = cursor.getString(phoneNumberIndex);
					String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
					int type = cursor.getInt(typeIndex);
					blacklistDaoImpl.converters.getClass();
					BlacklistEntry blacklistEntry = new BlacklistEntry(phoneNumber, name, Converters.toNumberKind(type));
					blacklistEntry.id = cursor.getLong(idIndex);
					arrayList.add(blacklistEntry);
				}
				return arrayList;
			} finally {
				// No release here, because kind 3 backs the searchEntries LiveData, which reruns
				// this task each time the table changes.
				cursor.close();
			}
		}
	}
}
