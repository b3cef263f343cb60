/* Stand-in for the Kuaishou ad SDK's reward video ad: no ad is served here. */
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onRewardVerify();
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
}
