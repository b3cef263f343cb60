// Stand-in for the type-4 ad SDK's splash ad: no ad service here, so every request ends with no fill.
package adtype4;

import android.app.Activity;

import app.splash.SplashLaunchTracker;

public class AdType4SplashTracker implements SplashLaunchTracker {
    @Override
    public void onSplashLaunch(Activity activity, String splashId, Runnable onSplashEnd) {
        onSplashEnd.run();
    }
}
