/* Stand-in for the ad SDK's web panel listener: told when the panel's action button is pressed. */
package web;

public interface WebPanelListener {
    void onAction();
}
