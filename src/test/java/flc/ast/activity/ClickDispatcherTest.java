/*
 * Checks two click paths. On a WebPanel, clicks do nothing without a listener; with one, reload
 * briefly disables itself and the action button hides the panel. ClickDispatcher is built with a
 * fragment and a numeric code and acts on the picker activity that hosts the fragment. Code 16 on
 * the all-media tab keeps only checked entries in the picking screen's selected list. Code 17 on
 * that tab and code 18 on a detached video tab throw.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import web.WebPanel;
import web.WebPanelHandler;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {

    @Test
    public void webPanelButtonsActOnlyWithAListenerAndPauseRepeatClicks() {
        PictureSelectActivity activity = Robolectric.setupActivity(PictureSelectActivity.class);
        WebPanel panel = new WebPanel(activity);
        // With no listener set, the click changes nothing: the button stays enabled and the panel
        // stays visible.
        panel.actionButton.performClick();
        assertTrue(panel.actionButton.isEnabled());
        assertEquals(View.VISIBLE, panel.getVisibility());

        panel.listener = new WebPanelHandler(panel);
        panel.reloadButton.setVisibility(View.VISIBLE);
        // With a listener, reload hides the refresh button and disables itself for a short pause
        // against repeat taps.
        panel.reloadButton.performClick();
        assertEquals(View.INVISIBLE, panel.getRefreshButton().getVisibility());
        assertFalse(panel.reloadButton.isEnabled());
        // After 256 ms of looper time the reload button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(256));
        assertTrue(panel.reloadButton.isEnabled());
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The action button hides the panel only once a listener is set.
        panel.actionButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void pickerTabsRefreshTheirPickingScreen() {
        PictureSelectActivity activity = Robolectric.setupActivity(PictureSelectActivity.class);
        SelectMediaEntity kept = new SelectMediaEntity("/a.png", "content://a");
        kept.setChecked(true);
        SelectAllFragment tab = new SelectAllFragment();
        activity.getSupportFragmentManager().beginTransaction().add(tab, "all").commitNow();
        activity.selectedList.add(kept);
        activity.selectedList.add(new SelectMediaEntity("/b.png", "content://b"));
        // Code 16 drops the unchecked /b.png entry and keeps the checked one in the activity's
        // selected list.
        new ClickDispatcher(tab, 16).onClick(null);
        assertEquals(List.of(kept), activity.selectedList);
        try {
            // Code 17 expects a different tab type than SelectAllFragment, so it fails with a cast
            // error.
            new ClickDispatcher(tab, 17).onClick(null);
            fail();
        } catch (ClassCastException expected) {
        }
        try {
            // The video tab was never added to an activity, so the dispatcher finds no host and
            // throws.
            new ClickDispatcher(new SelectVideoFragment(), 18).onClick(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
