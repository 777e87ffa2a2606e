// Stand-in for the shrunk name w1.h_2: the R8-merged base of androidx.room.EntityInsertionAdapter (k = 1) and
// androidx.room.EntityDeletionOrUpdateAdapter (k = 0) on androidx.room.SharedSQLiteStatement: m = createQuery,
// z = bind, C = insertAndReturnId, A = handle.
package w1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class h_2 extends SharedSQLiteStatement {
    public final int k;

    public h_2(RoomDatabase database, int k) {
        super(database);
        this.k = k;
    }

    /** createQuery */
    public abstract String m();

    /** bind */
    public abstract void z(a2.i_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return m();
    }

    /** EntityInsertionAdapter.insertAndReturnId */
    public final long C(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            z(new a2.i_2(statement), entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** EntityDeletionOrUpdateAdapter.handle */
    public final int A(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            z(new a2.i_2(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
