// Stand-in for androidx.room.util.CursorUtil under the name the list DAOs' query tasks use (also imported as
// cursors.CursorUtil, which calls getColumnIndexOrThrow columnIndex).
package app.cursor;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
