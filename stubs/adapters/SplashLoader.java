// Stand-in for an ad adapter's splash loader: no ad service here, so a load ends with no fill.
package adapters;

import android.app.Activity;

public class SplashLoader {
    public final SplashHolder holder;

    public SplashLoader(SplashHolder holder) {
        this.holder = holder;
    }

    /** No fill: the slot keeps no splash ad and is over. */
    public void load(Activity activity) {
        holder.splashAd = null;
        holder.finished = true;
    }
}
