/*
 * Robolectric tests for the whitening and smoothing screen. The picture path is set through the
 * static imgPath before the activity is built. The tests drag a seek bar, then wait until the
 * activity publishes an edited bitmap. Saving must open the home screen with a toast, add one
 * gallery entry and write a draft at the source's size. The last test checks that an empty path
 * leaves nothing to show or save.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import flc.ast.databinding.ActivityFairBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FairActivityTest {

    /** Touches the bar at the given share of its length and lets go. */
    private static void drag(SeekBar bar, float share) {
        // The x position is the left padding plus the share of the track between the paddings. For
        // example, a width of 100 with 10 padding on each side and a share of 0.5 gives 10 + 0.5 ×
        // 80 = 50.
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // The DOWN and UP events use the same x and the bar's vertical middle, so the bar sees one
        // tap that sets its progress and ends the gesture. The UP event comes 10 ms after the
        // DOWN.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void barsWhitenAndSmoothAndSaveOpensHome() throws Exception {
        List<ContentValues> gallery = TestPictures.gallery();
        FairActivity.imgPath = TestPictures.picture("pic.png", 20, 10, Color.rgb(100, 80, 60));
        FairActivity ac = Robolectric.buildActivity(FairActivity.class).setup().get();
        ActivityFairBinding b = ac.mDataBinding;

        drag(b.sbFairKind1, 0.5f);
        // The edited bitmap appears later than the drag, so the test waits for it before reading
        // it.
        TestPictures.until(() -> FairActivity.getEditBitmap(ac) != null);
        Bitmap whitened = FairActivity.getEditBitmap(ac);
        // assertSame shows that the image view displays the edited bitmap object itself.
        assertSame(whitened, ((BitmapDrawable) b.ivFairImg.getDrawable()).getBitmap());
        int pixel = whitened.getPixel(5, 5);
        // Each channel must rise above the source's 100/80/60, which proves the first bar
        // brightens the picture.
        assertTrue(Color.red(pixel) > 100 && Color.green(pixel) > 80 && Color.blue(pixel) > 60);
        // The source bitmap keeps its colour, so edits go into a separate bitmap.
        assertEquals(Color.rgb(100, 80, 60), FairActivity.getMyBitmap(ac).getPixel(5, 5));

        // Choosing the second option swaps which bar is shown; the first bar is hidden, not just
        // disabled.
        b.llFairKind2.performClick();
        assertEquals(View.VISIBLE, b.sbFairKind2.getVisibility());
        assertEquals(View.GONE, b.sbFairKind1.getVisibility());
        drag(b.sbFairKind2, 0.8f);
        // This is a reference comparison: the smoothing drag must produce a new bitmap object.
        TestPictures.until(() -> FairActivity.getEditBitmap(ac) != whitened);

        b.ivFairSave.performClick();
        TestPictures.assertOpensHomeWithToast(ac, "Saved successfully");
        assertEquals(1, gallery.size());
        // A decoded width of 20 matches the 20 × 10 source, so the draft is saved at full size.
        assertEquals(20, BitmapFactory.decodeFile(TestPictures.drafts()[0].getPath()).getWidth());
    }

    @Test
    public void barsBackAtZeroSaveTheOriginal() throws Exception {
        TestPictures.gallery();
        FairActivity.imgPath = TestPictures.picture("pic.png", 20, 10, Color.rgb(100, 80, 60));
        FairActivity ac = Robolectric.buildActivity(FairActivity.class).setup().get();
        drag(ac.mDataBinding.sbFairKind1, 0.5f);
        TestPictures.until(() -> FairActivity.getEditBitmap(ac) != null);
        // Dragging back to zero must undo the effect; the saved pixel equals the untouched
        // rgb(100, 80, 60).
        drag(ac.mDataBinding.sbFairKind1, 0f);
        ac.mDataBinding.ivFairSave.performClick();
        TestPictures.assertOpensHomeWithToast(ac, "Saved successfully");
        assertEquals(Color.rgb(100, 80, 60), BitmapFactory.decodeFile(TestPictures.drafts()[0].getPath()).getPixel(5, 5));
    }

    @Test
    public void withoutPictureSaveDoesNothing() throws Exception {
        // With an empty path nothing is loaded, so the image view has no drawable.
        FairActivity.imgPath = "";
        FairActivity ac = Robolectric.buildActivity(FairActivity.class).setup().get();
        assertNull(ac.mDataBinding.ivFairImg.getDrawable());
        ac.mDataBinding.ivFairSave.performClick();
        TestPictures.assertStaysWithoutSaving(ac);
    }
}
