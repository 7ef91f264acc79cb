/*
 * Shows a fullscreen loading screen and asks Volley for the ad config JSON after expiring its
 * cached copy. It then opens LevelActivity after a fixed three-second delay and finishes. The
 * response goes to AdsResponseListener and errors to a0_2.a, apart from the timer, so the level
 * screen opens whether or not the request has finished.
 */
package com.fenvinix.funkinmod.loading.sliced;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ironsource.mediationsdk.a0_2;
import com.fenvinix.funkinmod.R;
import com.safedk.android.utils.Logger;

import ads.AdsResponseListener;

public class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Shows the loading screen, refreshes the ad config and opens the level screen after a delay
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lo);

        RequestQueue queue = Volley.newRequestQueue(this);
        String url = "https://config.example/ads/ads.json";
        // Marking the cached entry fully expired makes Volley fetch from the network instead of
        // serving a stored copy; for a GET the cache key is the URL itself.
        Cache cache = queue.getCache();
        cache.invalidate(url, true);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new AdsResponseListener(this), a0_2.a);
        queue.add(stringRequest);

        // Sticky immersive mode hides the status and navigation bars, and the LAYOUT flags lay
        // content out as if those bars were already gone.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The Handler uses the main thread's looper, so run executes there 3000 ms later; finish
        // removes the splash from the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                safedkStartActivity(SplashActivity.this, new Intent(SplashActivity.this, LevelActivity.class));
                finish();
            }

            public static void safedkStartActivity(Context context, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                // Logs the call, then starts nothing when the intent is null.
                if (intent == null) {
                    return;
                }
                context.startActivity(intent);
            }
        }, 3000);
    }
}
