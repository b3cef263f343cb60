/*
 * Checks that the viewer shows the picture at the static imgPath and that its back button finishes
 * the activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class LookImgActivityTest {

    @Test
    public void showsPictureAndGoesBack() throws Exception {
        LookImgActivity.imgPath = TestPictures.picture(RuntimeEnvironment.getApplication().getFilesDir(), "look.png");
        LookImgActivity ac = Robolectric.buildActivity(LookImgActivity.class).setup().get();
        // The image loads off the main thread, so the test polls up to 200 times, sleeping 20 ms
        // and idling the main looper each time until a drawable appears.
        for (int i = 0; i < 200 && ac.mDataBinding.ivImg.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ac.mDataBinding.ivImg.getDrawable());

        ac.mDataBinding.ivLookImgBack.performClick();
        assertTrue(ac.isFinishing());
    }
}
