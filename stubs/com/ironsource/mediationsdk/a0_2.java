// Stand-in for ironSource's error listener: logs the failed ad config request.
package com.ironsource.mediationsdk;

import android.util.Log;

import com.android.volley.Response;

public final class a0_2 {
    public static final Response.ErrorListener a = error -> Log.w("a0_2", "ad config request failed", error);
}
