// Stand-in for play-services-tasks' OnCompleteListener under the name the about screen's review uses.
package app.tasks;

public interface CompletionListener {
    void onComplete(TaskResult task);
}
