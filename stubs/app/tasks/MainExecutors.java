// Stand-in for play-services-tasks' TaskExecutors (mainThread = MAIN_THREAD).
package app.tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class MainExecutors {
    private MainExecutors() {}

    public static final Executor mainThread = TaskExecutors.MAIN_THREAD;
}
