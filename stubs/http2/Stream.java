// Stand-in for an HTTP/2 library's stream: how many bytes it may still write.
package http2;

public class Stream {
    public final int id;
    public long writeBytesMaximum;

    public Stream(int id, long writeBytesMaximum) {
        this.id = id;
        this.writeBytesMaximum = writeBytesMaximum;
    }
}
