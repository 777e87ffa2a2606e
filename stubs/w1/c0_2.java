// Stand-in for the shrunk name w1.c0_2: androidx.room.RoomDatabase with its transaction calls under their shrunk
// names (c, n, j) and its invalidation tracker as e.
package w1;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public abstract class c0_2 extends RoomDatabase {

    /** getInvalidationTracker, with createLiveData as b. */
    public final Tracker e = new Tracker();

    public final class Tracker {
        public <T> LiveData<T> b(String[] tables, Callable<T> query) {
            return getInvalidationTracker().createLiveData(tables, query);
        }
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public final void n() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public final void j() {
        endTransaction();
    }
}
