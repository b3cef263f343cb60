/* Stand-in for the stark framework's request callback, which no registry here serves. */
package listener;

/** Receives the outcome of a request: whether it worked, a message and the result (null on failure). */
public interface ResultListener<T> {
    void onResult(boolean success, String msg, T result);
}
