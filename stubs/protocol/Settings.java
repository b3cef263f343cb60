// Stand-in for an HTTP/2 library's settings: up to ten values by setting id, with a mask of those present.
package protocol;

public class Settings {
    /** Setting id 4 (RFC 9113, 6.5.2): the initial flow-control window of each stream. */
    public static final int INITIAL_WINDOW_SIZE = 4;
    public int presentMask;
    public final int[] values = new int[10];

    /** Ids outside 0 to 9 are not kept. */
    public Settings set(int id, int value) {
        if (id >= 0 && id < values.length) {
            presentMask |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    /** The initial window size, or -1 when it is not set. */
    public int initialWindowSize() {
        return (presentMask & (1 << INITIAL_WINDOW_SIZE)) != 0 ? values[INITIAL_WINDOW_SIZE] : -1;
    }
}
