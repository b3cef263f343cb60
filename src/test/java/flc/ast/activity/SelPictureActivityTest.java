/*
 * Tests the picture picker. The static kind chooses what a tap or confirm does. READ_MEDIA_IMAGES
 * is granted before each test so the media store can be queried. addPictures inserts media rows;
 * open sets kind, builds the activity and waits for either a list or the empty view. tap scrolls
 * an item into view and waits for its view holder before clicking. Single-pick kinds route to an
 * editor. Kind 5 builds a collage from two to nine pictures, and kind 8 returns the picked paths
 * as a result.
 */
package flc.ast.activity;

import static flc.ast.activity.TestPictures.toast;
import static flc.ast.activity.TestPictures.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelPictureActivityTest {
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Files count pictures in the device's media store. */
    private static void addPictures(int count) {
        for (int i = 1; i <= count; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "p" + i + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // Only rows are inserted, with a name and a MIME type. Robolectric's resolver numbers
            // them from 1, which the URI check below relies on.
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    private static SelPictureActivity open(int kind) {
        SelPictureActivity.kind = kind;
        SelPictureActivity activity = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        // Loading is asynchronous; either a non-empty list or the visible empty view means it has
        // finished.
        until(() -> activity.mDataBinding.rvSelPictureList.getAdapter().getItemCount() > 0
                || activity.mDataBinding.selPictureNoData.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static SelectMediaEntity item(SelPictureActivity activity, int position) {
        return ((SelPictureAdapter) activity.mDataBinding.rvSelPictureList.getAdapter()).getItem(position);
    }

    private static void tap(SelPictureActivity activity, int position) {
        activity.mDataBinding.rvSelPictureList.scrollToPosition(position);
        // Scrolling alone does not bind the row, so the test waits until its view holder exists.
        until(() -> activity.mDataBinding.rvSelPictureList.findViewHolderForAdapterPosition(position) != null);
        activity.mDataBinding.rvSelPictureList.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void listsPicturesAndTapRoutesByKind() {
        SelPictureActivity empty = open(0);
        // With no pictures, the empty view replaces the list.
        assertEquals(View.VISIBLE, empty.mDataBinding.selPictureNoData.getVisibility());
        assertEquals(View.GONE, empty.mDataBinding.rvSelPictureList.getVisibility());
        addPictures(1);
        // Each pair is a kind and the activity that a tap should open for it.
        Object[][] routes = {{3, EditPictureActivity.class}, {4, FairActivity.class}, {6, EffectActivity.class}, {7, RepairActivity.class}, {9, CompressActivity.class}};
        String path = null;
        for (Object[] route : routes) {
            SelPictureActivity activity = open((Integer) route[0]);
            // Single-pick kinds hide the confirm button, because a tap acts at once.
            assertEquals(View.GONE, activity.mDataBinding.tvSelPictureRight.getVisibility());
            path = item(activity, 0).getPath();
            tap(activity, 0);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), next.getComponent().getClassName());
        }
        assertEquals(3, EditPictureActivity.kind);
        assertEquals(path, EditPictureActivity.imgPath);
        assertEquals(path, FairActivity.imgPath);
        // The one inserted row got ID 1, so the URI-based targets receive the media store URI
        // ending in /1.
        String uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1";
        // Effect and repair take a content URI, while the other targets take the file path.
        assertEquals(uri, EffectActivity.imgUri);
        assertEquals(uri, RepairActivity.imgUri);
        assertEquals(path, CompressActivity.imgPath);
    }

    @Test
    public void collageTakesTwoToNinePictures() {
        addPictures(10);
        SelPictureActivity activity = open(5);
        assertEquals(View.VISIBLE, activity.mDataBinding.tvSelPictureRight.getVisibility());
        tap(activity, 0);
        activity.mDataBinding.tvSelPictureRight.performClick();
        // Confirming with one picture is refused, since a collage needs at least two.
        assertEquals(activity.getString(R.string.please_sel_2_9_img), toast());
        // A second tap unchecks; the tenth picture is refused once nine are checked.
        tap(activity, 0);
        for (int i = 0; i < 10; i++) {
            tap(activity, i);
        }
        activity.mDataBinding.tvSelPictureRight.performClick();
        assertEquals(SplitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Nine paths are passed on in list order, so the first is item 0's path.
        assertEquals(9, SplitActivity.listPath.size());
        assertEquals(item(activity, 0).getPath(), SplitActivity.listPath.get(0));
        assertFalse(item(activity, 9).isChecked());
    }

    @Test
    public void albumKindReturnsThePicked() {
        addPictures(3);
        SelPictureActivity activity = open(8);
        activity.mDataBinding.tvSelPictureRight.performClick();
        // Confirming with nothing picked shows a toast and does not finish.
        assertEquals(activity.getString(R.string.please_sel_img), toast());
        tap(activity, 1);
        tap(activity, 2);
        activity.mDataBinding.tvSelPictureRight.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The two picked paths come back as a serializable list under LIST_PATH.
        List<?> paths = (List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("LIST_PATH");
        assertEquals(2, paths.size());
        assertTrue(activity.isFinishing());
    }
}
