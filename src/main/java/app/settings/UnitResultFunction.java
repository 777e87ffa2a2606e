/*
 * A shared, stateless one-argument function that ignores its input and always returns Unit; the
 * single INSTANCE is reused as a success callback.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UnitResultFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final UnitResultFunction INSTANCE = new UnitResultFunction(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public UnitResultFunction(int arity) {
        super(arity);
    }
}
