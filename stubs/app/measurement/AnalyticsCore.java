// Stand-in for play-services-measurement's core object as its log router reads it (not served here).
package app.measurement;

public interface AnalyticsCore {
    EventGroup getLoggers();
}
