// Stand-in for an unidentified GMS/Firebase listener registry that DelegateHolder hands analytics listeners to (not served here).
package app.actions;

import app.listeners.AnalyticsListener;

public interface ActionRegistry {
    void addListener(AnalyticsListener listener);
}
