// Stand-in for play-services-measurement's flags (not served here): the session expiry interval, whose default here is
// 30 minutes (the usual measurement session timeout; the real value is not known).
package app.measurement;

public final class ExperimentFlags {
    private ExperimentFlags() {}

    public static final Long EXPIRY_INTERVAL = 1800000L;
}
