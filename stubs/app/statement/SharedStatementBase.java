// Stand-in for androidx.room.SharedSQLiteStatement under the name the blacklist delete statements extend.
package app.statement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class SharedStatementBase extends SharedSQLiteStatement {
    public SharedStatementBase(RoomDatabase database) {
        super(database);
    }
}
