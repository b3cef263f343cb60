// Stand-in for the stark app config service: no config server here. The ad type and each type's ad ids
// come from a local setting, shared preferences "app_config".
package stark.common.core.appconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager n() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /** The ad type, key "ad_type": 2, 3 or 4, and 0 for the default set. */
    public int g() {
        return prefs().getInt("ad_type", 0);
    }

    /** The default set's config. */
    public ADConfig f() {
        return config(0);
    }

    public ADConfig l() {
        return config(2);
    }

    public ADConfig o() {
        return config(3);
    }

    public ADConfig m() {
        return config(4);
    }

    /** Key "ad_config_<type>": the seven ids of ADConfig's constructor joined by commas; null when not set. */
    private ADConfig config(int type) {
        String ids = prefs().getString("ad_config_" + type, null);
        if (ids == null) {
            return null;
        }
        String[] id = ids.split(",", -1);
        return new ADConfig(id[0], id[1], id[2], id[3], id[4], id[5], id[6]);
    }

    public static class ADConfig {
        public final String appId;
        public final String splashId;
        public final String bannerId;
        public final String interstitialId;
        public final String rewardId;
        public final String nativeId;
        public final String fullVideoId;
        public String lowestSplashId;

        public ADConfig(String appId, String splashId, String bannerId, String interstitialId, String rewardId,
                        String nativeId, String fullVideoId) {
            this.appId = appId;
            this.splashId = splashId;
            this.bannerId = bannerId;
            this.interstitialId = interstitialId;
            this.rewardId = rewardId;
            this.nativeId = nativeId;
            this.fullVideoId = fullVideoId;
        }

        public void setLowestSplashId(String lowestSplashId) {
            this.lowestSplashId = lowestSplashId;
        }

        public String idSplash() {
            return splashId;
        }
    }
}
