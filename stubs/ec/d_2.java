// Stand-in for the shrunk name ec.d_2 (an R8-merged helper class): s = androidx.room.util.CursorUtil.getColumnIndexOrThrow.
package ec;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class d_2 {
    private d_2() {}

    /** CursorUtil.getColumnIndexOrThrow */
    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
