/*
 * Declares the operations that both log DAOs share; each suspending method takes a Continuation
 * and returns either its result or Kotlin's suspension marker, while getById returns LiveData.
 */
package app.log.dao;

import androidx.lifecycle.LiveData;

import fr.vallavia.oblevio.database.models.LogEntry;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogDao {
    Object insert(LogEntry logEntry, Continuation<? super Long> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object delete(LogEntry logEntry, Continuation<? super Unit> continuation);

    LiveData getById(long id);

    Object deleteByIds(Collection collection, Continuation<? super Unit> continuation);
}
