/*
 * Covers EventTask for three kinds. Kind 3 reads HTTP/2 frames from a Reader into a Connection,
 * kind 5 reports a Session whose activity was never created, and kind 6 adds a directory's files
 * to a Cache. A further test checks how a Deferred passes its outcome to a continuation attached
 * through a Completer, for both Chainer and Mapper continuations. Each test builds its own
 * objects, so no state is shared between tests.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import biz.BizContext;
import biz.Callback;
import biz.Session;
import diskcache.Cache;
import futures.Chainer;
import futures.Completer;
import futures.Deferred;
import futures.Mapper;
import futures.Schedulers;
import http2.Connection;
import http2.Reader;
import http2.Stream;

@RunWith(RobolectricTestRunner.class)
public class EventTaskTest {

    /**
     * The Completer runs the continuation on the direct scheduler and settles the returned
     * Deferred. Calling flush makes an already settled first dispatch at once; a pending first
     * dispatches when it later settles.
     */
    private static Deferred chain(Deferred first, Object continuation) {
        Deferred next = new Deferred();
        first.listenerQueue.add(new Completer(Schedulers.direct, continuation, next));
        first.flush();
        return next;
    }

    /**
     * A Deferred that already holds the given result, so a continuation attached to it runs during
     * chain.
     */
    private static Deferred done(Object result) {
        Deferred deferred = new Deferred();
        deferred.setResult(result);
        return deferred;
    }

    @Test
    public void continuationsPassResultsErrorsAndCancelsOn() {
        IOException boom = new IOException("boom");
        Deferred first = new Deferred();
        Deferred inner = new Deferred();
        // The Chainer returns another Deferred, so next settles only when inner does, with "b" and
        // not first's "a".
        Deferred next = chain(first, (Chainer) outcome -> inner);
        first.setResult("a");
        inner.setResult("b");
        assertEquals("b", next.getResult());

        Deferred failedInner = new Deferred();
        failedInner.setError(boom);
        // The inner failure reaches next as the same exception instance. A null continuation
        // result becomes an error with a fixed message.
        assertSame(boom, chain(done(1), (Chainer) outcome -> failedInner).getError());
        assertEquals("Continuation returned null", chain(done(1), (Chainer) outcome -> null).getError().getMessage());
        // A continuation that reads a failed outcome reports the original error, not its wrapper.
        Deferred failed = new Deferred();
        Deferred afterFailed = chain(failed, (Chainer) outcome -> outcome.getResult());
        failed.setError(boom);
        assertSame(boom, afterFailed.getError());
        IllegalStateException thrown = new IllegalStateException();
        // An exception thrown inside the continuation becomes next's error unchanged.
        assertSame(thrown, chain(done(1), (Chainer) outcome -> {
            throw thrown;
        }).getError());

        // A Mapper gets the plain result "x", and the Deferred it returns supplies "x!" to next.
        assertEquals("x!", chain(done("x"), (Mapper) result -> done(result + "!")).getResult());
        Deferred canceled = new Deferred();
        // Cancelling the source cancels next. Below, an error passes through as the same instance,
        // and a null from the Mapper fails with NullPointerException.
        Deferred afterCancel = chain(canceled, (Mapper) result -> done(result));
        canceled.cancel();
        assertTrue(afterCancel.isCanceled());
        Deferred mapFailed = new Deferred();
        Deferred afterMapFailed = chain(mapFailed, (Mapper) result -> done(result));
        mapFailed.setError(boom);
        assertSame(boom, afterMapFailed.getError());
        assertTrue(chain(done(1), (Mapper) result -> null).getError() instanceof NullPointerException);
    }

    /**
     * Lays out one 15-byte SETTINGS frame: a 3-byte length of 6 (a zero byte, then a short), type
     * 4, flags 0, stream id 0, then one 6-byte entry of a 16-bit id and a 32-bit value.
     */
    private static byte[] settingsFrame(int id, int value) {
        return ByteBuffer.allocate(15).put((byte) 0).putShort((short) 6).put((byte) 4).put((byte) 0).putInt(0)
                .putShort((short) id).putInt(value).array();
    }

    @Test
    public void readerAppliesPeerSettingsAndNeedsTheirPreface() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CountDownLatch told = new CountDownLatch(1);
        String[] threadName = new String[1];
        Connection connection = new Connection("peer", out, c -> {
            threadName[0] = Thread.currentThread().getName();
            told.countDown();
        });
        Stream stream = new Stream(3, 65535);
        connection.streams.put(3, stream);
        // After reading the frame, stream 3's write limit equals the peer's value, 100000.
        new EventTask(3, connection, new Reader(new ByteArrayInputStream(settingsFrame(4, 100000)))).run();
        assertEquals(100000, stream.writeBytesMaximum);
        // The reply is a 9-byte SETTINGS header with flag 1 and no payload, which is an
        // acknowledgement.
        assertArrayEquals(new byte[]{0, 0, 0, 4, 1, 0, 0, 0, 0}, out.toByteArray());
        // The listener runs on a separately named thread, so the latch waits up to five seconds
        // before its name is checked.
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals("OkHttp peer settings", threadName[0]);
        assertEquals(1, connection.connectionCode);
        assertEquals(6, connection.streamCode);

        Connection silent = new Connection("silent", new ByteArrayOutputStream(), c -> {
        });
        // When the input ends before any frame, the connection closes with code 2 and the preface
        // message.
        new EventTask(3, silent, new Reader(new ByteArrayInputStream(new byte[0]))).run();
        assertEquals(2, silent.connectionCode);
        assertEquals("Required SETTINGS preface not received", silent.closeCause.getMessage());
        Connection pinged = new Connection("pinged", new ByteArrayOutputStream(), c -> {
        });
        // A 17-byte frame of type 6 with length 8 arrives first instead of SETTINGS, and it also
        // closes the connection with code 2.
        byte[] ping = ByteBuffer.allocate(17).put((byte) 0).putShort((short) 8).put((byte) 6).array();
        new EventTask(3, pinged, new Reader(new ByteArrayInputStream(ping))).run();
        assertEquals(2, pinged.connectionCode);
    }

    @Test
    public void sessionReportsOnlyAnActivityNeverCreated() {
        String[] got = new String[1];
        BizContext created = new BizContext();
        created.activityCreated = true;
        // When the activity was created the callback is never called; when it wasn't, the callback
        // gets the fixed record and the context marks it reported.
        new EventTask(5, new Session(created), (Callback) record -> got[0] = record).run();
        assertNull(got[0]);
        BizContext notCreated = new BizContext();
        new EventTask(5, new Session(notCreated), (Callback) record -> got[0] = record).run();
        assertEquals("biz|ErrActNotCreated|", got[0]);
        assertTrue(notCreated.notCreatedReported);
    }

    @Test
    public void cacheScanCountsTheFilesOfADirectory() throws IOException {
        // Two files of 3 and 5 bytes plus an empty subdirectory.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cache");
        new File(dir, "sub").mkdirs();
        try (FileOutputStream a = new FileOutputStream(new File(dir, "a"));
             FileOutputStream b = new FileOutputStream(new File(dir, "b"))) {
            a.write(new byte[3]);
            b.write(new byte[5]);
        }
        Cache cache = new Cache();
        // The directory scan gives 3 + 5 = 8 bytes over 2 files, so the subdirectory isn't
        // counted. The second run, on a plain file, leaves both totals and the usage map
        // unchanged.
        new EventTask(6, cache, dir).run();
        new EventTask(6, cache, new File(dir, "a")).run();
        assertEquals(8, cache.cacheSize.get());
        assertEquals(2, cache.cacheCount.get());
        assertEquals(2, cache.lastUsageDates.size());
        // The first argument is cast to Cache, so a String fails.
        assertThrows(ClassCastException.class, () -> new EventTask(6, "cache", dir).run());
    }
}
