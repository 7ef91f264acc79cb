/*
 * Robolectric tests of MainActivity: the intent each tapped view starts, the review flow with and
 * without the review provider, the loading-then-level path with its timer preference, and the
 * rating dialog's handling of 0, 3 and 4 stars.
 */
package com.fenvinix.funkinmod.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.ResultReceiver;
import android.widget.RatingBar;

import com.android.vending.InAppReviewProvider;
import com.fenvinix.funkinmod.R;
import com.fenvinix.funkinmod.loading.sliced.LevelActivity;
import com.fenvinix.funkinmod.loading.sliced.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ads.AdsResponseListener;

import review.ReviewService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh activity.
     */
    private final MainActivity home = Robolectric.setupActivity(MainActivity.class);

    /**
     * getNextStartedActivity removes the intent it returns, so each call gives the next unread
     * start, or null when none is left.
     */
    private Intent started() {
        return shadowOf(home).getNextStartedActivity();
    }

    private Intent tap(int view) {
        home.findViewById(view).performClick();
        return started();
    }

    /**
     * Also checks that opening a screen left the "timer" preference "time" at 0; a missing value
     * reads as the default 1 and fails.
     */
    private void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(0, home.getSharedPreferences("timer", 0).getInt("time", 1));
    }

    /**
     * The empty task queues behind the review request, so get() returns once that request has run;
     * idling then runs what it posted to the main looper.
     */
    private void finishReviewRequest() throws Exception {
        ReviewService.connection.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bannerOpensPromotedPage() {
        // BannerListener passes the promo_url resource through Uri.parse unchanged, so the data
        // string equals that resource.
        assertEquals("https://promo.example/", tap(R.id.banner_view).getDataString());
    }

    @Test
    public void reviewFlowNeedsThePlayStore() throws Exception {
        finishReviewRequest();
        // No provider is registered yet, so the request fails and no activity starts.
        assertNull(started());
        Robolectric.setupContentProvider(InAppReviewProvider.class, "com.android.vending.inappreview");
        // The second activity requests after the provider exists; started intents are recorded for
        // the whole app, so home's shadow sees the wrapper intent.
        Robolectric.setupActivity(MainActivity.class);
        finishReviewRequest();
        Intent wrapper = started();
        // 1 is COMPONENT_ENABLED_STATE_ENABLED, so the wrapper component had been enabled.
        assertEquals(1, home.getPackageManager().getComponentEnabledSetting(wrapper.getComponent()));
        ((ResultReceiver) wrapper.getParcelableExtra("result_receiver")).send(0, null);
        // The receiver was sent a result directly, as the wrapper does when the dialog closes;
        // idling delivers it so the listener logs.
        ShadowLooper.idleMainLooper();
        // The finish message must be the third entry logged under the ReviewService tag in this
        // test.
        assertEquals("review flow finished", ShadowLog.getLogsForTag("ReviewService").get(2).msg);
    }

    @Test
    public void orangeLevelOpensLoadingThenLevel() {
        Intent loading = tap(R.id.orange_level);
        assertOpens(SplashActivity.class, loading);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, loading).setup().get();
        // Runs the splash screen's delayed main-thread work at once, which starts the level and
        // finishes the splash.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertOpens(LevelActivity.class, started());
        assertTrue(splash.isFinishing());
        AdsResponseListener listener = new AdsResponseListener(splash);
        listener.onResponse("old");
        listener.onResponse("new");
        // The second response overwrites the first, and home reads it because both contexts use
        // the same "ads" preferences file.
        assertEquals("new", home.getSharedPreferences("ads", 0).getString("config", null));
    }

    @Test
    public void menuOpensMenuScreen() {
        assertOpens(MenuActivity.class, tap(R.id.menu));
    }

    /**
     * Opens the rating dialog, sets the stars and presses submit; returns the dialog so callers
     * can check whether it closed.
     */
    private Dialog submit(int stars) {
        tap(R.id.rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(stars);
        dialog.findViewById(R.id.submit).performClick();
        return dialog;
    }

    @Test
    public void rateDialogSendsOnlyGoodRatingsToTheStore() {
        Dialog dialog = submit(0);
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast());
        dialog.onBackPressed();
        // Back leaves the dialog showing; only the later button closes it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvLater).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(submit(3).isShowing());
        // Three stars close the dialog without starting the store page.
        assertNull(started());
        assertFalse(submit(4).isShowing());
        assertEquals("market://details?id=com.fenvinix.funkinmod", started().getDataString());
    }
}
