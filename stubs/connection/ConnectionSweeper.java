/* Stand-in for an HTTP client's connection pool: holds connections and evicts those idle too long or too many. */
package connection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.IoUtils;

public final class ConnectionSweeper {
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public final List<IdleConnection> connections = new ArrayList<>();
    /** Set while a sweep runs, so only one runs at a time. */
    public boolean cleanupRunning;

    public ConnectionSweeper(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = timeUnit.toNanos(keepAliveDuration);
    }

    /** The calls that still use the connection at the given instant. */
    public int countAllocations(IdleConnection connection, long now) {
        return connection.allocations;
    }

    /** Closes and drops every idle connection; those in use stay. */
    public void reset() {
        List<IdleConnection> evicted = new ArrayList<>();
        synchronized (this) {
            for (Iterator<IdleConnection> it = connections.iterator(); it.hasNext(); ) {
                IdleConnection connection = it.next();
                if (connection.allocations == 0) {
                    it.remove();
                    evicted.add(connection);
                }
            }
        }
        for (IdleConnection connection : evicted) {
            IoUtils.closeQuietly(connection.socket());
        }
    }
}
