/* Stand-in for the crash-report SDK's entry point: the app context and the reporter that sends reports. */
package crash;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class CrashLogger {
    public static Context context;
    public static final CrashLogger reporter = new CrashLogger();

    /** Makes the reporter ready to send: it takes the app's context when it has none yet. */
    public void prepare() {
        if (context == null) {
            context = Utils.getApp();
        }
    }
}
