// Stand-in for the type-2 ad SDK's stat proxy: no ad service here; init answers that ads are off.
package adtype2;

import android.content.Context;

import adstat.AdStatProxy;
import stark.common.core.appconfig.AppConfigManager;

public class AdType2StatProxy implements AdStatProxy {
    public static class Holder {
        public static final AdType2StatProxy INSTANCE = new AdType2StatProxy();
    }

    @Override
    public void init(Context context, AppConfigManager.ADConfig config, OnInitListener listener) {
        listener.onInit(false);
    }
}
