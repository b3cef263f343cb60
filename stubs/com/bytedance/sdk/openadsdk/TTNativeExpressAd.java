// Stand-in for the bytedance ad SDK's express ad; no ad service here, so none is ever handed out.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();
}
