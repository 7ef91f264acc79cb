/*
 * Default executor that posts each callback to a main-looper Handler, so listeners run on the UI
 * thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

public interface TaskExecutorProvider {
    TaskExecutor DEFAULT = new Handler(Looper.getMainLooper())::post;
}
