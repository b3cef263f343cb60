/*
 * Launches SplashActivity through the launcher intent and checks two things: the terms flow and
 * the ad setup for each stored ad type. The "splash" and "app_config" preferences persist across
 * launches within a test, so a later launch sees what an earlier click or edit stored. next()
 * consumes the started-activity queue, so each assertion sees only the newest start.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adtype2.AdType2SplashTracker;
import adtype3.AdType3SplashTracker;
import adtype4.AdType4SplashTracker;
import adtypedefault.DefaultSplashTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.b.b_2.a;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The back-to-foreground extra is set on the launcher intent. Idling the main looper runs
     * posted work, such as starting the next activity, before the caller asserts.
     */
    private SplashActivity launch(boolean backToForeground) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra(ADBaseSplashActivity.EXTRA_BACK_TO_FOREGROUND, backToForeground);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * Each call removes one started intent and gives its class name, or null when none is queued.
     */
    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; returns the
     * first match.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void termsFirstThenHome() {
        SplashActivity splash = launch(false);
        // Until the terms are agreed, nothing is started.
        assertNull(next());
        find(splash.getWindow().getDecorView(), "Agree").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
        // The agreement is kept; back from the background the splash only closes.
        launch(false);
        assertEquals(HomeActivity.class.getName(), next());
        splash = launch(true);
        assertNull(next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adTypePicksItsSet() {
        // Stores the agreement directly so each launch goes straight on without the terms screen.
        prefs("splash").edit().putBoolean("terms_agreed", true).commit();
        // No type and no config set: the default set with the fallback config.
        SplashActivity splash = launch(false);
        assertEquals("YOUR_AD_UNIT_ID_1", splash.config.idSplash());
        assertEquals("", splash.config.lowestSplashId);
        assertTrue(a.a instanceof DefaultSplashTracker);
        assertEquals(HomeActivity.class.getName(), next());

        // Type 7 has no set of its own: it gets the default tracker and reads its config from
        // ad_config_0, as the key below shows.
        int[] types = {2, 3, 4, 7};
        Class<?>[] trackers = {AdType2SplashTracker.class, AdType3SplashTracker.class, AdType4SplashTracker.class,
                DefaultSplashTracker.class};
        for (int i = 0; i < types.length; i++) {
            prefs("app_config").edit().putInt("ad_type", types[i])
                    .putString("ad_config_" + (types[i] == 7 ? 0 : types[i]), "app,splash" + types[i] + ",b,i,r,n,f").commit();
            splash = launch(false);
            assertEquals("splash" + types[i], splash.config.idSplash());
            assertTrue(trackers[i].isInstance(a.a));
            assertEquals(HomeActivity.class.getName(), next());
        }
        // A second config does nothing.
        AppConfigManager.ADConfig config = splash.config;
        prefs("app_config").edit().putInt("ad_type", 2).commit();
        // Even after the stored type becomes 2, calling onAppConfig again keeps the same config
        // object and the tracker left by type 7, and starts no activity.
        splash.onAppConfig(true);
        assertSame(config, splash.config);
        assertTrue(a.a instanceof DefaultSplashTracker);
        assertNull(next());
    }
}
