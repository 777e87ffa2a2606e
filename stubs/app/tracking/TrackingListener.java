// Stand-in for an unidentified library event listener (not served here).
package app.tracking;

import app.events.AnalyticsEvent;

public interface TrackingListener {
    void onAnalyticsEvent(AnalyticsEvent event);
}
