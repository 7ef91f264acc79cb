/*
 * Shared state for the review flow: the app context and its package name, captured once at
 * construction. Two static members serve every instance: a logger writing under the
 * "ReviewService" tag, and a single-thread executor that runs queued work one job at a time, in
 * order.
 */
package review;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReviewService {
    public static final Logger logger = (priority, format, args) -> Log.println(priority, "ReviewService", String.format(format, args));
    /**
     * One background thread for all instances; waiting on an empty task submitted here waits for
     * everything queued before it.
     */
    public static final ExecutorService connection = Executors.newSingleThreadExecutor();

    public final Context context;
    public final String packageName;

    public ReviewService(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    public interface Logger {
        void log(int priority, String format, Object[] args);
    }
}
