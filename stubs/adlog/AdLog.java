// Stand-in for an ad SDK's event log: writes to the Android log.
package adlog;

import android.content.Context;
import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void logEvent(Context context, String event, String value) {
        Log.i("AdLog", event + ": " + value);
    }
}
