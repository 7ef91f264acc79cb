/*
 * Enables or disables a component through PackageManager with DONT_KILL_APP, so changing the state
 * does not stop the running app.
 */
package components;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentStateHelper {
    public static void setEnabledSetting(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
