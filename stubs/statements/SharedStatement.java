// Stand-in for androidx.room.SharedSQLiteStatement under the name the whitelist delete statements extend,
// which give their SQL as getSql instead of createQuery.
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    public abstract String getSql();

    @Override
    protected final String createQuery() {
        return getSql();
    }
}
