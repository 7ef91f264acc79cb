/*
 * Completes a Void task source when the review dialog reports back; the callback runs on the given
 * handler's thread.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import sources.TaskSource;

public final class ReviewResultReceiver extends ResultReceiver {
    private final TaskSource<Void> source;

    public ReviewResultReceiver(Handler handler, TaskSource<Void> source) {
        super(handler);
        this.source = source;
    }

    // The dialog has closed; Play does not say how.
    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        // The result code and data are ignored; a second report changes nothing, because
        // ResultTask completes only once.
        source.setResult(null);
    }
}
