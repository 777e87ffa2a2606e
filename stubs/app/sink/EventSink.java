// Stand-in for an unidentified library event sink (not served here).
package app.sink;

import app.events.AnalyticsEvent;

public interface EventSink {
    void forwardEvent(AnalyticsEvent event);
}
