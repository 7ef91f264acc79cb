/*
 * One-shot result holder. complete stores either a result or an exception once, marks the task
 * done and then drains queued listener registrations, each on its own executor. isSuccessful is
 * true only after a completion without an exception.
 */
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ResultTask<T> {
    public final Queue<ListenerRegistration<T>> listenerQueue = new ConcurrentLinkedQueue<>();
    /**
     * Volatile, so the unsynchronized dispatchListeners and getters on other threads see
     * completion.
     */
    private volatile boolean complete;
    private T result;
    private Exception exception;

    public final boolean isSuccessful() {
        return complete && exception == null;
    }

    public final T getResult() {
        return result;
    }

    public final Exception getException() {
        return exception;
    }

    public final synchronized void complete(T result, Exception exception) {
        if (!complete) {
            this.result = result;
            this.exception = exception;
            // Written after result and exception, so a thread that reads complete as true through
            // the volatile also sees both values.
            complete = true;
            dispatchListeners();
        }
    }

    public final void dispatchListeners() {
        ListenerRegistration<T> registration;
        // Polling removes each registration, so each listener runs at most once; before completion
        // the loop does nothing and registrations wait in the queue.
        while (complete && (registration = listenerQueue.poll()) != null) {
            registration.dispatch(this);
        }
    }
}
