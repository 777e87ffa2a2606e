// Stand-in for joda-time's shrunk a_2: DateTimeFormat (a = forPattern).
package org.joda.time.format;

public final class a_2 {
    private a_2() {}

    /** DateTimeFormat.forPattern */
    public static DateTimeFormatter a(String pattern) {
        return DateTimeFormat.forPattern(pattern);
    }
}
