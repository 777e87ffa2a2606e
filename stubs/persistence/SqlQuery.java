// Stand-in for androidx.room.RoomSQLiteQuery under the name the whitelist DAO uses; the same wrapper as
// app.db.QueryStatement, with acquire taking (argCount, sql) in reversed order.
package persistence;

import androidx.room.RoomSQLiteQuery;

import app.db.QueryStatement;

public final class SqlQuery extends QueryStatement {
    private SqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    /** RoomSQLiteQuery.acquire(sql, argCount). */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
