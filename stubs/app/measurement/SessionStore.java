// Stand-in for play-services-measurement's stored screen params and their time (not served here).
package app.measurement;

import java.util.Date;

public class SessionStore {
    public final StringValue screenParams = new StringValue();
    public final Date lastRecorded = new Date(0);

    /** A stored string. */
    public static final class StringValue {
        public String value;

        public void setValue(String value) {
            this.value = value;
        }
    }
}
