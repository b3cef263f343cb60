// Stand-in for the type-3 ad SDK's splash ad: no ad service here, so every request ends with no fill.
package adtype3;

import android.app.Activity;

import app.splash.SplashLaunchTracker;

public class AdType3SplashTracker implements SplashLaunchTracker {
    @Override
    public void onSplashLaunch(Activity activity, String splashId, Runnable onSplashEnd) {
        onSplashEnd.run();
    }
}
