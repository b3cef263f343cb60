// Stand-in for an ad adapter's splash slot: the loaded splash ad, if any, and whether it is over.
package adapters;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashHolder {
    public KsSplashScreenAd splashAd;
    public boolean finished;
}
