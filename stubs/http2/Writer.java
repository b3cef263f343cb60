// Stand-in for an HTTP/2 library's frame writer: writes the SETTINGS acknowledgement.
package http2;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import protocol.Settings;

public class Writer implements Closeable {
    private static final int TYPE_SETTINGS = 4, FLAG_ACK = 1, MAX_FRAME_SIZE = 5;
    private final DataOutputStream out;
    /** The largest frame the peer takes; setting 5 of the peer settings changes it. */
    public int maxFrameSize = 16384;

    public Writer(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    /** Takes on the peer's frame size and acknowledges its settings with an empty SETTINGS frame. */
    public synchronized void applyAndAckSettings(Settings peerSettings) throws IOException {
        if ((peerSettings.presentMask & (1 << MAX_FRAME_SIZE)) != 0) {
            maxFrameSize = peerSettings.values[MAX_FRAME_SIZE];
        }
        // Frame header: 24-bit length, type, flags, 31-bit stream id.
        out.writeByte(0);
        out.writeShort(0);
        out.writeByte(TYPE_SETTINGS);
        out.writeByte(FLAG_ACK);
        out.writeInt(0);
        out.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        out.close();
    }
}
