/*
 * Lists saved drafts from the homeDrafts folder under the external-first files path, then deletes
 * one and opens another. Two pictures are written first, so the list starts with two rows and the
 * empty view is hidden. Select mode shows check marks. Delete asks through a dialog and removes
 * the picked file, then the list shrinks and select mode ends. A tap outside select mode opens
 * LookImgActivity with the static imgPath set to that draft.
 */
package flc.ast.activity;

import static flc.ast.activity.TestPictures.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.bean.MyDraftsBean;
import flc.ast.databinding.ActivityHomeDraftsBinding;

import jpkx.xyxks.sdea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeDraftsActivityTest {

    @Test
    public void selectDeleteAndOpen() throws Exception {
        // This is the folder the activity reads its drafts from; both pictures must exist before
        // setup so the first load finds them.
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/homeDrafts");
        File first = new File(picture(dir, "1.png"));
        File second = new File(picture(dir, "2.png"));
        HomeDraftsActivity ac = Robolectric.buildActivity(HomeDraftsActivity.class).setup().get();
        ActivityHomeDraftsBinding b = ac.mDataBinding;
        assertEquals(2, b.rvDrafts.getAdapter().getItemCount());
        assertEquals(View.GONE, b.llNoData.getVisibility());

        b.tvChoice.performClick();
        // Idling the main looper lets the list rebind, so the check marks are visible on the item
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        View firstItem = b.rvDrafts.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, firstItem.findViewById(R.id.ivItemHomeDraftsSel).getVisibility());
        firstItem.performClick();
        // The picked path is read from item 0 so the test can later check that exactly this file
        // was removed.
        String picked = ((MyDraftsBean) ((BaseQuickAdapter<?, ?>) b.rvDrafts.getAdapter()).getItem(0)).getPath();
        b.ivHomeDraftsDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivDeleteSure).performClick();
        // Deletion finishes off the main thread. Each round sleeps 20 ms of real time and then
        // advances the main looper 100 ms, stopping once one row is left or after 200 rounds.
        for (int i = 0; i < 200 && b.rvDrafts.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(new File(picked).exists());
        assertEquals(1, b.rvDrafts.getAdapter().getItemCount());
        // Once the delete is done, select mode ends: the label goes back to "Select" and the
        // delete icon is hidden.
        assertEquals("Select", b.tvChoice.getText().toString());
        assertEquals(View.GONE, b.ivHomeDraftsDelete.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        b.rvDrafts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(ac).getNextStartedActivity();
        assertEquals(LookImgActivity.class.getName(), next.getComponent().getClassName());
        // Either path is accepted because the order of the two drafts in the list is not asserted.
        assertTrue(LookImgActivity.imgPath.equals(first.getPath()) || LookImgActivity.imgPath.equals(second.getPath()));
        assertTrue(new File(LookImgActivity.imgPath).exists());
    }
}
