/* Stand-in for the ad SDK's web panel handler: the action button closes the panel. */
package web;

import android.view.View;

public class WebPanelHandler implements WebPanelListener {
    private final WebPanel panel;

    public WebPanelHandler(WebPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAction() {
        panel.setVisibility(View.GONE);
    }
}
