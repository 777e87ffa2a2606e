// Stand-in for androidx.room.util.DBUtil under the name the list DAOs' query tasks use (also imported as
// dbutil.DbUtil): query without copying the cursor and without a cancellation signal.
package app.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbUtil {
    private DbUtil() {
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
