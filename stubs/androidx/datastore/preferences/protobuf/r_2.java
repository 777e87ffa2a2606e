// Stand-in for the shrunk CodedOutputStream r_2 of DataStore's shaded protobuf (package-private names there): c links
// back to its writer; Q int32, Z uint64, S message, M fixed32, O fixed64, X uint32, I bool, K bytes, W tag.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public abstract class r_2 {
    public Object c;

    public abstract void Q(int field, int value) throws IOException;

    public abstract void Z(int field, long value) throws IOException;

    public abstract void S(int field, b_2 message, k1_2 schema) throws IOException;

    public abstract void M(int field, int value) throws IOException;

    public abstract void O(int field, long value) throws IOException;

    public abstract void X(int field, int value) throws IOException;

    public abstract void I(int field, boolean value) throws IOException;

    public abstract void K(int field, k_2 value) throws IOException;

    public abstract void W(int field, int wireType) throws IOException;
}
