// Stand-in for Firebase's AnalyticsConnector.logEvent(origin, name, params) (firebase is not served here).
package app.bridge;

import android.os.Bundle;

public interface EventBridge {
    void log(String origin, String name, Bundle params);
}
