// Stand-in for a futures library's completion item: a listener, or a continuation with the outcome it completes.
package futures;

import java.util.concurrent.Executor;

import app.tasks.ActionTask;
import app.tasks.EventTask;

public class Completer implements SuccessListener, FailureListener, CancelListener {
    private static final int SUCCESS = 0, FAILURE = 1, CANCEL = 2, CHAIN = 3;
    public final Executor executor;
    /** The continuation (a Chainer or a Mapper), or for a listener the lock it is called under. */
    public final Object primary;
    /** The Deferred the continuation completes, or the listener. */
    public final Object secondary;
    private final int role;

    public Completer(Executor executor, Object continuation, Deferred next) {
        this(executor, continuation, next, CHAIN);
    }

    public Completer(Executor executor, SuccessListener listener) {
        this(executor, new Object(), listener, SUCCESS);
    }

    public Completer(Executor executor, FailureListener listener) {
        this(executor, new Object(), listener, FAILURE);
    }

    public Completer(Executor executor, CancelListener listener) {
        this(executor, new Object(), listener, CANCEL);
    }

    private Completer(Executor executor, Object primary, Object secondary, int role) {
        this.executor = executor;
        this.primary = primary;
        this.secondary = secondary;
        this.role = role;
    }

    /** Called once the outcome it waits for is complete. */
    public void onComplete(Deferred outcome) {
        if (role == CHAIN) {
            executor.execute(new EventTask(primary instanceof Mapper ? 2 : 1, this, outcome));
        } else if (outcome.isCanceled()) {
            if (role == CANCEL) {
                executor.execute(() -> {
                    synchronized (primary) {
                        ((CancelListener) secondary).onCanceled();
                    }
                });
            }
        } else if (outcome.getError() != null) {
            if (role == FAILURE) {
                Exception error = outcome.getError();
                executor.execute(() -> {
                    synchronized (primary) {
                        ((FailureListener) secondary).onFailure(error);
                    }
                });
            }
        } else if (role == SUCCESS) {
            executor.execute(new ActionTask(2, this, outcome));
        }
    }

    // As the listener of the outcome its continuation returned: passes that outcome on to the next one.
    @Override
    public void onSuccess(Object result) {
        ((Deferred) secondary).setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        fail(e);
    }

    @Override
    public void onCanceled() {
        cancel();
    }

    public void fail(Exception e) {
        ((Deferred) secondary).setError(e);
    }

    public void cancel() {
        ((Deferred) secondary).cancel();
    }
}
