// Stand-in for kotlin.jvm.functions.Function1 under the name UnitResultFunction uses (apply = invoke); it is also an
// ib.l_2, the name ConsumerWrapper calls it under.
package app.function;

public interface SingleArgFunction extends ib.l_2 {
    Object apply(Object value);

    @Override
    default Object g(Object value) {
        return apply(value);
    }
}
