/*
 * Pairs a completion listener with the executor that must run it; dispatch hands the callback to
 * that executor.
 */
package tasks;

public record ListenerRegistration<T>(TaskExecutor executor, TaskCompleteListener<T> listener) {
    public final void dispatch(ResultTask<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
