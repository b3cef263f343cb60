/*
 * Checks that the compress screen saves its picture as a JPEG draft of unchanged size, files it in
 * the gallery and opens home with a toast. With no picture path it shows nothing and saves
 * nothing. Shared TestPictures helpers make the source picture, record gallery inserts and check
 * what happens after save.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompressActivityTest {

    @Test
    public void saveWritesTheCompressedPictureAndOpensHome() throws Exception {
        // The list fills as the app files pictures into the album during this test.
        List<ContentValues> gallery = TestPictures.gallery();
        // imgPath is static and read at start-up, so it is set before the activity is built.
        CompressActivity.imgPath = TestPictures.picture("pic.png", 40, 30, Color.RED);
        CompressActivity ac = Robolectric.buildActivity(CompressActivity.class).setup().get();
        ac.mDataBinding.textView.performClick();
        TestPictures.assertOpensHomeWithToast(ac, "Saved successfully");
        assertEquals(1, gallery.size());
        Bitmap saved = BitmapFactory.decodeFile(TestPictures.drafts()[0].getPath());
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        // Kept as the JPEG it was compressed to.
        byte[] bytes = Files.readAllBytes(TestPictures.drafts()[0].toPath());
        // A JPEG file begins with the bytes FF D8; the first two bytes are joined into one number
        // to compare them.
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
    }

    @Test
    public void withoutPictureSaveDoesNothing() throws Exception {
        // An empty path leaves the editor with no picture to load.
        CompressActivity.imgPath = "";
        CompressActivity ac = Robolectric.buildActivity(CompressActivity.class).setup().get();
        assertNull(ac.mDataBinding.imageTouch.getDrawable());
        ac.mDataBinding.textView.performClick();
        TestPictures.assertStaysWithoutSaving(ac);
    }
}
