package flc.ast.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LookImgActivityTest {

    @Test
    public void showsPictureAndGoesBack() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "look.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LookImgActivity.imgPath = picture.getPath();
        LookImgActivity ac = Robolectric.buildActivity(LookImgActivity.class).setup().get();
        for (int i = 0; i < 200 && ac.mDataBinding.ivImg.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ac.mDataBinding.ivImg.getDrawable());

        ac.mDataBinding.ivLookImgBack.performClick();
        assertTrue(ac.isFinishing());
    }
}
