// Stand-in for the shrunk merged class i_2 of this build, as the app.buffer.Buffer that app.core.StoreHolder
// builds (new i_2(8)); only the type and the constructor are kept.
package androidx.datastore.preferences.protobuf;

public final class i_2 implements app.buffer.Buffer {
    public i_2(int kind) {}
}
