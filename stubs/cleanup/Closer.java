// Stand-in for an I/O library's quiet close.
package cleanup;

import java.io.Closeable;

public final class Closer {
    private Closer() {
    }

    /** Closes it, ignoring a null and any checked exception. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
