// Stand-in for the shrunk Schema k1_2 of DataStore's shaded protobuf: i = writeTo(message, writer).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public interface k1_2 {
    void i(b_2 message, Object writer) throws IOException;
}
