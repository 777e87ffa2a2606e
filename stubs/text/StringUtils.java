// Stand-in for kotlin.text.StringsKt.equals under the name this tree uses.
package text;

public final class StringUtils {
    private StringUtils() {}

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
