/*
 * Seeds a picture under myTemp and two drafts under editDrafts, then opens the edit tab of
 * HomeActivity. It checks that the temp picture is gone, that both drafts are listed, and that
 * each of the eight kind buttons starts SelPictureActivity with its kind. It then previews and
 * deletes drafts through the item buttons and the confirm dialog until the empty view shows. No
 * scheduler is swapped, so until pumps the main looper while waiting.
 */
package flc.ast.fragment;

import static flc.ast.activity.TestPictures.picture;
import static flc.ast.activity.TestPictures.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.LookImgActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentEditBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditFragmentTest {

    @Test
    public void draftsKindsAndDelete() throws Exception {
        // Same root that TestPictures.drafts reads, so the pictures written under editDrafts are
        // the ones the fragment lists.
        String root = PathUtils.getFilesPathExternalFirst();
        File temp = new File(picture(new File(root, "myTemp"), "t.png"));
        picture(new File(root, "editDrafts"), "d1.png");
        picture(new File(root, "editDrafts"), "d2.png");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivEdit).performClick();
        EditFragment fragment = (EditFragment) home.getSupportFragmentManager().findFragmentByTag(EditFragment.class.getName());
        FragmentEditBinding b = fragment.mDataBinding;
        // The temp picture is removed by the time the fragment is shown.
        assertFalse(temp.exists());
        assertEquals(View.VISIBLE, b.rvDrafts.getVisibility());
        assertEquals(2, b.rvDrafts.getAdapter().getItemCount());

        // The eight kind buttons, in the kinds their switch pairs them with.
        View[] buttons = {b.ivSelPicture, b.tvKind4, b.tvKind5, b.tvKind6, b.tvKind1, b.tvKind3, b.tvKind2, b.tvKind7};
        // kinds[i] is the kind expected after clicking buttons[i]; for example ivSelPicture gives
        // 0 and tvKind3, at index 5, gives 3.
        int[] kinds = {0, 4, 5, 6, 1, 3, 2, 7};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(kinds[i], SelPictureActivity.kind);
            // Taking each intent off the queue keeps the next round from reading a stale one.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(SelPictureActivity.class.getName(), next.getComponent().getClassName());
        }

        // Item views exist only after layout runs on the looper; until idles it 100 ms at a time
        // and fails with "timed out" after 1000 rounds.
        until(() -> b.rvDrafts.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder item = b.rvDrafts.findViewHolderForAdapterPosition(0);
        item.itemView.findViewById(R.id.ivItemDraftsLook).performClick();
        assertEquals(LookImgActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The previewed path comes through LookImgActivity's static field; which draft sits at
        // position 0 is not fixed, so the test keeps whichever it got.
        String first = LookImgActivity.imgPath;
        assertTrue(new File(first).exists());

        item.itemView.findViewById(R.id.ivItemDraftsDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivDeleteSure).performClick();
        // The count is read only after until has run the looper, so the delete's follow-up has
        // reached the adapter.
        until(() -> b.rvDrafts.getAdapter().getItemCount() == 1);
        assertFalse(new File(first).exists());
        // Deleting the last draft leaves the empty view.
        b.rvDrafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivItemDraftsDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDeleteSure).performClick();
        until(() -> b.llEmpty.getVisibility() == View.VISIBLE);
        // With no drafts left the list is GONE and llEmpty is VISIBLE.
        assertEquals(View.GONE, b.rvDrafts.getVisibility());
    }

}
