package app.tasks;

import android.content.Context;

/**
 * Starts one ad slot's load. There is no ad service here, so every load ends with no fill.
 */
public class Starter {
    public boolean noFill;

    public void start(Context context) {
        noFill = true;
    }
}
