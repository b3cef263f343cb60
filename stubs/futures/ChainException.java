// Stand-in for a futures library's wrapper of the error a failed outcome holds.
package futures;

public class ChainException extends RuntimeException {
    public ChainException(Throwable cause) {
        super(cause);
    }
}
