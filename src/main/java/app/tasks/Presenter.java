package app.tasks;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Shows a loaded express ad in a container.
 */
public class Presenter {
    public TTNativeExpressAd ad;

    public void show(ViewGroup container) {
        container.addView(ad.getExpressAdView());
    }
}
