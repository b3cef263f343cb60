// Stand-in for a futures library's continuation: turns a completed outcome into the next outcome.
package futures;

public interface Chainer {
    Object then(Outcome outcome) throws Exception;
}
