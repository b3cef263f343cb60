// Stand-in for a stats SDK's record callback.
package biz;

public interface Callback {
    void onResult(String record);
}
