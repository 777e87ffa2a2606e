package app.whitelist;

import java.util.concurrent.Callable;

import kotlin.Unit;
import room.DatabaseBase;
import fr.vallavia.oblevio.database.models.BlacklistEntry;

/**
 * Runs one write on the blacklist inside its own transaction; endTransaction in finally rolls back
 * if the adapter throws before setTransactionSuccessful.
 */
public final class EntryWriteTask implements Callable {

	// 0 updates the entry, 1 inserts it and returns the new id, anything else deletes it
	public final int kind;

	public final BlacklistDaoImpl dao;

	public final BlacklistEntry entry;

	public EntryWriteTask(BlacklistDaoImpl blacklistDaoImpl, BlacklistEntry blacklistEntry, int i) {

		this.kind = i;
		this.dao = blacklistDaoImpl;
		this.entry = blacklistEntry;
	}

	@Override
	public final Object call() {

		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
		case 0:
			writeEntry();
			return unit;
		case 1:
			BlacklistDaoImpl blacklistDaoImpl = this.dao;
			DatabaseBase __db = blacklistDaoImpl.database;
			__db.beginTransaction();
			try {
				// Returns the row id assigned by the database; an entry id of 0 is bound as NULL
				// so a fresh id is generated.
				Long id = blacklistDaoImpl.insertOrIgnoreAdapter.insertAndReturnId(this.entry);
				__db.setTransactionSuccessful();
				return id;
			} finally {
				__db.endTransaction();
			}
		default:
			writeEntry();
			return unit;
		}
	}

	/**
	 * Only kinds 0 and 2+ reach here; kind 1 is handled in call and never calls this.
	 */
	public final Unit writeEntry() {

		DatabaseBase __db;
		BlacklistDaoImpl blacklistDaoImpl;
		switch (this.kind) {
		case 0:
			blacklistDaoImpl = this.dao;
			__db = blacklistDaoImpl.database;
			__db.beginTransaction();
			try {
				blacklistDaoImpl.updateAdapter.handle(this.entry);
				__db.setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				__db.endTransaction();
			}
		default:
			blacklistDaoImpl = this.dao;
			__db = blacklistDaoImpl.database;
			__db.beginTransaction();
			try {
				blacklistDaoImpl.deleteAdapter.handle(this.entry);
				__db.setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				__db.endTransaction();
			}
		}
	}
}
