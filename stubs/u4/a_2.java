// Stand-in for the shrunk name u4.a_2 (an R8-merged helper class): O = androidx.room.util.DBUtil.query without
// copying the cursor and without a cancellation signal.
package u4;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a_2 {
    private a_2() {}

    /** DBUtil.query(db, query, false, null) */
    public static Cursor O(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
