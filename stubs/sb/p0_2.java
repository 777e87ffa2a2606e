// Stand-in for the shrunk kotlinx.coroutines name sb.p0_2: GlobalScope (v = INSTANCE).
package sb;

public final class p0_2 {
    private p0_2() {}

    public static final kotlinx.coroutines.GlobalScope v = kotlinx.coroutines.GlobalScope.INSTANCE;
}
