// Stand-in for an HTTP/2 library's connection: the peer's settings, the open streams, the writer and close.
package http2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import cleanup.Closer;
import protocol.Settings;

public class Connection {
    /** Runs listener calls on a daemon thread, outside the connection's locks. */
    public static final Executor listenerExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "http2 listener");
        thread.setDaemon(true);
        return thread;
    });
    public final String connectionName;
    public final Listener listener;
    public final Writer writer;
    public final Settings peerSettings = new Settings();
    public final Map<Integer, Stream> streams = new LinkedHashMap<>();
    public boolean closed;
    public int connectionCode = -1;
    public int streamCode = -1;
    public IOException closeCause;

    public interface Listener {
        void onSettings(Connection connection);
    }

    public Connection(String connectionName, OutputStream out, Listener listener) {
        this.connectionName = connectionName;
        this.writer = new Writer(out);
        this.listener = listener;
        // Until the peer says otherwise each stream gets the protocol's default window.
        peerSettings.set(Settings.INITIAL_WINDOW_SIZE, 65535);
    }

    /** Closes once: keeps the codes and cause, drops the streams and closes the writer. */
    public void close(int connectionCode, int streamCode, IOException cause) {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            this.connectionCode = connectionCode;
            this.streamCode = streamCode;
            this.closeCause = cause;
            streams.clear();
        }
        Closer.closeQuietly(writer);
    }
}
