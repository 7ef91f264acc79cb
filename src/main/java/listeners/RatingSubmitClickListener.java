/*
 * Handles the rating dialog's submit button. A zero rating shows a toast and leaves the dialog
 * open; any other rating dismisses it. A rating of 4 or more first opens this package's store
 * page: 3 stars closes the dialog with no store page, while 4 opens the store and then closes it.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.fenvinix.funkinmod.R;

public record RatingSubmitClickListener(View.OnClickListener rateListener, RatingBar ratingBar, Dialog dialog) implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        float rating = ratingBar.getRating();
        Context context = dialog.getContext();
        // Zero means no star was chosen; returning here keeps the dialog showing so the user can
        // pick one.
        if (rating == 0) {
            Toast.makeText(context, R.string.choose_rating, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only a good rating is sent on to the store page.
        if (rating >= 4) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        }
        dialog.dismiss();
    }
}
