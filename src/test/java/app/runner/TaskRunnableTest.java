/*
 * Exercises TaskRunnable's kinds against real or hand-built targets under Robolectric: connection
 * sweeping, an HTTP/2 ping, a custom toast, id count writes, ad win reporting and teardown, and
 * the ClassCastException a kind throws when handed the wrong target. Each test builds the target's
 * state directly and runs the runnable on the test thread or a separate one. It then checks
 * sockets, thread names, bytes, views, database rows or recorded calls.
 */
package app.runner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import com.blankj.utilcode.util.W_2;
import com.kwad.sdk.api.KsNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.crash.IdCache;
import app.tasks.WinNotifierHolder;
import connection.ConnectionSweeper;
import connection.IdleConnection;
import flc.ast.R;
import http2.Http2Connection;
import ksadapter.NativeAdHolder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    @Test
    public void sweepEvictsExpiredAtOnceAndWaitsForTheFreshOne() throws Exception {
        // At most five idle connections, each kept alive for 150 milliseconds.
        ConnectionSweeper pool = new ConnectionSweeper(5, 150, TimeUnit.MILLISECONDS);
        long now = System.nanoTime();
        IdleConnection expired = new IdleConnection(new Socket(), now - TimeUnit.SECONDS.toNanos(1));
        IdleConnection fresh = new IdleConnection(new Socket(), now);
        pool.connections.add(expired);
        pool.connections.add(fresh);
        // Set the way a running sweep would have it; the run must clear it once the pool empties.
        pool.cleanupRunning = true;
        new TaskRunnable(pool, 1).run();
        assertTrue(expired.socket().isClosed() && fresh.socket().isClosed());
        // At least 100 of the 150 milliseconds must pass, showing that the fresh connection was
        // waited on rather than closed at once.
        assertTrue(System.nanoTime() - now >= TimeUnit.MILLISECONDS.toNanos(100));
        assertTrue(pool.connections.isEmpty());
        assertFalse(pool.cleanupRunning);
    }

    @Test
    public void sweepOverTheIdleLimitEvictsTheOldestAndAnInterruptResets() throws Exception {
        // A one-hour keep-alive means only the one-idle limit can evict here.
        ConnectionSweeper pool = new ConnectionSweeper(1, 1, TimeUnit.HOURS);
        IdleConnection older = new IdleConnection(new Socket(), System.nanoTime() - TimeUnit.SECONDS.toNanos(2));
        IdleConnection newer = new IdleConnection(new Socket(), System.nanoTime());
        IdleConnection busy = new IdleConnection(new Socket(), 0);
        // An allocated connection is not idle, so it is neither counted nor evicted while in use,
        // even though its timestamp is the oldest.
        busy.allocations = 1;
        pool.connections.add(newer);
        pool.connections.add(older);
        pool.connections.add(busy);
        Thread sweeper = new Thread(new TaskRunnable(pool, 1));
        sweeper.start();
        // Polls for up to five seconds, since the sweep runs on its own thread.
        for (int i = 0; i < 500 && !older.socket().isClosed(); i++) {
            Thread.sleep(10);
        }
        assertTrue(older.socket().isClosed());
        assertFalse(newer.socket().isClosed());
        // Once the connection is freed and the thread interrupted, the sweep closes every
        // remaining connection, busy included, and its thread ends.
        busy.allocations = 0;
        sweeper.interrupt();
        sweeper.join(5000);
        assertFalse(sweeper.isAlive());
        assertTrue(newer.socket().isClosed() && busy.socket().isClosed());
    }

    @Test
    public void pingRenamesTheThreadOnlyWhileItWrites() {
        String[] during = new String[1];
        // flush records the thread name mid-write, because the name is restored once the ping is
        // done.
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void flush() {
                during[0] = Thread.currentThread().getName();
            }
        };
        String name = Thread.currentThread().getName();
        new TaskRunnable(new Http2Connection("peer", out), 2).run();
        assertEquals("OkHttp peer ping", during[0]);
        assertEquals(name, Thread.currentThread().getName());
        // The exact bytes written are compared, so any change to the frame layout fails here.
        assertArrayEquals(new byte[] {0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, out.toByteArray());

    }

    @Test
    public void customCornerToastShowsTheTextAndOnlyTheSetCorners() {
        new TaskRunnable("Saved").run();
        Toast first = ShadowToast.getLatestToast();
        assertEquals("Saved", ((TextView) first.getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, first.getView().findViewById(R.id.view_corner_top_left).getVisibility());
        // Slot 0 is filled only for this run and emptied in finally, so other tests start without
        // it.
        W_2.b.a[0] = new ColorDrawable(Color.RED);
        try {
            new TaskRunnable("Again").run();
        } finally {
            W_2.b.a[0] = null;
        }
        View view = ShadowToast.getLatestToast().getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.view_corner_top_left).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.view_corner_bottom_left).getVisibility());
        // Showing the second toast cancels the first.
        assertTrue(shadowOf(first).isCancelled());
    }

    @Test
    public void idCountsAreWrittenOnceThenCleared() {
        IdCache.dbHelper = new IdCache(RuntimeEnvironment.getApplication());
        new TaskRunnable(IdCache.dbHelper, 6).run();
        // With every count at zero, the run logs nothing under this tag.
        assertTrue(ShadowLog.getLogsForTag("VMS_SDK_DB").isEmpty());
        IdCache.oaidFirstCount = 2;
        IdCache.vaidFourthCount = 1;
        new TaskRunnable(IdCache.dbHelper, 6).run();
        ContentValues row = shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getInsertStatements().get(0).getBulkContentValues()[0];
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Each row is the package name followed by four counts; the values set above land in the
        // first and fourth places.
        assertEquals(pkg + ",2,0,0,0", row.getAsString("oaid"));
        assertEquals(pkg + ",0,0,0,1", row.getAsString("vaid"));
        // Counts are zeroed once written.
        assertEquals(0, IdCache.oaidFirstCount + IdCache.vaidFourthCount);
        IdCache.oaidFourthCount = 3;
        new TaskRunnable(IdCache.dbHelper, 6).run();
        row = shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getInsertStatements().get(1).getBulkContentValues()[0];
        // The second write carries only the new count, since the earlier ones were cleared.
        assertEquals(pkg + ",0,0,0,3", row.getAsString("oaid"));
        assertEquals(0, IdCache.oaidFourthCount);
    }

    @Test
    public void adWinIsReportedAndTeardownClearsTheListenerFirst() {
        List<Object> calls = new ArrayList<>();
        KsNativeAd ad = new KsNativeAd() {
            @Override
            public void setVideoPlayListener(VideoPlayListener listener) {
                calls.add(listener);
            }

            @Override
            public void sendWinNotification(int price) {
                calls.add(price);
            }
        };
        // A price of 12.7 is reported as 12.
        new TaskRunnable(new WinNotifierHolder(ad, 12.7), 3).run();
        NativeAdHolder holder = new NativeAdHolder();
        holder.nativeAd = ad;
        new TaskRunnable(holder, 16).run();
        new TaskRunnable(holder, 16).run();
        // The listener cleared to null comes after the win, and the second teardown adds nothing
        // because nativeAd is already null.
        assertEquals(Arrays.asList(12, null), calls);
        assertNull(holder.nativeAd);
    }

    @Test
    public void aKindGivenAnotherTargetThrows() {
        // Each kind casts its target, so a String target throws before any work is done.
        for (int kind : new int[] {0, 6, 22, 99}) {
            try {
                new TaskRunnable("not its target", kind).run();
                fail("kind " + kind);
            } catch (ClassCastException expected) {
            }
        }
    }
}
