/* Stand-in for an HTTP/2 client connection: writes PING frames to its peer. */
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import util.IoUtils;

public final class Http2Connection {
    private static final int TYPE_PING = 0x6;
    private static final int FLAG_ACK = 0x1;

    public final String connectionName;
    private final DataOutputStream sink;
    /** Set once a write fails; the connection is closed then. */
    public boolean failed;

    public Http2Connection(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.sink = new DataOutputStream(out);
    }

    /** Writes one PING frame on stream 0 with 8 payload bytes, flagged ACK when it answers a ping. */
    public void writePing(boolean reply, int payload1, int payload2) {
        try {
            synchronized (sink) {
                sink.writeShort(0);
                sink.writeByte(8);
                sink.writeByte(TYPE_PING);
                sink.writeByte(reply ? FLAG_ACK : 0);
                sink.writeInt(0);
                sink.writeInt(payload1);
                sink.writeInt(payload2);
                sink.flush();
            }
        } catch (IOException e) {
            failed = true;
            IoUtils.closeQuietly(sink);
        }
    }
}
