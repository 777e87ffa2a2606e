// Stand-in for the log DAOs' Room type converter (DateTime is stored as epoch milliseconds; the DAOs convert inline).
package support;

public final class Converters {
    public final int kind;

    public Converters(int kind) {
        this.kind = kind;
    }
}
