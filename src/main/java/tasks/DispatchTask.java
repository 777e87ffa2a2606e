package tasks;

import app.tasks.DeleteAllCallable;

/**
 * The whitelist DAO's name for the merged delete-all task {@link DeleteAllCallable} (kind 8).
 */
public final class DispatchTask extends DeleteAllCallable {
    public DispatchTask(int kind, Object dao) {
        // Only passes its arguments on; the kind selects the write.
        super(kind, dao);
    }
}
