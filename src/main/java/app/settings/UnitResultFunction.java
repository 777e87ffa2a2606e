package app.settings;

import app.function.SingleArgFunction;
import app.lambda.LambdaBase;
import app.unit.UnitValue;

/**
 * Stateless function that ignores its argument and always returns the unit value; INSTANCE is
 * shared.
 */
public final class UnitResultFunction extends LambdaBase implements SingleArgFunction {
    public static final UnitResultFunction INSTANCE = new UnitResultFunction(1);

    @Override // app.function.SingleArgFunction
    public final Object apply(Object obj) {
        return UnitValue.INSTANCE;
    }

    public UnitResultFunction(int i) {
        super(i);
    }
}
