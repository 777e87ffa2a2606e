// Stand-in for the shrunk Kotlin-runtime name xa.i_2: kotlin.Unit (a = INSTANCE).
package xa;

public final class i_2 {
    private i_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
