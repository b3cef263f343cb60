package app.tasks;

import com.kwad.sdk.api.KsNativeAd;

/**
 * An ad that won the bid, with its price, waiting to tell the ad network of the win.
 */
public final class WinNotifierHolder {
    public final KsNativeAd notifier;
    private final double cpm;

    public WinNotifierHolder(KsNativeAd notifier, double cpm) {
        this.notifier = notifier;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
