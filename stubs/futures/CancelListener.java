// Stand-in for a futures library's cancel listener.
package futures;

public interface CancelListener {
    void onCanceled();
}
