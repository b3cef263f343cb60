// Stand-in for the type-3 ad SDK's stat proxy: no ad service here; init answers that ads are off.
package adtype3;

import android.content.Context;

import adstat.AdStatProxy;
import stark.common.core.appconfig.AppConfigManager;

public class AdType3StatProxy implements AdStatProxy {
    public static class Holder {
        public static final AdType3StatProxy INSTANCE = new AdType3StatProxy();
    }

    @Override
    public void init(Context context, AppConfigManager.ADConfig config, OnInitListener listener) {
        listener.onInit(false);
    }
}
