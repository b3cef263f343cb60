// Stand-in for a futures library's success continuation: turns a result into the next outcome.
package futures;

public interface Mapper {
    Outcome then(Object result) throws Exception;
}
