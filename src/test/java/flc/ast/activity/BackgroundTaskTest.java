/*
 * Runs BackgroundTask with one argument and an int kind, then checks the effect. Kind 9 runs a
 * PendingTask, 8 uploads a crash report, 7 records network state in the shared Env, 4 finishes an
 * activity, 10 changes a flag, and 11 hides a picker's loading dialog. Env.get() is shared state,
 * so the network test reads and resets it between runs.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.stark.picselect.activity.BaseSelectActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import env.Env;
import flag.FlagHolder;
import guard.Guard;
import task.PendingTask;
import upload.HttpUploader;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void pendingTaskRunsAndItsFailureIsOnlyLogged() {
        // The task's result is stored on the PendingTask. In the run below, the thrown IOException
        // doesn't escape; its message is logged under the tag "Logger".
        PendingTask task = new PendingTask(() -> "done");
        new BackgroundTask(task, 9).run();
        assertEquals("done", task.result);
        new BackgroundTask(new PendingTask(() -> {
            throw new IOException("disk full");
        }), 9).run();
        assertEquals("disk full", ShadowLog.getLogsForTag("Logger").get(0).msg);
    }

    @Test
    public void crashReportGoesGzippedToTheHostOfTheSetting() throws Exception {
        List<String> seen = new ArrayList<>();
        // Loopback server on a free port (0). For each request it records the path, the
        // Content-Encoding header and the gunzipped body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getPath());
            seen.add(exchange.getRequestHeaders().getFirst("Content-Encoding"));
            seen.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The property points the uploader at the local server and is cleared in finally so later
        // tests don't inherit it.
        System.setProperty(HttpUploader.HOST_SETTING, "http://localhost:" + server.getAddress().getPort());
        try {
            new BackgroundTask(new JSONObject().put("crash", "boom"), 8).run();
            // Once the server stops, the second upload can't connect. seen keeps 3 entries, so
            // only one request arrived, and the failure doesn't throw out of run.
            server.stop(0);
            new BackgroundTask(new JSONObject(), 8).run();
        } finally {
            System.clearProperty(HttpUploader.HOST_SETTING);
        }
        assertEquals("/apm/collect/crash", seen.get(0));
        assertEquals("gzip", seen.get(1));
        JSONObject body = new JSONObject(seen.get(2));
        assertEquals("boom", body.getString("crash"));
        // The uploader adds an upload_scene field of "direct" to the posted JSON.
        assertEquals("direct", body.getString("upload_scene"));
        assertEquals(3, seen.size());
    }

    @Test
    public void networkCheckKeepsItsResultAndReleasesTheGuard() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The test holds the guard before each run. acquire succeeding again afterwards shows the
        // run released it.
        Guard guard = Guard.of(Env.get());
        assertTrue(guard.acquire());
        new BackgroundTask(context, 7).run();
        assertTrue(Env.get().networkAvailable);
        assertTrue(guard.acquire());
        // With no active network the same kind stores false.
        shadowOf(manager).setActiveNetworkInfo(null);
        new BackgroundTask(context, 7).run();
        assertFalse(Env.get().networkAvailable);
        Env.get().networkAvailable = true;
        // The no-argument form also stores false, overriding the true set just above.
        new BackgroundTask().run();
        assertFalse(Env.get().networkAvailable);
        assertTrue(guard.acquire());
    }

    @Test
    public void delayedJobsCloseScreensAndFlipSwitches() {
        Activity screen = Robolectric.setupActivity(Activity.class);
        // Kind 4 finishes the activity, kind 10 sets the flag's enabled to false, and kind 11
        // hides the loading dialog shown just before.
        new BackgroundTask(screen, 4).run();
        assertTrue(screen.isFinishing());
        FlagHolder flag = new FlagHolder();
        new BackgroundTask(flag, 10).run();
        assertFalse(flag.enabled);
        BaseSelectActivity picker = Robolectric.setupActivity(BaseSelectActivity.class);
        picker.showLoadingDialog();
        new BackgroundTask(picker, 11).run();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        try {
            // Kind 5 expects a different argument type, so an Activity fails the cast.
            new BackgroundTask(screen, 5).run();
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
