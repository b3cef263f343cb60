/*
 * Tests the settings switch for personal recommendations and the user-centre row. The switch
 * stores the flag through MoreUiUtil, and its icon follows the stored value, also on a newly built
 * screen. The user-centre row appears only when the "usersys" preferences hold support_user_sys as
 * true, and tapping it starts UserCenterActivity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.stark.more.MoreUiUtil;
import com.stark.usersys.lib.UserCenterActivity;

import jpkx.xyxks.sdea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static int icon(SettingsActivity activity) {
        // The icon's state is read as the drawable resource it was inflated from.
        return shadowOf(activity.mDataBinding.ivSettingsSwitch.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchFlipsTheStoredFlag() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        // The flag starts as opened, which icon_kg1 shows; after one click it is closed and shows
        // icon_kg0.
        assertEquals(R.drawable.icon_kg1, icon(activity));
        activity.mDataBinding.ivSettingsSwitch.performClick();
        assertFalse(MoreUiUtil.isPersonalRecommendOpened());
        assertEquals(R.drawable.icon_kg0, icon(activity));
        // A new screen reads the stored flag.
        assertEquals(R.drawable.icon_kg0, icon(Robolectric.setupActivity(SettingsActivity.class)));
        activity.mDataBinding.ivSettingsSwitch.performClick();
        assertTrue(MoreUiUtil.isPersonalRecommendOpened());
        assertEquals(R.drawable.icon_kg1, icon(activity));

        activity.mDataBinding.ivSettingsBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userCentreRowOnlyWithTheUserSystem() {
        // Without the preference the row is hidden.
        assertEquals(View.GONE, Robolectric.setupActivity(SettingsActivity.class).mDataBinding.rlUserCenter.getVisibility());
        // commit writes at once, so the screen built on the next line reads true.
        RuntimeEnvironment.getApplication().getSharedPreferences("usersys", Context.MODE_PRIVATE).edit()
                .putBoolean("support_user_sys", true).commit();
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(View.VISIBLE, activity.mDataBinding.rlUserCenter.getVisibility());
        activity.mDataBinding.rlUserCenter.performClick();
        assertEquals(UserCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
