/*
 * Checks the face-effect screen, which loads a picture from a file Uri and shows nine effect
 * tiles. Tapping a tile runs the effect behind a dialog and shows the result, which becomes the
 * edit bitmap that Save writes. Tile 0 returns to the original and clears the edit bitmap. When
 * the picture cannot be read, an effect leaves the edit bitmap null. Save then does nothing and
 * the screen stays.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import flc.ast.databinding.ActivityEffectBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EffectActivityTest {

    private static EffectActivity start(String path) {
        // imgUri is static and read at start-up, so it is set before the activity is built.
        EffectActivity.imgUri = Uri.fromFile(new File(path)).toString();
        return Robolectric.buildActivity(EffectActivity.class).setup().get();
    }

    /** Taps an effect tile and waits for its answer. */
    private static void tapTile(ActivityEffectBinding b, int position) throws InterruptedException {
        b.rvEffectList.scrollToPosition(position);
        // Idling lets the list lay out the tile scrolled into view before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        b.rvEffectList.findViewHolderForAdapterPosition(position).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The effect runs while a dialog is showing, so the dialog closing marks that the answer
        // has arrived.
        TestPictures.until(() -> !dialog.isShowing());
    }

    @Test
    public void effectShowsResultOriginalResetsAndSaveOpensHome() throws Exception {
        List<ContentValues> gallery = TestPictures.gallery();
        EffectActivity ac = start(TestPictures.picture("pic.png", 40, 30, Color.rgb(200, 50, 50)));
        ActivityEffectBinding b = ac.mDataBinding;
        TestPictures.until(() -> b.ivEffectImg.getDrawable() != null);
        assertEquals(9, b.rvEffectList.getAdapter().getItemCount());

        // Tile 2 ages the face: the colours fade toward grey.
        tapTile(b, 2);
        Bitmap result = EffectActivity.getEditBitmap(ac);
        assertEquals(40, result.getWidth());
        int pixel = result.getPixel(5, 5);
        // Fading toward grey lowers the strong red channel (200) and raises the weak green one
        // (50).
        assertTrue(Color.red(pixel) < 200 && Color.green(pixel) > 50);
        // The result is shown as the very same bitmap object that Save would write.
        assertSame(result, ((BitmapDrawable) b.ivEffectImg.getDrawable()).getBitmap());

        // Tile 0 goes back to the original, so Save has nothing to save.
        tapTile(b, 0);
        b.ivEffectSave.performClick();
        TestPictures.assertStaysWithoutSaving(ac);

        tapTile(b, 7);
        assertNotNull(EffectActivity.getEditBitmap(ac));
        b.ivEffectSave.performClick();
        TestPictures.assertOpensHomeWithToast(ac, "Saved to the album");
        assertEquals(1, TestPictures.drafts().length);
        assertEquals(1, gallery.size());
    }

    @Test
    public void failedEffectKeepsThePicture() throws Exception {
        // The ".missing" suffix points at a file that does not exist, so every effect fails.
        EffectActivity ac = start(TestPictures.picture("pic.png", 40, 30, Color.GRAY) + ".missing");
        tapTile(ac.mDataBinding, 1);
        assertNull(EffectActivity.getEditBitmap(ac));
        ac.mDataBinding.ivEffectSave.performClick();
        TestPictures.assertStaysWithoutSaving(ac);
    }
}
