// Stand-in for androidx.room.util.StringUtil under the name the blacklist DAO uses, with appendPlaceholders
// taking (count, builder) in reversed order.
package app.text;

public final class StringUtil {
    private StringUtil() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
