/*
 * Supplies SQL for a reusable shared delete statement: mode 0 empties the whitelist table, while
 * any other mode deletes the rows whose phone_number equals the one bound argument.
 */
package app.whitelist;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WhitelistDeleteStatement extends SharedSQLiteStatement {
    public final int mode;

    public WhitelistDeleteStatement(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "\n\t\tDELETE FROM whitelist\n\t\t";
            default:
                return "\n\t\tDELETE FROM whitelist\n\t\tWHERE phone_number = ?\n\t\t";
        }
    }
}
