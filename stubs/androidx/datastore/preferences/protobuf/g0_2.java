// Stand-in for the shrunk Internal g0_2 of DataStore's shaded protobuf: a = UTF_8.
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class g0_2 {
    private g0_2() {}

    public static final Charset a = StandardCharsets.UTF_8;
}
