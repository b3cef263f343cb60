/*
 * Drives the camera screen under Robolectric through shooting, saving and retaking, filter
 * picking, the beauty toggle, camera flipping, and a watermark fed by location and weather.
 * Pictures never come from hardware: takePicture taps the shutter and then pushes a JPEG result
 * straight into the camera view's callback dispatcher. Saves land in a recording Gallery provider
 * registered under the media store authority. The weather test runs a loopback HTTP server, which
 * the shared server field holds and stopServer shuts after each test. It also plants a GPS fix and
 * a geocoder answer, then advances the main looper to run the screen's timed refreshes.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.stark.weather.lib.WeatherManager;
import com.sun.net.httpserver.HttpServer;

import flc.ast.bean.MyCameraFilterBean;
import flc.ast.databinding.ActivityCameraBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * Set only by the weather test; the other tests leave it null, which is why stopServer checks
     * it.
     */
    private HttpServer server;

    /**
     * The host's gallery. Robolectric's media store refuses the "image/*" type utilcodex files
     * pictures under, and under Java 17 it can't close a stream into a provider, so this one notes
     * each picture it is asked to file and gives no place for it.
     */
    public static class Gallery extends ContentProvider {
        /**
         * One entry per insert, in call order, so a test can count how many pictures were filed.
         */
        final List<ContentValues> pictures = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Returning a null Uri means no output stream is ever opened on this provider.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { pictures.add(values); return null; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    @Before
    public void grant() {
        // Both permissions are granted before every test, so the screen starts its camera and
        // location work without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /**
     * kind is a static field read while the activity is created, so it must be set before the
     * build. The tests show its effect: 1 starts with Filters.values()[4], 2 opens the filter
     * panel and 3 shows the watermark.
     */
    private static ActivityController<CameraActivity> start(int kind) {
        CameraActivity.kind = kind;
        return Robolectric.buildActivity(CameraActivity.class).setup();
    }

    /**
     * Polls up to 200 times at 20 ms apart, about 4 seconds in all, and idles the main looper each
     * round so results posted from background threads get applied. The final assert turns a
     * timeout into a test failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the shutter, then hands the app's camera listener a black picture made here, as the host's camera would. */
    private static Bitmap takePicture(ActivityCameraBinding b, int w, int h) throws Exception {
        b.ivCameraStart.performClick();
        // The picture is a plain black bitmap encoded as JPEG at quality 100, so the screen
        // decodes real JPEG bytes as it would from a camera.
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        // PictureResult.Stub has no public constructor, so it is built through reflection.
        Constructor<PictureResult.Stub> newStub = PictureResult.Stub.class.getDeclaredConstructor();
        newStub.setAccessible(true);
        PictureResult.Stub stub = newStub.newInstance();
        stub.data = jpeg.toByteArray();
        stub.size = new Size(w, h);
        stub.format = PictureFormat.JPEG;
        // The view's private callback dispatcher is the object that forwards results to the app's
        // camera listeners. Calling its dispatchOnPictureTaken delivers the stub as a finished
        // capture.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Object dispatcher = callbacks.get(b.cameraView);
        Method dispatch = dispatcher.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        dispatch.setAccessible(true);
        dispatch.invoke(dispatcher, stub);
        waitFor(() -> b.ivCameraResultImg.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) b.ivCameraResultImg.getDrawable()).getBitmap();
        // Clearing the drawable lets the next call's wait detect a newly shown picture, not the
        // previous one.
        b.ivCameraResultImg.setImageDrawable(null);
        return shown;
    }

    @Test
    public void shootSaveAndAgain() throws Exception {
        // Registering under MediaStore.AUTHORITY routes the app's album inserts into this
        // recorder.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        CameraActivity ac = start(0).get();
        ActivityCameraBinding b = ac.mDataBinding;
        DisplayMetrics screen = ac.getResources().getDisplayMetrics();

        // A picture larger than the screen comes back within the screen's size.
        Bitmap shown = takePicture(b, screen.widthPixels * 2, screen.heightPixels * 2);
        assertTrue(shown.getWidth() <= screen.widthPixels && shown.getHeight() <= screen.heightPixels);
        assertEquals(View.VISIBLE, b.llCameraSaveView.getVisibility());
        assertEquals(View.GONE, b.llCameraMainView.getVisibility());

        b.tvCameraSave.performClick();
        // Saving runs off the main thread; the main menu showing again marks that it has finished.
        waitFor(() -> b.llCameraMainView.getVisibility() == View.VISIBLE);
        // The draft is written under the external-first files path in homeDrafts, and the gallery
        // gets one entry for the same save.
        File[] drafts = new File(PathUtils.getFilesPathExternalFirst() + "/homeDrafts").listFiles();
        assertEquals(1, drafts.length);
        assertTrue(drafts[0].getName().endsWith(".png"));
        assertEquals(1, gallery.pictures.size());
        // utilcodex puts the toast's text in its own view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Saved to the album", toast.getText().toString());
        assertEquals(View.GONE, b.llCameraSaveView.getVisibility());

        // A smaller picture keeps its size; Again returns to the menu without saving.
        shown = takePicture(b, 40, 30);
        // 40x30 already fits the screen, so no scaling is applied.
        assertEquals(40, shown.getWidth());
        b.tvCameraAgain.performClick();
        assertEquals(View.VISIBLE, b.llCameraMainView.getVisibility());
        assertEquals(View.GONE, b.ivCameraResultImg.getVisibility());
        // Still one draft and one gallery entry, because Again discards the shot.
        assertEquals(1, new File(PathUtils.getFilesPathExternalFirst() + "/homeDrafts").listFiles().length);
        assertEquals(1, gallery.pictures.size());
    }

    @Test
    public void filtersFairAndFlip() {
        CameraActivity ac = start(0).get();
        ActivityCameraBinding b = ac.mDataBinding;
        b.ivCameraFilter.performClick();
        assertEquals(View.VISIBLE, b.llCameraFilterView.getVisibility());
        // Gives the filter list time to lay out, so the view holders at positions 1 and 3 exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Tapping 3 and then 1 checks that a new pick clears the earlier one.
        b.rvFilerList.findViewHolderForAdapterPosition(3).itemView.performClick();
        b.rvFilerList.findViewHolderForAdapterPosition(1).itemView.performClick();
        List<Integer> selected = new ArrayList<>();
        List<?> filters = ((BaseQuickAdapter<?, ?>) b.rvFilerList.getAdapter()).getData();
        for (int i = 0; i < filters.size(); i++) {
            if (((MyCameraFilterBean) filters.get(i)).selected) selected.add(i);
        }
        assertEquals(Collections.singletonList(1), selected);
        // newInstance returns a fresh object each time, so only the filter classes can be
        // compared.
        assertEquals(Filters.values()[1].newInstance().getClass(), b.cameraView.getFilter().getClass());
        b.tvCameraClose.performClick();
        assertEquals(View.VISIBLE, b.llCameraMainView.getVisibility());

        // The beauty button toggles between Filters.values()[4] and the plain Filters.values()[0].
        b.ivCameraFair.performClick();
        assertEquals(Filters.values()[4].newInstance().getClass(), b.cameraView.getFilter().getClass());
        b.ivCameraFair.performClick();
        assertEquals(Filters.values()[0].newInstance().getClass(), b.cameraView.getFilter().getClass());

        Facing facing = b.cameraView.getFacing();
        b.ivCameraReversal.performClick();
        assertNotEquals(facing, b.cameraView.getFacing());

        // Each start call builds a separate activity with a different kind.
        assertEquals(Filters.values()[4].newInstance().getClass(), start(1).get().mDataBinding.cameraView.getFilter().getClass());
        assertEquals(View.VISIBLE, start(2).get().mDataBinding.llCameraFilterView.getVisibility());
    }

    @Test
    public void watermarkWithLocationAndWeather() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/weather", exchange -> {
            byte[] body = "{\"realtime\":{\"info\":\"Sunny\",\"temperature\":\"25\",\"direct\":\"North\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // WeatherManager reads its endpoint from this system property, so the request reaches the
        // local server.
        System.setProperty(WeatherManager.URL_SETTING, "http://localhost:" + server.getAddress().getPort() + "/weather");
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        // The planted fix is what the location client reads as the last known GPS position.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        ActivityController<CameraActivity> controller = start(3);
        CameraActivity ac = controller.get();
        ActivityCameraBinding b = ac.mDataBinding;
        assertEquals(View.VISIBLE, b.rlCameraMarkView.getVisibility());
        // Placeholder texts are shown before any location or weather answer arrives.
        assertEquals("Locating…", b.tvMarkLocation.getText().toString());
        assertEquals("Getting weather…", b.tvMarkWeather.getText().toString());

        // The host's geocoder knows the place from now on.
        Field clientField = CameraActivity.class.getDeclaredField("client");
        clientField.setAccessible(true);
        Field geocoderField = AMapLocationClient.class.getDeclaredField("geocoder");
        geocoderField.setAccessible(true);
        Address address = new Address(Locale.getDefault());
        address.setAdminArea("Zhejiang");
        address.setLocality("Hangzhou");
        address.setSubLocality("Xihu");
        // The screen joins admin area, locality and sub-locality with no separator, which gives
        // ZhejiangHangzhouXihu.
        shadowOf((Geocoder) geocoderField.get(clientField.get(ac))).setFromLocation(Collections.singletonList(address));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getWeather turns non-empty once the weather answer has been parsed; the extra idle after
        // it lets the texts update.
        waitFor(() -> !CameraActivity.getWeather(ac).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("ZhejiangHangzhouXihu", b.tvMarkLocation.getText().toString());
        assertEquals("Sunny 25℃ North", b.tvMarkWeather.getText().toString());
        assertTrue(b.tvMarkTime.getText().toString().matches("\\d\\d:\\d\\d"));

        // A failed fix keeps the old text.
        for (String provider : locationManager.getAllProviders()) {
            shadowOf(locationManager).setLastKnownLocation(provider, null);
        }
        // Four seconds of looper time is long enough for a refresh to run and fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("ZhejiangHangzhouXihu", b.tvMarkLocation.getText().toString());

        // The mark is drawn at its preview offset scaled to the picture. The preview is laid out
        // anew as the save panel shows, so the offset read may be from either layout.
        int topBefore = b.rlCameraMarkView.getTop() * 100 / b.cameraContainer.getHeight();
        Bitmap shown = takePicture(b, 200, 100);
        // Robolectric's bitmap shadow keeps a text description of what was drawn on the bitmap.
        // Its last entry names the offset where the mark was drawn.
        Matcher drawnAt = Pattern.compile(" at \\(0,(\\d+)\\)$").matcher(shadowOf(shown).getDescription());
        assertTrue(drawnAt.find());
        int y = Integer.parseInt(drawnAt.group(1));
        int topAfter = b.rlCameraMarkView.getTop() * 100 / b.cameraContainer.getHeight();
        // One unit of slack absorbs integer rounding in the percentage.
        assertTrue(y + " from " + topBefore + " or " + topAfter, Math.abs(y - topBefore) <= 1 || Math.abs(y - topAfter) <= 1);

        // Leaving the screen stops the refresh and the location client.
        controller.pause().stop().destroy();
        // Destroying the screen sets the client field to null.
        assertNull(clientField.get(ac));
        b.tvMarkLocation.setText("");
        // If the refresh were still scheduled, five seconds of looper time would rewrite the
        // cleared text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("", b.tvMarkLocation.getText().toString());
    }
}
