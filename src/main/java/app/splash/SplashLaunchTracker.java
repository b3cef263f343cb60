package app.splash;

import android.app.Activity;

/**
 * The splash ad of one ad type. The splash screen hands it the splash id and goes on when it says
 * the splash is over, whether an ad was shown or not.
 */
public interface SplashLaunchTracker {
    void onSplashLaunch(Activity activity, String splashId, Runnable onSplashEnd);
}
