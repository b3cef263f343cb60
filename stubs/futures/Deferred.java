// Stand-in for a futures library's settable outcome: completes once with a result, an error or a cancel.
package futures;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class Deferred implements Outcome {
    /** Completers waiting for this outcome; flush() hands it to each once it is complete. */
    public final Queue<Completer> listenerQueue = new ConcurrentLinkedQueue<>();
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception error;

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Outcome is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Outcome was canceled");
            }
            if (error != null) {
                throw new ChainException(error);
            }
            return result;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    @Override
    public Outcome addListener(Executor executor, SuccessListener listener) {
        listenerQueue.add(new Completer(executor, listener));
        flush();
        return this;
    }

    public void setResult(Object result) {
        finish(result, null, false);
    }

    public void setError(Exception error) {
        finish(null, error, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object result, Exception error, boolean canceled) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Outcome is already complete");
            }
            complete = true;
            this.result = result;
            this.error = error;
            this.canceled = canceled;
        }
        flush();
    }

    /** Hands this outcome to every waiting completer, once it is complete. */
    public void flush() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        Completer completer;
        while ((completer = listenerQueue.poll()) != null) {
            completer.onComplete(this);
        }
    }
}
