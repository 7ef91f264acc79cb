/*
 * Asks the in-app review content provider, through ContentResolver.call with the app's package
 * name, and completes exactly one of two sources. On a non-null reply, resultSource gets a
 * ReviewInfo wrapping the reply's confirmation_intent. A null reply fails errorSource with the
 * preset "no Play Store" exception, and a RuntimeException thrown by the call is passed on in its
 * place.
 */
package review;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.play.core.review.ReviewInfo;

import sources.TaskSource;

public record RequestReviewTask(ReviewService service, TaskSource<ReviewInfo> errorSource, TaskSource<ReviewInfo> resultSource) implements Runnable {
    @Override
    public final void run() {
        Exception failure = new IllegalStateException("no Play Store");
        try {
            Bundle reply = service.context.getContentResolver().call(Uri.parse("content://com.android.vending.inappreview"), "requestInAppReview", service.packageName, null);
            if (reply != null) {
                resultSource.setResult(new ReviewInfo(reply.getParcelable("confirmation_intent")));
                return;
            }
        } catch (RuntimeException e) {
            failure = e;
        }
        errorSource.setException(failure);
    }
}
