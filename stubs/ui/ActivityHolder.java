/* Stand-in for the SDK's holder of the screen a delayed job closes. */
package ui;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
