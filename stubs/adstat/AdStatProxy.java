// Stand-in for the stark ad stat proxy type: an ad SDK's stat side, set up with the app's ad config.
package adstat;

import android.content.Context;

import stark.common.core.appconfig.AppConfigManager;

public interface AdStatProxy {
    interface OnInitListener {
        void onInit(boolean isAdOpen);
    }

    void init(Context context, AppConfigManager.ADConfig config, OnInitListener listener);
}
