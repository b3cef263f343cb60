// Stand-in for the default ad SDK's splash ad: no ad service here, so every request ends with no fill.
package adtypedefault;

import android.app.Activity;

import app.splash.SplashLaunchTracker;

public class DefaultSplashTracker implements SplashLaunchTracker {
    @Override
    public void onSplashLaunch(Activity activity, String splashId, Runnable onSplashEnd) {
        onSplashEnd.run();
    }
}
