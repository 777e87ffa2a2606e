// Stand-in for androidx.room.CoroutinesRoom under the name the whitelist DAO uses: query runs a read (not in
// a transaction, cancellable), execute runs a write (in a transaction).
package persistence;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DatabaseCoroutines {
    private DatabaseCoroutines() {
    }

    public static <R> Object query(RoomDatabase database, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    public static <R> Object execute(RoomDatabase database, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
