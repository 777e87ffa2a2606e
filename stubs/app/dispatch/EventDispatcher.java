// Stand-in for an unidentified library event dispatcher (not served here).
package app.dispatch;

import app.events.AnalyticsEvent;

public interface EventDispatcher {
    void forwardEvent(AnalyticsEvent event);
}
