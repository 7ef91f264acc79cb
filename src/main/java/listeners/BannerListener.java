/*
 * Opens the promo_url string resource in an ACTION_VIEW intent, so the system picks the app that
 * handles it. The intent is started from the clicked view's context, which therefore needs to be
 * able to start activities.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenvinix.funkinmod.R;

public final class BannerListener implements View.OnClickListener {
    @Override
    public final void onClick(View banner) {
        Context context = banner.getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.promo_url))));
    }
}
