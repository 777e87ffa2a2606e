// Stand-in for play-services-measurement's session-params component (not served here): its parts, the checks that
// they were created, and whether recording is blocked.
package app.measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public abstract class AppMeasurementImpl {
    public EventController controller;
    public SessionStore sessionStore;
    public Clock clock = DefaultClock.getInstance();
    public Config config;

    public abstract boolean isBlocked();

    public static void checkController(EventController controller) {
        if (controller == null) throw new IllegalStateException("Component not created");
    }

    public static void checkStore(SessionStore store) {
        if (store == null) throw new IllegalStateException("Component not created");
    }

    /** Flags read with no override: a flag's value is its default. */
    public static class Config {
        public long getLong(String key, Object flag) {
            return ((Number) flag).longValue();
        }
    }
}
