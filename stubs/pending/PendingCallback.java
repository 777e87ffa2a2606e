// Stand-in for the target type TaskRunnable kind 3 checks before it throws (an R8 artefact; type only).
package pending;

public interface PendingCallback {}
