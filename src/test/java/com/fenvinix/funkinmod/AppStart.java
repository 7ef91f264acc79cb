/*
 * Robolectric run of the app start. It launches whatever activity the package's launch intent
 * names and lets queued work finish. It then prints the four home views it finds and the next
 * activity started.
 */
package com.fenvinix.funkinmod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.InAppReviewProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import review.ReviewService;

// The start: does the host's part, then prints the home screen.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Registered before launch, so a review request made at start gets a reply instead of
        // failing.
        Robolectric.setupContentProvider(InAppReviewProvider.class, "com.android.vending.inappreview");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fenvinix.funkinmod");
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The empty task finishes only after everything queued before it on the single-thread
        // executor, so get() waits for the review request; idling the main looper then runs the
        // callbacks it posted.
        ReviewService.connection.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        // findViewById gives null for a view missing from the shown layout, so such a view prints
        // as null.
        for (int view : new int[]{R.id.banner_view, R.id.orange_level, R.id.menu, R.id.rate}) {
            System.out.println(home.getLocalClassName() + " shows " + home.findViewById(view));
        }
        System.out.println("and starts " + shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
