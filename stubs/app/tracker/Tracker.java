// Stand-in for Crashlytics' AnalyticsEventLogger (firebase is not served here).
package app.tracker;

import android.os.Bundle;

public interface Tracker {
    void logAdEvent(Bundle params);
}
