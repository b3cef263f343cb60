/* Stand-in for the Kuaishou ad SDK's native ad: no ad is served here, so none is ever made. */
package com.kwad.sdk.api;

public interface KsNativeAd {
    interface VideoPlayListener {
        void onVideoPlayStart();
    }

    void setVideoPlayListener(VideoPlayListener listener);

    /** Tells the ad network this ad won the bid at the given price. */
    void sendWinNotification(int price);
}
