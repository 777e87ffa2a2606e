// Stand-in for the shrunk Kotlin-runtime name ib.p_2: kotlin.jvm.functions.Function2 with invoke as f.
package ib;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
