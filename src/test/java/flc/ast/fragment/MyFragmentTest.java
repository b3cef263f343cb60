/*
 * Opens the My tab of HomeActivity and checks several things. Each row starts its page or web view
 * with the right URL, and the user centre row starts only once the user-system preference is on.
 * The name and avatar follow the logged-in user after each pause and resume, and the settings icon
 * follows a shared-preference flag. A user logged in by one test is logged out after it.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.stark.more.about.DefAboutActivity;
import com.stark.usersys.lib.UserCenterActivity;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.User;

import flc.ast.HomeActivity;
import flc.ast.activity.SettingsActivity;

import jpkx.xyxks.sdea.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private ActivityController<HomeActivity> controller;
    private MyFragment fragment;

    /**
     * Builds a new HomeActivity on every call, so a second call gets a new fragment that sees
     * preferences changed since the first.
     */
    private void open() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().mDataBinding.ivMy.performClick();
        fragment = (MyFragment) controller.get().getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
    }

    private Intent click(View view) {
        view.performClick();
        // Reads the application's started-activity queue; the result is null when the click
        // started nothing, which the user centre check relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Gives the resource id the drawable was built from, so the avatar can be compared with
     * R.drawable.tx.
     */
    private static int resOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @After
    public void logout() {
        // showsTheUserOnEachResume logs users in; logging out here keeps the next test from
        // starting with a user.
        UserModule.userManager().logout();
    }

    @Test
    public void rowsOpenTheirPages() {
        open();
        assertEquals(DefAboutActivity.class.getName(), click(fragment.mDataBinding.ivMyAbout).getComponent().getClassName());
        // The privacy and terms rows pass a bundled asset page to the web view through EXTRA_URL.
        assertEquals("file:///android_asset/privacy.html",
                click(fragment.mDataBinding.ivMyPrivacy).getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals("file:///android_asset/terms.html",
                click(fragment.mDataBinding.ivMyAgreement).getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals(BaseWebviewActivity.class.getName(), click(fragment.mDataBinding.ivMyOpinion).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), click(fragment.mDataBinding.ivMySettings).getComponent().getClassName());
        // The user centre opens only when the user system is on.
        assertNull(click(fragment.mDataBinding.llMyUserCenter));
        // commit writes the preference synchronously, so the very next click already sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("usersys", Context.MODE_PRIVATE).edit()
                .putBoolean("support_user_sys", true).commit();
        assertEquals(UserCenterActivity.class.getName(), click(fragment.mDataBinding.llMyUserCenter).getComponent().getClassName());
    }

    @Test
    public void showsTheUserOnEachResume() {
        open();
        // With no user logged in, the name falls back to "ID: 123456" and the head to
        // R.drawable.tx.
        assertEquals("ID: 123456", fragment.mDataBinding.tvMyName.getText().toString());
        assertEquals(R.drawable.tx, resOf(fragment.mDataBinding.ivMyHead));

        User user = new User();
        user.nickname = "Ann";
        UserModule.userManager().login(user);
        // Pausing and resuming makes the fragment read the user again; without it the old text
        // would stay.
        controller.pause().resume();
        assertEquals("Ann", fragment.mDataBinding.tvMyName.getText().toString());
        assertEquals(R.drawable.tx, resOf(fragment.mDataBinding.ivMyHead));

        user = new User();
        // An empty nickname counts as no name, so the text falls back to the ID line again.
        user.nickname = "";
        UserModule.userManager().login(user);
        controller.pause().resume();
        assertEquals("ID: 123456", fragment.mDataBinding.tvMyName.getText().toString());
    }

    @Test
    public void settingsIconFollowsTheFlag() {
        open();
        assertEquals(View.VISIBLE, fragment.mDataBinding.ivMySettings.getVisibility());
        // Turning "show_personal_recommend" off in the "more" preferences makes a freshly opened
        // fragment hide the icon as INVISIBLE, which keeps its space.
        RuntimeEnvironment.getApplication().getSharedPreferences("more", Context.MODE_PRIVATE).edit()
                .putBoolean("show_personal_recommend", false).commit();
        open();
        assertEquals(View.INVISIBLE, fragment.mDataBinding.ivMySettings.getVisibility());
    }
}
