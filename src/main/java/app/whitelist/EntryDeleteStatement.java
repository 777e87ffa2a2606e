/*
 * Supplies the SQL for a Room shared statement that is compiled once and reused; the kind chooses
 * between clearing the blacklist table and deleting rows equal to one bound phone number.
 */
package app.whitelist;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EntryDeleteStatement extends SharedSQLiteStatement {

	// 0 clears the table, anything else deletes by phone number
	public final int kind;

	public EntryDeleteStatement(RoomDatabase database, int kind) {
		super(database);
		this.kind = kind;
	}

	@Override
	public final String createQuery() {

		switch (this.kind) {
		case 0:
			return "\n\t\tDELETE FROM blacklist\n\t\t";
		default:
			return "\n\t\tDELETE FROM blacklist\n\t\tWHERE phone_number = ?\n\t\t";
		}
	}
}
