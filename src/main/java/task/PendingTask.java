package task;

import java.util.concurrent.Callable;

/**
 * Work handed to a background runner: its action runs once, and its result is kept.
 */
public final class PendingTask {
    private final Callable<?> action;
    private boolean done;
    public Object result;

    public PendingTask(Callable<?> action) {
        this.action = action;
    }

    /** Runs the task's action; a task that already ran is left alone. */
    public static void process(PendingTask task) throws Exception {
        if (task.done) {
            return;
        }
        task.done = true;
        task.result = task.action.call();
    }
}
