/* Stand-in for the SDK's log helper: writes to Android's log. */
package log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(Throwable throwable) {
        Log.e("Logger", String.valueOf(throwable.getMessage()), throwable);
    }
}
