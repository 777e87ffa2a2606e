/*
 * Binds a BlacklistEntry into Room's insertion adapter for the blacklist table; the kind only
 * picks the conflict clause in createQuery. Both kinds bind the same four values in the column
 * order phone_number, name, type, id, to match the placeholders.
 */
package app.whitelist;

import fr.vallavia.oblevio.database.Converters;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.vallavia.oblevio.database.models.BlacklistEntry;

public final class EntryInsertAdapter extends EntityInsertionAdapter<Object> {

	// 0 aborts on conflict, anything else ignores the conflicting row
	public final int kind;

	public final BlacklistDaoImpl dao;

	public EntryInsertAdapter(BlacklistDaoImpl blacklistDaoImpl, RoomDatabase database, int kind) {
		super(database);
		this.kind = kind;
		this.dao = blacklistDaoImpl;
	}

	@Override
	public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {

		// Both branches are identical, since the two kinds differ only in their SQL.
		switch (this.kind) {
		case 0:
			bindEntry(sqlStatement, (BlacklistEntry) entity);
			return;
		default:
			bindEntry(sqlStatement, (BlacklistEntry) entity);
			return;
		}
	}

	public final void bindEntry(SupportSQLiteStatement sqlStatement, BlacklistEntry blacklistEntry) {

		BlacklistDaoImpl blacklistDaoImpl;
		switch (this.kind) {
		case 0:
			sqlStatement.bindString(1, blacklistEntry.phoneNumber);
			String name = blacklistEntry.name;
			// A missing name is bound as SQL NULL rather than passed to bindString.
			if (name == null) {
				sqlStatement.bindNull(2);
			} else {
				sqlStatement.bindString(2, name);
			}
			blacklistDaoImpl = this.dao;
			blacklistDaoImpl.converters.getClass();
			// The NumberKind is stored as its integer from Converters.
			sqlStatement.bindLong(3, Converters.fromNumberKind(blacklistEntry.type));
			// The SQL wraps this value in nullif(?, 0), so an id of 0 is written as NULL and any
			// other id is written as given.
			sqlStatement.bindLong(4, blacklistEntry.id);
			break;
		default:
			sqlStatement.bindString(1, blacklistEntry.phoneNumber);
			String entryName = blacklistEntry.name;
			if (entryName == null) {
				sqlStatement.bindNull(2);
			} else {
				sqlStatement.bindString(2, entryName);
			}
			blacklistDaoImpl = this.dao;
			blacklistDaoImpl.converters.getClass();
			sqlStatement.bindLong(3, Converters.fromNumberKind(blacklistEntry.type));
			sqlStatement.bindLong(4, blacklistEntry.id);
			break;
		}
	}

	@Override
	public final String createQuery() {

		switch (this.kind) {
		case 0:
			// OR ABORT throws on a conflicting row, so the failed insert surfaces as an exception.
			return "INSERT OR ABORT INTO `blacklist` (`phone_number`,`name`,`type`,`id`) VALUES (?,?,?,nullif(?, 0))";
		default:
			// OR IGNORE skips a conflicting row without error and leaves the existing row
			// unchanged.
			return "INSERT OR IGNORE INTO `blacklist` (`phone_number`,`name`,`type`,`id`) VALUES (?,?,?,nullif(?, 0))";
		}
	}
}
