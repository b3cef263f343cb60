// Stand-in for a futures library's executors.
package futures;

import java.util.concurrent.Executor;

public final class Schedulers {
    /** Runs each task at once on the calling thread. */
    public static final Executor direct = Runnable::run;

    private Schedulers() {
    }
}
