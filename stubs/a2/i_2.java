// Stand-in for the shrunk name a2.i_2: androidx.sqlite.db.SupportSQLiteStatement as the adapters bind it
// (g = bindString, q = bindLong, m = bindNull), handing on to the real statement.
package a2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindString */
    public void g(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong */
    public void q(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindNull */
    public void m(int index) {
        statement.bindNull(index);
    }
}
