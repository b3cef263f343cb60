package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Pictures made for the picture screens' tests, and waiting for their background work. */
public final class TestPictures {
    private TestPictures() {
    }

    /** A w x h picture of one colour, written as PNG (or JPEG for a .jpg name) in the app's files. */
    static String picture(String name, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(PathUtils.getInternalAppFilesPath(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** A small blank PNG of the given name in dir, which is made if missing. */
    public static String picture(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Runs the main thread, 100 ms of its clock at a time, until done holds. */
    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The latest toast's text; utilcodex puts it in its own view. */
    public static String toast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    static void assertOpensHomeWithToast(Activity activity, String toast) {
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(toast, toast());
    }

    static void assertStaysWithoutSaving(Activity activity) throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, drafts().length);
    }

    /** The pictures saved under the app's /editDrafts folder. */
    static File[] drafts() {
        File[] files = new File(PathUtils.getFilesPathExternalFirst() + "/editDrafts").listFiles();
        return files == null ? new File[0] : files;
    }

    /** Stands in for the device's gallery; returns the pictures saved to the album. */
    static List<ContentValues> gallery() {
        return Robolectric.setupContentProvider(CameraActivityTest.Gallery.class, MediaStore.AUTHORITY).pictures;
    }
}
