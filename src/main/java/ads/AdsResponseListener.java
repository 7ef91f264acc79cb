/*
 * Stores each Volley string response as the "config" entry of the private "ads" preferences, so a
 * later response replaces an earlier one.
 */
package ads;

import android.content.Context;

import com.android.volley.Response;

public record AdsResponseListener(Context context) implements Response.Listener<String> {
    @Override
    public final void onResponse(String config) {
        context.getSharedPreferences("ads", Context.MODE_PRIVATE).edit().putString("config", config).apply();
    }
}
