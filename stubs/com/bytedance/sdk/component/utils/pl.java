/* Stand-in for the ad SDK's internal log helper: writes to Android's log. */
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class pl {
    private pl() {
    }

    public static void xj(Throwable throwable) {
        Log.w("pl", throwable);
    }
}
