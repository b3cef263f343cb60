// Stand-in for a stats SDK's logger: writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(Throwable e) {
        Log.e("Logger", String.valueOf(e.getMessage()), e);
    }
}
