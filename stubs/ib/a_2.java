// Stand-in for the shrunk Kotlin-runtime name ib.a_2: kotlin.jvm.functions.Function0 with invoke as b.
package ib;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
