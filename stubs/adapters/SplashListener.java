// Stand-in for an ad adapter's splash listener: marks its slot finished when the splash ends.
package adapters;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    private final SplashHolder holder;

    public SplashListener(SplashHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShowEnd() {
        holder.finished = true;
    }
}
