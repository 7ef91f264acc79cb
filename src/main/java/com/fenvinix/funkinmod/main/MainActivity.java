/*
 * Sets up the main menu screen: a promotional banner, three image buttons and an in-app review
 * request started in onCreate. The review request runs as a task. When it succeeds, its ReviewInfo
 * goes into an intent for PlayCoreDialogWrapperActivity with a ReviewResultReceiver, whose outcome
 * completes a second task watched by ReviewFinishListener. The level and menu buttons navigate
 * through AdNavigator and reset the "time" value in the "timer" preferences, and the rate button
 * opens a custom rating dialog.
 */
package com.fenvinix.funkinmod.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.fenvinix.funkinmod.R;
import com.fenvinix.funkinmod.loading.sliced.SplashActivity;
import com.fenvinix.funkinmod.pr.BannerPromote;
import com.safedk.android.utils.Logger;

import ads.AdNavigator;

import components.ComponentStateHelper;

import listeners.BannerListener;
import listeners.RatingSubmitClickListener;

import review.RequestReviewTask;
import review.ReviewClient;
import review.ReviewResultReceiver;
import review.ReviewService;

import java.util.Objects;

import sources.TaskSource;

import tasks.ListenerRegistration;
import tasks.ResultTask;
import tasks.TaskCompleteListener;
import tasks.TaskExecutorProvider;

public class MainActivity extends AppCompatActivity {
    public ImageView orangeLevel;
    public ImageView menu;
    public ImageView rate;
    /**
     * Editor over the private "timer" preferences, created once in onCreate and shared by both
     * navigation click handlers.
     */
    public SharedPreferences.Editor timerEditor;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((BannerPromote)findViewById(R.id.banner_view)).setOnBannerListener(new BannerListener());
        orangeLevel = findViewById(R.id.orange_level);
        rate = findViewById(R.id.rate);
        new Dialog(this);
        menu = findViewById(R.id.menu);
        timerEditor = getSharedPreferences("timer", MODE_PRIVATE).edit();
        // The Play Core dialog wrapper activity is put in the enabled state before the review flow
        // below launches it.
        ComponentStateHelper.setEnabledSetting(getPackageManager(), new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        Context mContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        if (mContext == null) {
            mContext = this;
        }
        final ReviewClient manager = new ReviewClient(new ReviewService(mContext));
        ReviewService service = manager.service;
        ReviewService.logger.log(Log.INFO, "requestInAppReview (%s)", new Object[]{service.packageName});
        // The same TaskSource fills both task-source arguments of RequestReviewTask, and its task
        // is the one the review listener below waits on.
        TaskSource requestSource = new TaskSource();
        service.connection.submit(new RequestReviewTask(service, requestSource, requestSource));
        final ResultTask request = requestSource.task;
        TaskCompleteListener reviewInfoListener = new TaskCompleteListener<ReviewInfo>() {
            @Override
            public final void onComplete(@NonNull final ResultTask task) {
                // Only a successful result launches the review flow; on failure the exception
                // message is read and nothing else happens.
                if (task.isSuccessful()) {
                    final ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    final Activity activity = MainActivity.this;
                    final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    // Extras for the wrapper activity: the confirmation intent taken from the
                    // ReviewInfo, the current system UI visibility flags, and a receiver that
                    // completes flowSource on the manager's handler.
                    intent.putExtra("confirmation_intent", reviewInfo.h());
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    final TaskSource flowSource = new TaskSource();
                    intent.putExtra("result_receiver", new ReviewResultReceiver(manager.handler, flowSource));
                    safedkStartActivity(activity, intent);
                    final ResultTask flowTask = flowSource.task;
                    Objects.requireNonNull(flowTask);
                    // Same register-then-dispatch pattern as the request task: the listener joins
                    // the queue with the default executor, then dispatchListeners is called so
                    // queued listeners get delivered.
                    flowTask.listenerQueue.add(new ListenerRegistration<>(TaskExecutorProvider.DEFAULT, new ReviewFinishListener()));
                    flowTask.dispatchListeners();
                }
                else {
                    task.getException().getMessage();
                }
            }
            
            public static void safedkStartActivity(final Activity activity, final Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        };
        // Throws NullPointerException if the source exposed no task, before any listener is
        // registered.
        Objects.requireNonNull(request);
        request.listenerQueue.add(new ListenerRegistration<>(TaskExecutorProvider.DEFAULT, reviewInfoListener));
        request.dispatchListeners();
        orangeLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Opens SplashActivity, which shows the loading screen for three seconds before
                // LevelActivity; the counter is reset to 0 and apply writes it in the background.
                AdNavigator.instance.openActivity(MainActivity.this, SplashActivity.class);
                timerEditor.putInt("time", 0);
                timerEditor.apply();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AdNavigator.instance.openActivity(MainActivity.this, MenuActivity.class);
                timerEditor.putInt("time", 0);
                timerEditor.apply();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                // The fullscreen theme with a transparent window background leaves the dialog's
                // look to the layout; because it is not cancelable, back presses and outside taps
                // do nothing, so Later and the close icon are the ways shown to dismiss it.
                final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.rateusdialog);
                final AppCompatButton buttonSubmit = dialog.findViewById(R.id.submit);
                final RatingBar ratingbar = dialog.findViewById(R.id.ratingbar);
                final TextView tvLater = dialog.findViewById(R.id.tvLater);
                final AppCompatImageView ivClose = dialog.findViewById(R.id.ivClose);
                tvLater.setOnClickListener(new LaterClickListener(dialog));
                ivClose.setOnClickListener(new CloseClickListener(dialog));
                // Here this is the anonymous click listener, not MainActivity; the submit listener
                // also receives the rating bar and the dialog.
                buttonSubmit.setOnClickListener(new RatingSubmitClickListener(this, ratingbar, dialog));
                dialog.show();
            }
        });
    }

    /**
     * The three lifecycle overrides only call the superclass and add no behaviour of their own.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
