package app.tasks;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * A loaded video interstitial, shown with or without sound.
 */
public class SplashVideo {
    public KsInterstitialAd interstitialAd;
    public boolean isMuted;
}
