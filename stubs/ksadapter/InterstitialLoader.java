/* Stand-in for the ad mediation's Kuaishou interstitial loader. */
package ksadapter;

import com.kwad.sdk.api.KsInterstitialAd;

public final class InterstitialLoader {
    public KsInterstitialAd interstitialAd;
}
