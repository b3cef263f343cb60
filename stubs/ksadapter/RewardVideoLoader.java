/* Stand-in for the ad mediation's Kuaishou reward video loader. */
package ksadapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public final class RewardVideoLoader {
    public KsRewardVideoAd rewardAd;
}
