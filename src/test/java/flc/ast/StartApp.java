/*
 * Walks the app from its launcher intent to HomeActivity the same way the user would. Each pass
 * starts one activity, saves a numbered screenshot, clicks "Agree" if the screen shows it, and
 * then takes the next started intent. The loop ends when HomeActivity shows or when nothing more
 * was started; the final assertion catches the second case.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README: {@code mvn -B -q test -Dtest=StartApp}). Runs the app in Robolectric as
 * Android would: starts the launcher activity from the launcher intent, agrees to the terms on the
 * splash, starts each activity the app asks for until HomeActivity shows, and writes a PNG of each
 * screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Relative path, so it resolves against the working directory of the test run.
     */
    private final File screens = new File("target/screens");
    /**
     * Counts the screenshots so their file names sort in visit order.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        screens.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null && !(activity instanceof HomeActivity)) {
            activity = launch(intent);
            shot(activity);
            // Only screens that show the text are clicked; the others pass through unchanged.
            View agree = find(activity.getWindow().getDecorView(), "Agree");
            if (agree != null) {
                agree.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Removes the intent from the shadow's queue; null here ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("HomeActivity shows", activity instanceof HomeActivity);
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component. asSubclass throws ClassCastException if the named
        // class isn't an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void shot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out size; Bitmap.createBitmap rejects a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The counter goes up before formatting, so the first file is e.g.
        // "01-SplashActivity.png".
        File file = new File(screens, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    /**
     * Depth-first search for a TextView with exactly this text; returns the first match or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
