// Stand-in for the shrunk name w1.g0_2: androidx.room.RoomSQLiteQuery (i = acquire with its arguments reversed,
// q = bindLong, l = release), the same wrapper as app.db.QueryStatement under its shrunk names.
package w1;

import androidx.room.RoomSQLiteQuery;

public final class g0_2 extends app.db.QueryStatement {

    private g0_2(RoomSQLiteQuery query) {
        super(query);
    }

    /** RoomSQLiteQuery.acquire(sql, argCount). */
    public static g0_2 i(int argCount, String sql) {
        return new g0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindLong */
    public void q(int index, long value) {
        bindLong(index, value);
    }

    /** release */
    public void l() {
        release();
    }
}
