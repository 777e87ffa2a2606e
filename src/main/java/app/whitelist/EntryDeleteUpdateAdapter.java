/*
 * Binds a BlacklistEntry into one of two fixed statements for Room's delete-or-update adapter,
 * chosen by kind. Room compiles the SQL from createQuery and calls bind for each entity, so the
 * bind indexes must follow the placeholder order in that SQL.
 */
package app.whitelist;

import fr.vallavia.oblevio.database.Converters;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.vallavia.oblevio.database.models.BlacklistEntry;

public final class EntryDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

	// 0 deletes by id, anything else updates the whole row
	public final int kind;

	public final BlacklistDaoImpl dao;

	public EntryDeleteUpdateAdapter(BlacklistDaoImpl blacklistDaoImpl, RoomDatabase database, int kind) {
		super(database);
		this.kind = kind;
		this.dao = blacklistDaoImpl;
	}

	@Override
	public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {

		// Both branches are identical; bindEntry does the real dispatch on kind.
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

		switch (this.kind) {
		case 0:
			// The delete statement has a single placeholder, and it takes only the id.
			sqlStatement.bindLong(1, blacklistEntry.id);
			break;
		default:
			sqlStatement.bindString(1, blacklistEntry.phoneNumber);
			String name = blacklistEntry.name;
			// A missing name is bound as SQL NULL, since bindString would reject null.
			if (name == null) {
				sqlStatement.bindNull(2);
			} else {
				sqlStatement.bindString(2, name);
			}
			BlacklistDaoImpl blacklistDaoImpl = this.dao;
			blacklistDaoImpl.converters.getClass();
			sqlStatement.bindLong(3, Converters.fromNumberKind(blacklistEntry.type));
			// The id fills both the SET and the WHERE placeholder, so an update keeps the row's id
			// and changes only the other three columns.
			sqlStatement.bindLong(4, blacklistEntry.id);
			sqlStatement.bindLong(5, blacklistEntry.id);
			break;
		}
	}

	@Override
	public final String createQuery() {

		switch (this.kind) {
		case 0:
			return "DELETE FROM `blacklist` WHERE `id` = ?";
		default:
			// OR ABORT makes a constraint conflict undo this statement and throw to the caller.
			return "UPDATE OR ABORT `blacklist` SET `phone_number` = ?,`name` = ?,`type` = ?,`id` = ? WHERE `id` = ?";
		}
	}
}
