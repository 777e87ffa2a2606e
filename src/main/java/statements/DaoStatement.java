/*
 * Supplies the SQL for a Room shared statement that empties one log table, chosen by kind: 1 for
 * blockage_log, 2 for call_log. Room compiles the query and reuses it between acquire and release,
 * as DaoTask does.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The log DAOs' shared "delete every row" statement: kind 1 for blockage_log, 2 for call_log. */
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object dao;

    public DaoStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 1:
                return "DELETE FROM blockage_log";
            case 2:
                return "DELETE FROM call_log";
            default:
                // Any other kind fails when the query is first requested, not when the statement
                // is constructed.
                throw new IllegalStateException("Unknown DaoStatement kind " + this.kind);
        }
    }
}
