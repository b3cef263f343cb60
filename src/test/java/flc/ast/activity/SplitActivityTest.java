/*
 * Tests the collage screen on pictures given through the static listPath. start writes three
 * pictures, the second a JPEG whose EXIF rotation turns 20 × 10 into 10 × 20. It then waits until
 * all three bitmaps are loaded and the joined bitmap exists. layoutOf reads PuzzleView's private
 * layout by reflection. The tests cover layout choice and its fallback, vertical and horizontal
 * joins of the rotated picture, an undecodable file being skipped, and an empty list.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;

import flc.ast.adapter.SplitAdapter;
import flc.ast.databinding.ActivitySplitBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplitActivityTest {

    /** Opens the screen on 40 x 30, 20 x 10 (its EXIF turns it to 10 x 20) and 40 x 50 pictures. */
    private static SplitActivity start() throws Exception {
        String turned = TestPictures.picture("turned.jpg", 20, 10, Color.BLUE);
        ExifInterface exif = new ExifInterface(turned);
        // A 90° rotation tag makes the loader swap the picture's sides, which the join sizes below
        // depend on.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        SplitActivity.listPath = new ArrayList<>(Arrays.asList(TestPictures.picture("a.png", 40, 30, Color.RED),
                turned, TestPictures.picture("c.png", 40, 50, Color.GREEN)));
        SplitActivity ac = Robolectric.buildActivity(SplitActivity.class).setup().get();
        // Decoding is asynchronous; until waits until all three bitmaps and the joined bitmap are
        // ready.
        TestPictures.until(() -> SplitActivity.getOriBitmap(ac) != null && SplitActivity.getBmpList(ac).size() == 3);
        return ac;
    }

    private static PuzzleLayout layoutOf(PuzzleView view) throws Exception {
        // The field is private, so reflection reads it. A rename of puzzleLayout inside PuzzleView
        // would make this throw NoSuchFieldException.
        Field field = PuzzleView.class.getDeclaredField("puzzleLayout");
        field.setAccessible(true);
        return (PuzzleLayout) field.get(view);
    }

    private static void tap(ActivitySplitBinding b, int position) {
        b.rvPuzzle.scrollToPosition(position);
        // Idling 100 ms lets the scrolled row bind before its view holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        b.rvPuzzle.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void collageTakesTheChosenLayoutAndSaves() throws Exception {
        List<ContentValues> gallery = TestPictures.gallery();
        SplitActivity ac = start();
        ActivitySplitBinding b = ac.mDataBinding;
        SplitAdapter adapter = (SplitAdapter) b.rvPuzzle.getAdapter();
        // For three pictures the adapter offers six layouts, and the view starts on a slanted one.
        assertEquals(6, adapter.getItemCount());
        assertTrue(layoutOf(b.puzzleView) instanceof NumberSlantLayout);

        tap(b, 3);
        // Tapping item 3 selects it and swaps in a non-slanted layout with one area per picture.
        assertEquals(3, adapter.selectedIndex);
        assertFalse(layoutOf(b.puzzleView) instanceof NumberSlantLayout);
        assertEquals(3, layoutOf(b.puzzleView).getAreaCount());

        // A layout of an unknown kind falls back to the first slanted one.
        adapter.addData(new PuzzleLayout() {
        });
        // The anonymous layout added at index 6 is neither slanted nor straight, so the view falls
        // back to the slanted layout with theme 0.
        tap(b, 6);
        assertEquals(0, ((NumberSlantLayout) layoutOf(b.puzzleView)).getTheme());

        // The capture goes to the album; Robolectric's legacy graphics hand back the view's
        // drawing cache recycled, so the file's content is not checked here.
        b.ivSplitSave.performClick();
        TestPictures.assertOpensHomeWithToast(ac, "Saved");
        assertEquals(1, gallery.size());
    }

    @Test
    public void joinsStackOrLineUpTheTurnedPictures() throws Exception {
        TestPictures.gallery();
        SplitActivity ac = start();
        ActivitySplitBinding b = ac.mDataBinding;
        b.ivKindV.performClick();
        // The vertical join shows a plain image view in place of the puzzle view.
        assertEquals(View.VISIBLE, b.ivPinTu.getVisibility());
        assertEquals(View.GONE, b.puzzleView.getVisibility());
        // Stacked at the first one's width: 30 + 80 (10 x 20 widened to 40) + 50.
        Bitmap stacked = SplitActivity.getOriBitmap(ac);
        // Each picture is scaled to the first one's width of 40. For example, the turned 10 × 20
        // scales by 40 / 10 = 4 to 40 × 80, and 40 × 50 stays 50 high.
        assertEquals(40, stacked.getWidth());
        assertEquals(160, stacked.getHeight());

        b.tvH.performClick();
        // The horizontal join builds a new bitmap, so the test waits until the reference changes.
        TestPictures.until(() -> SplitActivity.getOriBitmap(ac) != stacked);
        // Side by side at the first one's height: 40 + 15 + 24.
        assertEquals(79, SplitActivity.getOriBitmap(ac).getWidth());
        assertEquals(30, SplitActivity.getOriBitmap(ac).getHeight());

        b.ivSplitSave.performClick();
        TestPictures.assertOpensHomeWithToast(ac, "Saved");
        // The draft's width of 79 shows that the side-by-side bitmap is what gets saved.
        assertEquals(79, BitmapFactory.decodeFile(TestPictures.drafts()[0].getPath()).getWidth());
    }

    @Test
    public void aPictureThatCannotBeDecodedIsLeftOut() throws Exception {
        // As on a device, the legacy graphics decode such a file to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File broken = new File(PathUtils.getInternalAppFilesPath(), "broken.png");
        Files.write(broken.toPath(), "not a picture".getBytes());
        SplitActivity.listPath = new ArrayList<>(Arrays.asList(broken.getPath(),
                TestPictures.picture("a.png", 40, 30, Color.RED), TestPictures.picture("c.png", 40, 50, Color.GREEN)));
        SplitActivity ac = Robolectric.buildActivity(SplitActivity.class).setup().get();
        // Only the two readable pictures are kept, so the list holds 2 bitmaps.
        TestPictures.until(() -> SplitActivity.getOriBitmap(ac) != null && SplitActivity.getBmpList(ac).size() == 2);
        // The first readable picture sets the width of 40, and the heights 30 + 50 stack to 80.
        assertEquals(40, SplitActivity.getOriBitmap(ac).getWidth());
        assertEquals(80, SplitActivity.getOriBitmap(ac).getHeight());
    }

    @Test
    public void noPicturesLoadsNothing() {
        SplitActivity.listPath = new ArrayList<>();
        SplitActivity ac = Robolectric.buildActivity(SplitActivity.class).setup().get();
        // Idling a full second gives any loading time to run; with an empty list there are still
        // no layouts and no bitmaps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ac.mDataBinding.rvPuzzle.getAdapter().getItemCount());
        assertEquals(0, SplitActivity.getBmpList(ac).size());
    }
}
