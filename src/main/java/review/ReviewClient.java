/*
 * Pairs a ReviewService with a Handler on the main looper, so work posted through it runs on the
 * UI thread.
 */
package review;

import android.os.Handler;
import android.os.Looper;

public final class ReviewClient {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(ReviewService service) {
        this.service = service;
    }
}
