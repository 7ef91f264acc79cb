/*
 * Producer side of a ResultTask: setResult or setException completes the owned task, and the first
 * call wins because later completions are ignored.
 */
package sources;

import tasks.ResultTask;

public final class TaskSource<T> {
    public final ResultTask<T> task = new ResultTask<>();

    public final void setResult(T result) {
        task.complete(result, null);
    }

    public final void setException(Exception exception) {
        task.complete(null, exception);
    }
}
