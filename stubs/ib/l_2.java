// Stand-in for the shrunk Kotlin-runtime name ib.l_2: kotlin.jvm.functions.Function1 with invoke as g.
package ib;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
