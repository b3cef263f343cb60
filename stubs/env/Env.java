/* Stand-in for the SDK's runtime environment: what it last learnt of the network. */
package env;

public final class Env {
    private static final Env INSTANCE = new Env();

    /** Whether the last network check found a usable network. */
    public volatile boolean networkAvailable;

    private Env() {
    }

    public static Env get() {
        return INSTANCE;
    }
}
