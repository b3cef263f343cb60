// Stand-in for a futures library's result: the outcome of a piece of work, read once it is complete.
package futures;

import java.util.concurrent.Executor;

public interface Outcome {
    /** The result; a failure throws ChainException with the error as cause, a cancel CancellationException. */
    Object getResult();

    /** The listener gets the result on the executor once this outcome succeeds. */
    Outcome addListener(Executor executor, SuccessListener listener);
}
