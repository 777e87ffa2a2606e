/*
 * Performs one blacklist write for BlacklistDaoImpl inside its own database transaction. call
 * handles the insert itself, reading the id from the dao's insertOrIgnoreAdapter, and sends the
 * other kinds to writeEntry. writeEntry picks the update or delete adapter by checking the kind
 * again. Each path marks the transaction successful only after the adapter returns, so an
 * exception skips that step and endTransaction rolls the work back.
 */
package app.whitelist;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import fr.vallavia.oblevio.database.models.BlacklistEntry;

public final class EntryWriteTask implements Callable {

	// 0 updates the entry, 1 inserts it and returns the new id, anything else deletes it
	public final int kind;

	public final BlacklistDaoImpl dao;

	public final BlacklistEntry entry;

	public EntryWriteTask(BlacklistDaoImpl blacklistDaoImpl, BlacklistEntry blacklistEntry, int kind) {

		this.kind = kind;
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
			RoomDatabase database = blacklistDaoImpl.database;
			database.beginTransaction();
			try {
				// With INSERT OR IGNORE a conflicting row is skipped rather than thrown.
				Long id = blacklistDaoImpl.insertOrIgnoreAdapter.insertAndReturnId(this.entry);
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
		BlacklistDaoImpl blacklistDaoImpl;
		switch (this.kind) {
		case 0:
			blacklistDaoImpl = this.dao;
			database = blacklistDaoImpl.database;
			database.beginTransaction();
			try {
				blacklistDaoImpl.updateAdapter.handle(this.entry);
				database.setTransactionSuccessful();
				// Unit.INSTANCE is the value a Kotlin continuation for a Unit-returning suspend
				// call expects.
				return Unit.INSTANCE;
			} finally {
				database.endTransaction();
			}
		default:
			blacklistDaoImpl = this.dao;
			database = blacklistDaoImpl.database;
			database.beginTransaction();
			try {
				blacklistDaoImpl.deleteAdapter.handle(this.entry);
				database.setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				database.endTransaction();
			}
		}
	}
}
