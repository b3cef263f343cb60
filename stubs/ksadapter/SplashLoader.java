/* Stand-in for the ad mediation's Kuaishou splash ad loader: no ad is served here, so it loads none. */
package ksadapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class SplashLoader {
    /** The ads loaded so far. */
    public final List<View> ads = new ArrayList<>();

    /** Drops every loaded ad. */
    public void release() {
        ads.clear();
    }
}
