// Stand-in for a futures library's success listener.
package futures;

public interface SuccessListener {
    void onSuccess(Object result);
}
