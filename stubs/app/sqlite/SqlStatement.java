// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the name the list DAOs' adapters bind through
// (also imported as sqlite.SqlStatement): wraps the statement Room hands to the adapter.
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqlStatement {
    public final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }
}
