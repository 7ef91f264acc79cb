/*
 * Called with the finished task; check isSuccessful before relying on getResult.
 */
package tasks;

public interface TaskCompleteListener<T> {
    void onComplete(ResultTask<T> task);
}
