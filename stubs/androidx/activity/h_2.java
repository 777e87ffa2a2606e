// Stand-in for androidx.activity's shrunk h_2: R8's string-concatenation helper (u joins three strings into a builder; t appends two
// strings to a builder and returns its text).
package androidx.activity;

public final class h_2 {
    private h_2() {}

    public static StringBuilder u(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String t(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
