// Stand-in for Gson's shrunk merged TypeAdapterFactory c9.AdapterFactory: kind picks the adapter it makes
// (3 = SQL date, 4 = SQL time, 5 = SQL timestamp).
package c9;

public final class AdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }
}
