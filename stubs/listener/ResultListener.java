/* Stand-in for the stark framework's request callback, which no registry here serves. */
package listener;

import androidx.annotation.Nullable;

/** Receives the outcome of a request: whether it worked, a message and the result (null on failure). */
public interface ResultListener<T> {
    void onResult(boolean success, String msg, @Nullable T result);
}
