/*
 * Drives the album tab of HomeActivity under Robolectric. It opens the fragment, checks that the
 * album root folder exists, and creates an album through the name dialog. It then checks that the
 * album cell and the three buttons start their activities. The io scheduler is swapped for
 * trampoline so background work runs on the calling thread, and the @After method puts it back.
 */
package flc.ast.fragment;

import static flc.ast.activity.MyAlbumActivityTest.clickItem;
import static flc.ast.activity.MyAlbumActivityTest.finishTask;
import static flc.ast.activity.TestPictures.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.HomeActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.RecycleBinActivity;
import flc.ast.activity.SelPictureActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import jpkx.xyxks.sdea.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlbumFragmentTest {

    @After
    public void reset() {
        // Undoes the io scheduler swap so later tests in the same JVM get RxJava's own io
        // scheduler again.
        RxJavaPlugins.reset();
    }

    /**
     * Each call pops the next queued start, so consecutive calls see the starts in click order; if
     * nothing was started the intent is null and the test fails with a NullPointerException.
     */
    private static String started(ShadowActivity activity) {
        return activity.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void createsAlbumsAndOpensTheAlbumScreens() {
        // Trampoline runs io work at once on the thread that schedules it, so the folder list is
        // refreshed by the time a click returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivAlbum).performClick();
        AlbumFragment fragment = (AlbumFragment) home.getSupportFragmentManager()
                .findFragmentByTag(AlbumFragment.class.getName());
        assertTrue(new File(AlbumFragment.getMyFilePath(fragment)).isDirectory());
        RecyclerView rv = fragment.mDataBinding.rvAlbum;
        // Before any album exists the list holds a single cell, the one that opens the create
        // dialog.
        assertEquals(1, rv.getAdapter().getItemCount());

        // The first cell asks for a name; an empty one is refused and the dialog stays.
        clickItem(rv, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivCreateAlbumSure).performClick();
        assertEquals(home.getString(R.string.please_input_album_name), toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etAlbumName)).setText("Trip");
        dialog.findViewById(R.id.ivCreateAlbumSure).performClick();
        assertFalse(dialog.isShowing());
        finishTask();
        assertTrue(new File(AlbumFragment.getMyFilePath(fragment), "Trip").isDirectory());
        // Two cells now: the create cell at position 0 and the new "Trip" album at position 1.
        assertEquals(2, rv.getAdapter().getItemCount());
        clickItem(rv, 1);
        assertEquals("Trip", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tvFileItemName)).getText().toString());

        // The folder and the three buttons open their screens.
        ShadowActivity shadow = shadowOf(home);
        assertEquals(MyAlbumActivity.class.getName(), started(shadow));
        // The album name reaches MyAlbumActivity through this static field, which the click at
        // position 1 set.
        assertEquals("Trip", MyAlbumActivity.albumName);
        fragment.mDataBinding.ivPassword.performClick();
        assertEquals(PasswordActivity.class.getName(), started(shadow));
        fragment.mDataBinding.ivRecycleBin.performClick();
        assertEquals(RecycleBinActivity.class.getName(), started(shadow));
        fragment.mDataBinding.ivAlbumSelPicture.performClick();
        assertEquals(SelPictureActivity.class.getName(), started(shadow));
        // The select-picture button hands kind 9 to SelPictureActivity through its static field.
        assertEquals(9, SelPictureActivity.kind);
    }
}
