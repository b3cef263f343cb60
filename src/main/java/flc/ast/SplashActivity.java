/*
 * Drives the launch screen. When onAppConfig fires, it picks an ad config, a stat proxy and a
 * splash tracker by the int from AppConfigManager.n().g(), installs the proxy in EventStatProxy
 * and the tracker in a static field, then initialises the proxy, whose callback loads the splash
 * ad. goToMainActivity then opens HomeActivity unless the app is only returning to the foreground.
 */
package flc.ast;

import android.content.Intent;

import jpkx.xyxks.sdea.R;

import adtype2.AdType2SplashTracker;
import adtype2.AdType2StatProxy;

import adtypedefault.DefaultAdStatProxy;
import adtypedefault.DefaultSplashTracker;

import adtype4.AdType4SplashTracker;
import adtype4.AdType4StatProxy;

import adtype3.AdType3SplashTracker;
import adtype3.AdType3StatProxy;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

import adstat.AdStatProxy;

import app.splash.SplashLaunchTracker;

public class SplashActivity extends ADBaseSplashActivity {
    /**
     * Set once by onAppConfig and never cleared here, so it also marks setup as done and later
     * callbacks return early.
     */
    public AppConfigManager.ADConfig config;

    @Override
    public int getSplashLogoId() {
        return R.mipmap.ic_logo;
    }

    @Override
    public void onAppConfig(boolean isAppConfigSuc) {
        if (config != null) {
            return;
        }
        AdStatProxy statProxy;
        SplashLaunchTracker adHelper;
        int type = AppConfigManager.n().g();
        // Values 2, 3 and 4 select their own config getter, proxy singleton and tracker; 0 and any
        // other value take the default branch.
        switch (type) {
            case 2: {
                config = AppConfigManager.n().l();
                statProxy = AdType2StatProxy.Holder.INSTANCE;
                adHelper = new AdType2SplashTracker();
                break;
            }
            case 3: {
                config = AppConfigManager.n().o();
                statProxy = AdType3StatProxy.Holder.INSTANCE;
                adHelper = new AdType3SplashTracker();
                break;
            }
            case 4: {
                config = AppConfigManager.n().m();
                statProxy = AdType4StatProxy.Holder.INSTANCE;
                adHelper = new AdType4SplashTracker();
                break;
            }
            case 0:
            default: {
                config = AppConfigManager.n().f();
                statProxy = DefaultAdStatProxy.Holder.INSTANCE;
                adHelper = new DefaultSplashTracker();
                break;
            }
        }
        // A null config from the chosen getter is replaced by one built from fixed strings, so
        // init and config.idSplash() below always get an object.
        if (config == null) {
            config = new AppConfigManager.ADConfig("YOUR_APP_ID", "YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2", "YOUR_AD_UNIT_ID_3", "YOUR_AD_UNIT_ID_4", "YOUR_AD_UNIT_ID_5", "");
            //配置配屏广告id
            config.setLowestSplashId("");
        }
        //各流量商设置
        EventStatProxy.getInstance().setStatProxy(statProxy);
        EventStatProxy.getInstance().enableDebug(false);
        stark.common.core.splash.b.b_2.a.a = adHelper;
        // The callback ignores isAdOpen and reads config when it runs, loading the splash with
        // config.idSplash().
        statProxy.init(getApplicationContext(), config, isAdOpen -> loadSplashAd(config.idSplash()));
    }

    @Override
    public void goToMainActivity() {
        // A return to the foreground skips HomeActivity, while super.goToMainActivity still runs
        // in both cases.
        if (!isBackToForeground) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.goToMainActivity();
    }

    @Override
    public void onUserTermsAgree() {
        // The base handling runs first, and the cast below assumes the application object is App.
        super.onUserTermsAgree();
        ((App) getApplication()).onTermsAgreed();
    }
}
