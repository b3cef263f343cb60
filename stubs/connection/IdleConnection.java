/* Stand-in for an HTTP client's pooled connection: its socket, its live allocations and since when it is idle. */
package connection;

import java.net.Socket;

public final class IdleConnection {
    private final Socket socket;
    /** Calls that use this connection now; 0 means it is idle. */
    public int allocations;
    /** When the last call let go of it, in System.nanoTime() terms. */
    public long idleAtNanos;

    public IdleConnection(Socket socket, long idleAtNanos) {
        this.socket = socket;
        this.idleAtNanos = idleAtNanos;
    }

    public Socket socket() {
        return socket;
    }
}
