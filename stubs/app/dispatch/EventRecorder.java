// Stand-in for an unidentified GMS/Firebase listener registration interface (not served here).
package app.dispatch;

import app.listeners.AnalyticsListener;

public interface EventRecorder {
    void addListener(AnalyticsListener listener);
}
