/* Stand-in for the SDK's one-at-a-time guard: a job holds its owner's guard while it runs and releases it after. */
package guard;

import java.util.Map;
import java.util.WeakHashMap;

public final class Guard {
    private static final Map<Object, Guard> GUARDS = new WeakHashMap<>();

    private boolean held;

    public static synchronized Guard of(Object owner) {
        Guard guard = GUARDS.get(owner);
        if (guard == null) {
            guard = new Guard();
            GUARDS.put(owner, guard);
        }
        return guard;
    }

    /** Takes the guard; false while another job holds it. */
    public synchronized boolean acquire() {
        if (held) {
            return false;
        }
        held = true;
        return true;
    }

    public synchronized void release() {
        held = false;
    }
}
