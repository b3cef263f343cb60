package app.tasks;

import android.app.Activity;
import android.content.Context;

/**
 * Loads and shows an interstitial ad. There is no ad service here, so a load leaves no ad.
 */
public class InterstitialStarter {
    public Ad ad;

    public interface Ad {
        void show(Activity activity);
    }

    public void start(Context context) {
        ad = null;
    }
}
