package app.whitelist;

import room.DatabaseBase;
import app.statement.SharedStatementBase;

/**
 * Shared delete statements on the blacklist; kind 1 needs the phone number bound as parameter 1.
 */
public final class EntryDeleteStatement extends SharedStatementBase {

	// 0 clears the table, anything else deletes by phone number
	public final int kind;

	public EntryDeleteStatement(DatabaseBase database, int i) {
		super(database);
		this.kind = i;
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
