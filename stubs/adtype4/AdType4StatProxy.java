// Stand-in for the type-4 ad SDK's stat proxy: no ad service here; init answers that ads are off.
package adtype4;

import android.content.Context;

import adstat.AdStatProxy;
import stark.common.core.appconfig.AppConfigManager;

public class AdType4StatProxy implements AdStatProxy {
    public static class Holder {
        public static final AdType4StatProxy INSTANCE = new AdType4StatProxy();
    }

    @Override
    public void init(Context context, AppConfigManager.ADConfig config, OnInitListener listener) {
        listener.onInit(false);
    }
}
