/*
 * Drives the picture editor's tabs through crop ratios, brightness and contrast bars, filters,
 * drawing with undo and redo, text and stickers, and then saving. Each test opens a 200x100
 * picture, red on the left and blue on the right, so pixel colours show which part of the picture
 * survived an edit. The helpers read the editor's origin bitmap, which each confirm replaces.
 * confirm waits until origin() returns a different object, so a step counts as confirmed only once
 * the new origin exists. Saving is checked through the draft folder, a recording gallery provider
 * and the next started activity.
 */
package flc.ast.activity;

import static flc.ast.activity.TestPictures.toast;
import static flc.ast.activity.TestPictures.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityEditPictureBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditPictureActivityTest {
    /**
     * Channel values of 100 leave room to brighten without clipping at 255.
     */
    private static final int RED = Color.rgb(100, 0, 0);
    private static final int BLUE = Color.rgb(0, 0, 100);
    private EditPictureActivity activity;
    private ActivityEditPictureBinding b;

    /** A 200x100 picture, red on the left half and blue on the right, opened in the editor on tab kind. */
    private void open(int kind) {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                picture.setPixel(x, y, x < 100 ? RED : BLUE);
            }
        }
        String path = PathUtils.getFilesPathExternalFirst() + "/pic.png";
        ImageUtils.save(picture, path, Bitmap.CompressFormat.PNG);
        EditPictureActivity.imgPath = path;
        // imgPath and kind are static and read at start-up, so both must be set before the
        // activity is built.
        EditPictureActivity.kind = kind;
        activity = Robolectric.buildActivity(EditPictureActivity.class).setup().get();
        b = activity.mDataBinding;
        // Robolectric's Bitmap.createBitmap(src) hands back a mutable src (a device copies it), so
        // view2Bitmap's capture would be recycled with a drawing cache made just for it.
        b.flContainer.setDrawingCacheEnabled(true);
        until(() -> true);
    }

    private static void clickItem(RecyclerView list, int position) {
        // Scrolling first makes sure the view holder for the position exists before it is clicked.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Bitmap shown() {
        return ((BitmapDrawable) b.ivEditPicture.getDrawable()).getBitmap();
    }

    private Bitmap origin() {
        return EditPictureActivity.getOriginBitmap(activity);
    }

    /** Confirms the tab and waits for its result to become the new origin. */
    private void confirm() {
        Bitmap before = origin();
        b.confirmButton.performClick();
        // Compares references, not pixels: the wait ends once confirm has installed a new origin
        // bitmap.
        until(() -> origin() != before);
    }

    @Test
    public void cropRatiosAndConfirm() {
        open(0);
        // The displayed picture keeps the source's 2:1 shape.
        RectF picture = b.ivEditPicture.getBitmapRect();
        assertEquals(2f, picture.width() / picture.height(), 0.01f);
        assertEquals(picture, b.cropPanel.getCropRect());
        float[] ratios = {1f, 4f / 3f, 9f / 16f};
        for (int i = 0; i < 3; i++) {
            // Entries 2 to 4 give 1:1, 4:3 and 9:16. Each crop keeps the picture's full height and
            // its centre.
            clickItem(b.cropList, i + 2);
            RectF crop = b.cropPanel.getCropRect();
            assertEquals(ratios[i], crop.width() / crop.height(), 0.01f);
            assertEquals(picture.height(), crop.height(), 0.01f);
            assertEquals(picture.centerX(), crop.centerX(), 0.01f);
        }
        clickItem(b.cropList, 2);
        confirm();
        // The 1:1 crop keeps the middle 100x100 of the picture: x 50 to 149.
        assertEquals(100, origin().getWidth(), 1);
        assertEquals(100, origin().getHeight(), 1);
        assertEquals(RED, origin().getPixel(2, 50));
        assertEquals(BLUE, origin().getPixel(origin().getWidth() - 3, 50));
        // After confirming, the crop frame resets to the whole new picture.
        assertEquals(b.ivEditPicture.getBitmapRect(), b.cropPanel.getCropRect());
    }

    @Test
    public void adjustBarsCancelAndConfirm() {
        open(0);
        b.adjustTab.performClick();
        assertEquals(1, EditPictureActivity.kind);
        // Neutral values sit in the middle of each bar; brightness spans 0 to 2, contrast -1 to 1.
        assertEquals(50, b.brightnessSeekBar.getProgress());
        // Progress 75 maps to a brightness of 1.5, so red 100 becomes 150.
        b.brightnessSeekBar.setProgress(75);
        assertEquals(Color.rgb(150, 0, 0), shown().getPixel(10, 10));
        // Cancel restores the shown picture and puts the bar back at its neutral midpoint.
        b.cancelButton.performClick();
        assertEquals(RED, shown().getPixel(10, 10));
        assertEquals(50, b.brightnessSeekBar.getProgress());
        b.contrastSeekBar.setProgress(100);
        assertEquals(Color.rgb(72, 0, 0), shown().getPixel(10, 10));
        confirm();
        assertEquals(Color.rgb(72, 0, 0), origin().getPixel(10, 10));
        // Confirming also returns the bar to neutral.
        assertEquals(50, b.contrastSeekBar.getProgress());
    }

    @Test
    public void filterPickAndConfirm() {
        open(1);
        assertEquals(2, EditPictureActivity.kind);
        clickItem(b.filterList, 3);
        // Filter 3 is applied off the main thread; its result is a grey pixel with equal red and
        // blue.
        until(() -> shown() != origin());
        int grey = shown().getPixel(10, 10);
        assertEquals(Color.red(grey), Color.blue(grey));
        // The original entry shows the picture again, and confirming it keeps the picture.
        clickItem(b.filterList, 0);
        // The original entry shows the origin bitmap itself, not a copy.
        assertTrue(shown() == origin());
        b.confirmButton.performClick();
        // Confirming clears the selection mark on the entry, and the origin stays red.
        until(() -> !EditPictureActivity.getFilterAdapter(activity).getItem(0).selected);
        assertEquals(RED, origin().getPixel(10, 10));
        clickItem(b.filterList, 3);
        until(() -> shown() != origin());
        confirm();
        assertEquals(grey, origin().getPixel(10, 10));
        // A confirmed filter leaves no entry selected.
        assertFalse(EditPictureActivity.getFilterAdapter(activity).getItem(3).selected);
    }

    @Test
    public void drawUndoRedoAndConfirm() {
        open(2);
        assertEquals(3, EditPictureActivity.kind);
        long t = SystemClock.uptimeMillis();
        // A single stroke from (10,10) to (60,60), delivered as down, move and up.
        b.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        b.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 60, 0));
        b.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 60, 0));
        // Once a stroke exists, the undo button switches to its active icon.
        assertEquals(R.drawable.icon_undo1, shadowOf(b.undoButton.getDrawable()).getCreatedFromResId());
        b.undoButton.performClick();
        assertFalse(b.drawingView.canUndo());
        assertEquals(R.drawable.icon_redo1, shadowOf(b.redoButton.getDrawable()).getCreatedFromResId());
        // Redo puts the stroke back, so undo is possible again.
        b.redoButton.performClick();
        assertTrue(b.drawingView.canUndo());
        b.eraserButton.performClick();
        // The eraser hides the paint-size bar.
        assertEquals(View.GONE, b.paintSeekBar.getVisibility());
        confirm();
        // The captured canvas is the new origin, and the strokes are gone from the drawing view.
        assertEquals(b.flContainer.getWidth(), origin().getWidth());
        assertFalse(b.drawingView.canUndo());
    }

    @Test
    public void textAndStickerConfirm() {
        open(0);
        b.textTab.performClick();
        assertEquals(4, EditPictureActivity.kind);
        b.textInput.setText("Hello");
        // Text typed in the input is mirrored on the text sticker as it changes.
        assertEquals("Hello", b.textStickerView.getText());
        clickItem(b.colorList, 3);
        assertEquals(Color.parseColor("#E12D2D"), b.textStickerView.getTextColor());
        confirm();
        assertEquals("", b.textInput.getText().toString());
        // The capture is the picture alone: its 2:1 shape and its own colours in the corners.
        assertEquals(2f, origin().getWidth() / (float) origin().getHeight(), 0.02f);
        assertEquals(RED, origin().getPixel(0, 0));
        assertEquals(BLUE, origin().getPixel(origin().getWidth() - 1, origin().getHeight() - 1));

        // Switching tabs drops a pending sticker; a confirmed one is captured into a new origin.
        b.stickerTab.performClick();
        clickItem(b.stickerList, 0);
        assertEquals(1, b.stickerView.stickers.size());
        b.cropTab.performClick();
        assertTrue(b.stickerView.stickers.isEmpty());
        b.stickerTab.performClick();
        clickItem(b.stickerList, 1);
        confirm();
        assertTrue(b.stickerView.stickers.isEmpty());
    }

    @Test
    public void saveWritesDraftAndGoesHome() {
        open(0);
        File drafts = new File(PathUtils.getFilesPathExternalFirst() + "/editDrafts");
        CameraActivityTest.Gallery gallery = Robolectric.setupContentProvider(CameraActivityTest.Gallery.class, MediaStore.AUTHORITY);
        b.saveButton.performClick();
        // Saving finishes by starting the next activity, so its appearance marks the end of the
        // save.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(1, FileUtils.listFilesInDir(drafts).size());
        // The draft keeps the picture's own 200 px width, not the view's size.
        assertEquals(200, ImageUtils.getBitmap(FileUtils.listFilesInDir(drafts).get(0)).getWidth());
        assertEquals(1, gallery.pictures.size());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.video_save_success), toast());
    }
}
