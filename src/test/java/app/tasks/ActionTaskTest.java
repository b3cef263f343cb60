/*
 * Robolectric tests that build ActionTask from a numeric kind and two arguments, run it
 * synchronously, then inspect the shared state it changed. Kind 1 sends the records kept by
 * RecordPref in batches. Kind 5 moves a presenter's ad view into a container. Kind 10 unregisters
 * a connectivity callback.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import network.NetworkCallbackHolder;
import prefs.RecordPref;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {

    /**
     * Reloads the records from preferences on every call, so the count shows what the last run
     * left persisted.
     */
    private static int stored(Context context) {
        return RecordPref.loadRecords(context).recordMap.size();
    }

    @Test
    public void storedRecordsGoOutFourAtATime() {
        Context context = RuntimeEnvironment.getApplication();
        // Same arguments as the final run, which empties the store, so exactly the six records
        // added below are counted.
        new ActionTask(1, "", context).run();
        for (int i = 0; i < 6; i++) {
            RecordPref.addRecord(context, "record" + i);
        }
        // With a null context the run changes nothing and all six records stay stored.
        new ActionTask(1, null, null).run();
        assertEquals(6, stored(context));
        // Sending removes four records, 6 - 4 = 2. The first one left is record4, so records go
        // out in insertion order (record0 to record3 first).
        new ActionTask(1, "now", context).run();
        assertEquals(2, stored(context));
        assertEquals("record4", RecordPref.loadRecords(context).recordMap.values().iterator().next());
        // The two remaining records drain, leaving 0, so a batch smaller than four is still sent.
        new ActionTask(1, "", context).run();
        assertEquals(0, stored(context));
    }

    @Test
    public void presenterShowsADetachedContainerThroughTheActivity() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        Presenter presenter = new Presenter();
        // While the presenter holds no ad, the container keeps its single original child.
        new ActionTask(5, presenter, container).run();
        assertEquals(1, container.getChildCount());
        View adView = new View(activity);
        boolean[] shownAttached = new boolean[1];
        // The stub notes whether the container had a parent when the ad view was requested. The
        // container was never attached here, so true means the task attached it before asking for
        // the view.
        presenter.ad = new TTNativeExpressAd() {
            @Override
            public void render() {
            }

            @Override
            public View getExpressAdView() {
                shownAttached[0] = container.getParent() != null;
                return adView;
            }
        };
        new ActionTask(5, presenter, container).run();
        assertTrue(shownAttached[0]);
        // After the run the container is detached again and fully opaque, and its one child is now
        // the ad view instead of the earlier view.
        assertNull(container.getParent());
        assertEquals(1f, container.getAlpha(), 0f);
        assertSame(container, adView.getParent());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void networkCallbackIsReleased() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCallbackHolder callback = new NetworkCallbackHolder(manager);
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        // The holder is passed as both arguments, and the shadow then lists no registered
        // callbacks.
        new ActionTask(10, callback, callback).run();
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }
}
