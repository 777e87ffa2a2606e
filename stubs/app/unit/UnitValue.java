// Stand-in for kotlin.Unit under the name UnitResultFunction uses (INSTANCE).
package app.unit;

public final class UnitValue {
    private UnitValue() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
