// Stand-in for the shrunk AbstractMessageLite b_2 of DataStore's shaded protobuf (type only).
package androidx.datastore.preferences.protobuf;

public abstract class b_2 {}
