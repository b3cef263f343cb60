/*
 * Tests the recycle bin's restore and permanent delete. It reuses the album test's inline io
 * scheduler, clickItem and finishTask. Restore must insert a gallery row named after the file,
 * write the file's exact bytes to it and remove the file from the bin. Delete must ask nothing
 * when nothing is picked, and must remove the file after confirmation.
 */
package flc.ast.activity;

import static flc.ast.activity.MyAlbumActivityTest.clickItem;
import static flc.ast.activity.MyAlbumActivityTest.finishTask;
import static flc.ast.activity.TestPictures.picture;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import jpkx.xyxks.sdea.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecycleBinActivityTest {

    @Before
    public void runTasksInline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void restoresToTheGalleryAndDeletesForGood() throws Exception {
        File bin = new File(PathUtils.getFilesPathExternalFirst(), "myRecycleBin");
        File first = new File(picture(bin, "1.png"));
        // The original bytes are kept to compare with what the restore writes into the gallery.
        byte[] bytes = Files.readAllBytes(first.toPath());
        RecycleBinActivity activity = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        assertEquals(View.GONE, activity.mDataBinding.tvNothing.getVisibility());
        activity.mDataBinding.tvEdit1.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.layoutBottom.getVisibility());

        // Restore: the picture is copied into the gallery (the first entry made there) and leaves the bin.
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Robolectric's resolver gives the first insert ID 1. Registering a stream for that URI
        // captures the bytes the activity writes to the new entry.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        clickItem(activity.mDataBinding.rvRecycleBin, 0);
        activity.mDataBinding.tvRestore.performClick();
        finishTask();
        // The inserted row keeps the file name as its display name.
        assertEquals("1.png", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertArrayEquals(bytes, gallery.toByteArray());
        assertFalse(first.exists());
        // With the bin empty, the "nothing" view shows and the bottom bar hides.
        assertEquals(View.VISIBLE, activity.mDataBinding.tvNothing.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.layoutBottom.getVisibility());

        // Delete: nothing picked asks nothing; a picked picture is asked about, then deleted.
        File second = new File(picture(bin, "2.png"));
        // A new instance is built so the list is loaded again with the second file.
        activity = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        activity.mDataBinding.tvEdit1.performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        activity.mDataBinding.tvDelete.performClick();
        // The latest dialog is unchanged, so pressing delete with no pick showed no dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
        clickItem(activity.mDataBinding.rvRecycleBin, 0);
        activity.mDataBinding.tvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDeleteSure).performClick();
        finishTask();
        assertFalse(second.exists());
        assertEquals(View.VISIBLE, activity.mDataBinding.tvNothing.getVisibility());
    }
}
