// Stand-in for a futures library's failure listener.
package futures;

public interface FailureListener {
    void onFailure(Exception e);
}
