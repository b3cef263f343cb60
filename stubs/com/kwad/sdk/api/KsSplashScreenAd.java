// Stand-in for the kwad ad SDK's splash ad; no ad service here, so none is ever handed out.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        void onAdShowEnd();
    }
}
