/*
 * Performs one whitelist write for a WhitelistDaoImpl inside its own database transaction, in the
 * same way EntryWriteTask does for the blacklist. call handles the insert itself, returning the id
 * from the dao's insertOrIgnoreAdapter. It passes the other kinds to writeEntry, which picks the
 * dao's update or delete adapter by checking the kind again. setTransactionSuccessful runs only
 * after the adapter returns, so an exception leaves the work uncommitted when endTransaction runs
 * in finally.
 */
package app.whitelist;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import fr.vallavia.oblevio.database.models.WhitelistEntry;

public final class AltEntryWriteTask implements Callable {

	// 0 updates the entry, 1 inserts it and returns the new id, anything else deletes it
	public final int kind;

	public final WhitelistDaoImpl dao;

	public final WhitelistEntry entry;

	public AltEntryWriteTask(WhitelistDaoImpl whitelistDaoImpl, WhitelistEntry whitelistEntry, int kind) {

		this.kind = kind;
		this.dao = whitelistDaoImpl;
		this.entry = whitelistEntry;
	}

	@Override
	public final Object call() {

		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
		case 0:
			writeEntry();
			return unit;
		case 1:
			WhitelistDaoImpl whitelistDaoImpl = this.dao;
			RoomDatabase database = whitelistDaoImpl.database;
			database.beginTransaction();
			try {
				Long id = whitelistDaoImpl.insertOrIgnoreAdapter.insertAndReturnId(this.entry);
				database.setTransactionSuccessful();
				return id;
			} finally {
				database.endTransaction();
			}
		default:
			writeEntry();
			return unit;
		}
	}

	public final Unit writeEntry() {

		RoomDatabase database;
		WhitelistDaoImpl whitelistDaoImpl;
		// call never reaches this switch with kind 1, so its two branches cover update and delete.
		switch (this.kind) {
		case 0:
			whitelistDaoImpl = this.dao;
			database = whitelistDaoImpl.database;
			database.beginTransaction();
			try {
				whitelistDaoImpl.updateAdapter.handle(this.entry);
				database.setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				database.endTransaction();
			}
		default:
			whitelistDaoImpl = this.dao;
			database = whitelistDaoImpl.database;
			database.beginTransaction();
			try {
				whitelistDaoImpl.deleteAdapter.handle(this.entry);
				database.setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				database.endTransaction();
			}
		}
	}
}
