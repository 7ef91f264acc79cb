/*
 * Starts the given activity class from an activity with an explicit intent, through the single
 * enum instance.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

public enum AdNavigator {
    instance;

    public final void openActivity(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
