// Stand-in for kotlin.Unit under the name this tree uses (INSTANCE).
package units;

public final class UnitValue {
    private UnitValue() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
