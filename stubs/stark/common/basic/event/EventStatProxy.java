/* Stand-in for the stark framework's ad and stat service: no ad is ever shown and nothing is recorded. */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/** Every ad request ends as one with no fill: the ad containers stay empty. */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** The banner ad of the screen, into container. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** The native ad of the screen, into container. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }

    /** The app's launch. */
    public void statLaunch(Activity activity) {
    }

    public void enableDebug(boolean debug) {
    }
}
