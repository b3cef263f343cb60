/* Stand-in for the ad mediation's Kuaishou full-screen video loader. */
package ksadapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public final class FullScreenLoader {
    public KsFullScreenVideoAd fullScreenAd;
}
