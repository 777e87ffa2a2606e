// Stand-in for the shrunk merged helper l2_2 of this build: o(s) is new StringBuilder(s), as the list DAOs
// use it to start their IN (...) queries; h(s, hash, 31) is R8's outlined hash step (hash + s.hashCode()) * 31.
package com.google.android.gms.internal.measurement;

public final class l2_2 {
    private l2_2() {
    }

    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }

    public static int h(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
