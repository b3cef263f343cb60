/* Stand-in for the ad mediation's Kuaishou info-flow (feed) ad loader: no ad is served here, so it loads none. */
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

public final class InfoFlowLoader {
    /** The ads loaded so far. */
    public final List<KsNativeAd> ads = new ArrayList<>();

    /** Drops every loaded ad. */
    public void release() {
        ads.clear();
    }
}
