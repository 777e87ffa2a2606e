package tasks;

import app.tasks.ValueCallable;

/**
 * The whitelist DAO's name for the merged one-argument write task {@link ValueCallable} (kinds 14, 15, 17).
 */
public final class DispatchArgTask extends ValueCallable {
    public DispatchArgTask(Object dao, Object arg, int kind) {
        // Only passes its arguments on; the kind selects the write.
        super(dao, arg, kind);
    }
}
