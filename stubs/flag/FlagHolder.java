/* Stand-in for the SDK's switch that a delayed job turns off. */
package flag;

public final class FlagHolder {
    public volatile boolean enabled = true;
}
