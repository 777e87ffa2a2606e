// Stand-in for the merged base of androidx.room.EntityInsertionAdapter (k = 1) and
// androidx.room.EntityDeletionOrUpdateAdapter (k = 0) under the name the blacklist adapters extend: a
// SharedSQLiteStatement doing what those two do, with bind taking the wrapped statement.
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqlStatement;

import java.util.Collection;

public abstract class EntityAdapterBase extends SharedSQLiteStatement {
    /** 1 for an insertion adapter, 0 for a deletion-or-update adapter. */
    public final int k;

    public EntityAdapterBase(RoomDatabase database, int k) {
        super(database);
        this.k = k;
    }

    public abstract void bind(SqlStatement statement, Object entity);

    /** EntityInsertionAdapter.insertAndReturnId: the new row id, -1 when an IGNORE insert skipped the row. */
    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new SqlStatement(statement), entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** EntityInsertionAdapter.insertAndReturnIdsArrayBox: one id (or -1) per entity, in order. */
    public final Long[] insertAndReturnIdsArrayBox(Collection<?> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            Long[] ids = new Long[entities.size()];
            int index = 0;
            for (Object entity : entities) {
                bind(new SqlStatement(statement), entity);
                ids[index++] = statement.executeInsert();
            }
            return ids;
        } finally {
            release(statement);
        }
    }

    /** EntityDeletionOrUpdateAdapter.handle: the number of rows changed. */
    public final int handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new SqlStatement(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
