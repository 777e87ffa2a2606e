// Stand-in for androidx.room.CoroutinesRoom under the name the blacklist DAO uses: executeQuery runs a read
// (not in a transaction, cancellable), execute runs a write (in a transaction).
package app.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CoroutineRoom {
    private CoroutineRoom() {
    }

    public static <R> Object executeQuery(RoomDatabase database, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    public static <R> Object execute(RoomDatabase database, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
