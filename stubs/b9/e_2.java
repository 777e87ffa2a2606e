// Stand-in for the shrunk name b9.e_2: the User Messaging Platform's FormError (v = error code, w = message).
package b9;

public class e_2 {
    public final int v;
    public final String w;

    public e_2(int v, String w) {
        this.v = v;
        this.w = w;
    }
}
