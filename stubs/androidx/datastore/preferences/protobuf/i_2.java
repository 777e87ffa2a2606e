// Stand-in for the shrunk merged class i_2 of this build: the Room type converter of NumberKind (k, i).
package androidx.datastore.preferences.protobuf;

import fr.vallavia.oblevio.enums.NumberKind;

public final class i_2 implements app.buffer.Buffer {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    /** NumberKind to its stored code. */
    public static int k(NumberKind kind) {
        return kind.code;
    }

    /** A stored code to its NumberKind. */
    public static NumberKind i(int code) {
        return NumberKind.map.get(code);
    }
}
