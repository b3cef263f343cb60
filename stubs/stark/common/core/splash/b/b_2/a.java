// Stand-in for the stark splash module's holder of the splash ad tracker that the splash screen asks for its ad.
package stark.common.core.splash.b.b_2;

import app.splash.SplashLaunchTracker;

public class a {
    public static SplashLaunchTracker a;
}
