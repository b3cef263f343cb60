// Stand-in for an HTTP/2 library's frame reader: reads frame by frame and hands SETTINGS to the handler.
package http2;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import app.tasks.EventTask;
import protocol.Settings;

public class Reader implements Closeable {
    private static final int TYPE_SETTINGS = 4, FLAG_ACK = 1;
    private final DataInputStream in;

    public Reader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /**
     * Reads one frame; false at the end of input. With requireSettings the frame must be SETTINGS.
     * The settings of a SETTINGS frame go to handler.applySettings; other frames are skipped.
     */
    public boolean nextFrame(boolean requireSettings, EventTask handler) throws IOException {
        int first;
        try {
            first = in.readUnsignedByte();
        } catch (EOFException e) {
            return false;
        }
        int length = (first << 16) | in.readUnsignedShort();
        int type = in.readUnsignedByte();
        int flags = in.readUnsignedByte();
        int streamId = in.readInt() & 0x7fffffff;
        if (requireSettings && type != TYPE_SETTINGS) {
            throw new IOException("Expected a SETTINGS frame but was " + type);
        }
        if (type != TYPE_SETTINGS) {
            in.readFully(new byte[length]);
            return true;
        }
        if (streamId != 0) {
            throw new IOException("SETTINGS on stream " + streamId);
        }
        if ((flags & FLAG_ACK) != 0) {
            if (length != 0) {
                throw new IOException("SETTINGS ack with a payload");
            }
            return true;
        }
        if (length % 6 != 0) {
            throw new IOException("SETTINGS length " + length + " is not a multiple of 6");
        }
        Settings settings = new Settings();
        for (int i = 0; i < length; i += 6) {
            int id = in.readUnsignedShort();
            int value = in.readInt();
            settings.set(id, value);
        }
        handler.applySettings(settings);
        return true;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
