/*
 * Completion callback for the review flow. It logs "review flow finished" at INFO through
 * ReviewService's logger whether the task succeeded or failed; the format has no placeholders, so
 * the empty argument array is enough.
 */
package com.fenvinix.funkinmod.main;

import android.util.Log;

import review.ReviewService;

import tasks.ResultTask;
import tasks.TaskCompleteListener;

public final class ReviewFinishListener implements TaskCompleteListener<Void> {
    @Override
    public final void onComplete(ResultTask<Void> task) {
        ReviewService.logger.log(Log.INFO, "review flow finished", new Object[0]);
    }
}
