// Stand-in for play-services-tasks' Task under the name the about screen's review uses: addCompletionListener =
// addOnCompleteListener, addSuccessListener = addOnSuccessListener(executor, listener).
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class TaskImpl {
    public final Task<?> task;
    private final Function1<Object, Object> mapper;

    /** The task; mapper (or null) turns its result into what TaskResult.getResult gives. */
    public TaskImpl(Task<?> task, Function1<Object, Object> mapper) {
        this.task = task;
        this.mapper = mapper;
    }

    public TaskImpl addCompletionListener(CompletionListener listener) {
        task.addOnCompleteListener(done -> listener.onComplete(new TaskResult(done, mapper)));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TaskImpl addSuccessListener(Executor executor, OnSuccessListener listener) {
        ((Task) task).addOnSuccessListener(executor, listener);
        return this;
    }
}
