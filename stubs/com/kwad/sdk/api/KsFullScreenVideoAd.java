/* Stand-in for the Kuaishou ad SDK's full-screen video ad: no ad is served here. */
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
}
