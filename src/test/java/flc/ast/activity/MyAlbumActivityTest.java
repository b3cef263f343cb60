/*
 * Tests the album screen: opening pictures, adding pictures through the picker, and moving picked
 * ones to the recycle bin. A @Before step swaps RxJava's io scheduler for a trampoline so
 * background work runs on the calling thread; @After restores it. finishTask, clickItem and open
 * are shared helpers; the first two are public static because RecycleBinActivityTest reuses them.
 */
package flc.ast.activity;

import static flc.ast.activity.TestPictures.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.adapter.MyAlbumAdapter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import jpkx.xyxks.sdea.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyAlbumActivityTest {

    @Before
    public void runTasksInline() {
        // The trampoline runs io work on the subscribing thread, so file copies and moves finish
        // before the test checks the disk.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Resetting keeps the inline scheduler from leaking into other test classes.
        RxJavaPlugins.reset();
    }

    // Runs the background task's answer and its 500 ms follow-up.
    public static void finishTask() {
        // Advancing 600 ms leaves 100 ms of margin past the 500 ms follow-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static void clickItem(RecyclerView rv, int position) {
        // Without a measure and layout pass, the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null. The 1080 × 1920 size gives room for
        // the items being clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private MyAlbumActivity open(String name, File dir) {
        // The static name and folder are set before building, so the activity sees them during
        // setup.
        MyAlbumActivity.albumName = name;
        MyAlbumActivity.albumFile = dir.getPath();
        return Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
    }

    @Test
    public void addsPicturesAndMovesPickedOnesToTheRecycleBin() throws Exception {
        // Edit does nothing while the album has no pictures.
        MyAlbumActivity empty = open("Empty", new File(PathUtils.getFilesPathExternalFirst(), "myAlbum/Empty"));
        // With no pictures, Edit does not enter edit mode, so the delete button stays hidden.
        empty.mDataBinding.tvMyAlbumEdit.performClick();
        assertEquals(View.GONE, empty.mDataBinding.tvMyAlbumDelete.getVisibility());

        File dir = new File(PathUtils.getFilesPathExternalFirst(), "myAlbum/Trip");
        String shown = picture(dir, "a.png");
        MyAlbumActivity activity = open("Trip", dir);
        assertEquals("Trip", activity.mDataBinding.tvMyAlbumName.getText().toString());
        RecyclerView rv = activity.mDataBinding.rvMyAlbum;
        // The two items are the one picture plus the add cell, which sits after the pictures at
        // position 1.
        assertEquals(2, rv.getAdapter().getItemCount());

        // A picture opens in LookImgActivity.
        clickItem(rv, 0);
        assertEquals(shown, LookImgActivity.imgPath);
        assertEquals(LookImgActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The add cell opens the picker with kind 8; the pictures it returns are copied in.
        clickItem(rv, 1);
        assertEquals(8, SelPictureActivity.kind);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture(activity.getCacheDir(), "new.png"));
        // The picker's result is fed back by hand, carrying the picked paths under LIST_PATH as
        // the picker returns them.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("LIST_PATH", picked));
        finishTask();
        // The folder now holds the original and the copied picture, and the list adds one row for
        // the copy.
        assertEquals(2, dir.listFiles().length);
        assertEquals(3, rv.getAdapter().getItemCount());

        // Edit, then delete with nothing picked: no question is asked.
        activity.mDataBinding.tvMyAlbumEdit.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.tvMyAlbumDelete.getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        activity.mDataBinding.tvMyAlbumDelete.performClick();
        // The latest dialog is still the same object, which proves that no confirmation was shown.
        assertSame(before, ShadowDialog.getLatestDialog());

        // Pick a picture and confirm: it goes to the recycle bin and edit mode ends.
        clickItem(rv, 0);
        String first = ((MyAlbumAdapter) rv.getAdapter()).getItem(0).getPath();
        activity.mDataBinding.tvMyAlbumDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDeleteSure).performClick();
        finishTask();
        assertFalse(new File(first).exists());
        // The deleted picture is moved, not discarded: the recycle bin folder now holds one file.
        assertEquals(1, new File(PathUtils.getFilesPathExternalFirst(), "myRecycleBin").listFiles().length);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.mDataBinding.tvMyAlbumDelete.getVisibility());
    }
}
