// Stand-in for the shrunk merged helper l2_2 of this build: o(s) is new StringBuilder(s), as the list DAOs
// use it to start their IN (...) queries.
package com.google.android.gms.internal.measurement;

public final class l2_2 {
    private l2_2() {
    }

    public static StringBuilder o(String start) {
        return new StringBuilder(start);
    }
}
