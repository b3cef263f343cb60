/*
 * Loads a picture from the static imgUri, runs the repair, and checks the shown result and saving.
 * Save does nothing before a repair. After the repair, the picture keeps its width and its pixels
 * change. Saving opens home with a toast and writes one draft and one gallery entry.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import flc.ast.databinding.ActivityRepairBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepairActivityTest {

    @Test
    public void repairShowsResultAndSaveOpensHome() throws Exception {
        List<ContentValues> gallery = TestPictures.gallery();
        // The activity takes a URI string, so the test file is passed as a file URI, not a path.
        RepairActivity.imgUri = Uri.fromFile(new File(TestPictures.picture("old.png", 30, 20, Color.rgb(150, 140, 120)))).toString();
        RepairActivity ac = Robolectric.buildActivity(RepairActivity.class).setup().get();
        ActivityRepairBinding b = ac.mDataBinding;
        // The picture is shown only after an asynchronous load, so the test waits for the
        // drawable.
        TestPictures.until(() -> b.ivImage.getDrawable() != null);

        // Without a repaired picture Save does nothing.
        b.ivRepairSave.performClick();
        TestPictures.assertStaysWithoutSaving(ac);

        b.ivRepair.performClick();
        // Repair runs behind a dialog; the test waits until the latest dialog closes to know it
        // has finished.
        TestPictures.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        Bitmap repaired = RepairActivity.getEditBitmap(ac);
        // The width of 30 matches the source, while the pixel has changed from the flat rgb(150,
        // 140, 120). The result is a same-size, altered bitmap.
        assertEquals(30, repaired.getWidth());
        assertNotEquals(Color.rgb(150, 140, 120), repaired.getPixel(5, 5));
        // The view shows the repaired bitmap object itself.
        assertSame(repaired, ((BitmapDrawable) b.ivImage.getDrawable()).getBitmap());

        b.ivRepairSave.performClick();
        TestPictures.assertOpensHomeWithToast(ac, "Saved to the album");
        assertEquals(1, TestPictures.drafts().length);
        assertEquals(1, gallery.size());
    }
}
