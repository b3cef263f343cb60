package app.tasks;

import android.content.Context;
import android.util.Log;

/**
 * Notes in the log which task ran.
 */
public final class Tracker {
    private Tracker() {
    }

    public static void track(String taskName, Context context) {
        Log.i("Tracker", taskName + " ran");
    }
}
