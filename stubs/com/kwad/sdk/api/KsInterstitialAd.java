// Stand-in for the kwad ad SDK's interstitial ad; no ad service here, so none is ever handed out.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    interface AdInteractionListener {
        void onAdClicked();
    }

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    void setAdInteractionListener(AdInteractionListener listener);
}
