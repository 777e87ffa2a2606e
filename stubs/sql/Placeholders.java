// Stand-in for androidx.room.util.StringUtil.appendPlaceholders under the name the whitelist DAO uses, with
// (count, builder) in reversed order.
package sql;

import androidx.room.util.StringUtil;

public final class Placeholders {
    private Placeholders() {
    }

    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
