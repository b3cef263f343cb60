// Stand-in for the default ad SDK's stat proxy: no ad service here; init answers that ads are off.
package adtypedefault;

import android.content.Context;

import adstat.AdStatProxy;
import stark.common.core.appconfig.AppConfigManager;

public class DefaultAdStatProxy implements AdStatProxy {
    public static class Holder {
        public static final DefaultAdStatProxy INSTANCE = new DefaultAdStatProxy();
    }

    @Override
    public void init(Context context, AppConfigManager.ADConfig config, OnInitListener listener) {
        listener.onInit(false);
    }
}
