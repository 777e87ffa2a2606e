// Stand-in for the switch map of play-services-measurement's log levels (not served here): level n maps to case n.
package app.measurement;

public final class LogEventType {
    private LogEventType() {}

    public static final int[] indices = {1, 2, 3, 4, 5};
}
