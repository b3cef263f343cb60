// Stand-in for the type-2 ad SDK's splash ad: no ad service here, so every request ends with no fill.
package adtype2;

import android.app.Activity;

import app.splash.SplashLaunchTracker;

public class AdType2SplashTracker implements SplashLaunchTracker {
    @Override
    public void onSplashLaunch(Activity activity, String splashId, Runnable onSplashEnd) {
        onSplashEnd.run();
    }
}
