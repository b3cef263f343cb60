/*
 * Drives HomeActivity's four bottom tabs by clicking their icons. After each step it checks which
 * fragment is visible and that only the current tab's icon shows its selected drawable.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;

import jpkx.xyxks.sdea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Returns the class of the first visible fragment, or null when none is visible.
     */
    private static Class<?> shown(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void eachTabShowsItsFragment() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ActivityHomeBinding binding = home.mDataBinding;
        ImageView[] icons = {binding.ivHome, binding.ivEdit, binding.ivAlbum, binding.ivMy};
        Class<?>[] fragments = {HomeFragment.class, EditFragment.class, AlbumFragment.class, MyFragment.class};
        int[] selected = {R.drawable.tab_1, R.drawable.tab_2, R.drawable.tab_3, R.drawable.tab_4};
        int[] unselected = {R.drawable.tab_1a, R.drawable.tab_2a, R.drawable.tab_3a, R.drawable.tab_4a};
        // Starts on tab 0 without a click, clicks through tabs 1 to 3, then clicks tab 0 again to
        // check that returning to it restores the first state.
        int[] order = {0, 1, 2, 3, 0};
        for (int k = 0; k < order.length; k++) {
            int tab = order[k];
            if (k > 0) {
                icons[tab].performClick();
            }
            assertEquals(fragments[tab], shown(home));
            for (int i = 0; i < icons.length; i++) {
                // The icon's drawable is identified by the resource id it was created from: the
                // selected id for the current tab, the unselected id for the others.
                assertEquals(i == tab ? selected[i] : unselected[i], shadowOf(icons[i].getDrawable()).getCreatedFromResId());
            }
        }
    }
}
