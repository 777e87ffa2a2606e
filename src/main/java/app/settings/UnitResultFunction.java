package app.settings;

import app.function.SingleArgFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless function that ignores its argument and always returns the unit value; INSTANCE is
 * shared.
 */
public final class UnitResultFunction extends Lambda<Object> implements SingleArgFunction {
    public static final UnitResultFunction INSTANCE = new UnitResultFunction(1);

    @Override // app.function.SingleArgFunction
    public final Object apply(Object obj) {
        return Unit.INSTANCE;
    }

    public UnitResultFunction(int arity) {
        super(arity);
    }
}
