/* Stand-in for the ad mediation's Kuaishou native ad holder. */
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public final class NativeAdHolder {
    public KsNativeAd nativeAd;
}
