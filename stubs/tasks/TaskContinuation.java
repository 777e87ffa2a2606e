// Stand-in for play-services-tasks' Continuation under the method name this tree uses (the real method is then): runs after the settings fetch task ends.
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    Object onSettingsFetched(Task<?> task);
}
