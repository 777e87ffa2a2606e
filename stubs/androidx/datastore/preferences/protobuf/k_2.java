// Stand-in for the shrunk ByteString k_2 of DataStore's shaded protobuf (type only).
package androidx.datastore.preferences.protobuf;

public abstract class k_2 {}
