/*
 * Opens HomeActivity on its default home tab and clicks each entry. It checks that the first four
 * entries start CameraActivity with kinds 0 to 3 in order, and that the last two open the
 * magnifier and the drafts screen.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import flc.ast.HomeActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.HomeDraftsActivity;
import flc.ast.activity.MagnifierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void entriesOpenTheirScreens() {
        // setupActivity creates, starts and resumes the activity; the home fragment is found by
        // its class name as tag.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        View[] cameraEntries = {fragment.mDataBinding.ivHomeStart, fragment.mDataBinding.ivHomeFair,
                fragment.mDataBinding.tvHomeKind1, fragment.mDataBinding.tvHomeKind2};
        // The loop index is the expected kind: ivHomeStart 0, ivHomeFair 1, tvHomeKind1 2,
        // tvHomeKind2 3.
        for (int kind = 0; kind < cameraEntries.length; kind++) {
            cameraEntries[kind].performClick();
            assertEquals(CameraActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(kind, CameraActivity.kind);
        }
        fragment.mDataBinding.tvHomeKind3.performClick();
        assertEquals(MagnifierActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        fragment.mDataBinding.tvHomeKind4.performClick();
        assertEquals(HomeDraftsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
