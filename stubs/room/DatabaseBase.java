// Stand-in for androidx.room.RoomDatabase under the name the database and its list DAOs use, with the
// invalidation tracker as a field under the two names they read.
package room;

import androidx.room.InvalidationTracker;

public abstract class DatabaseBase extends w1.c0_2 {
    public final InvalidationTracker invalidationTracker = getInvalidationTracker();
    public final InvalidationTracker tracker = invalidationTracker;
}
