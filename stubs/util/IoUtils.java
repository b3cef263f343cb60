/* Stand-in for an HTTP client's I/O helper. */
package util;

import java.io.Closeable;

import cleanup.Closer;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the resource, ignoring null and any error from closing. */
    public static void closeQuietly(Closeable closeable) {
        Closer.closeQuietly(closeable);
    }
}
