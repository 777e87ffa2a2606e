// Stand-in for a completed play-services-tasks Task as the about screen's review reads it (isSuccessful, getResult);
// the result comes through the mapping its TaskImpl was made with.
package app.tasks;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final class TaskResult {
    private final Task<?> task;
    private final Function1<Object, Object> mapper;

    TaskResult(Task<?> task, Function1<Object, Object> mapper) {
        this.task = task;
        this.mapper = mapper;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Object getResult() {
        Object result = task.getResult();
        return mapper == null ? result : mapper.invoke(result);
    }
}
