/* Stand-in for the ad SDK's web panel: a page with an action button and a reload button. */
package web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import flc.ast.activity.ClickDispatcher;

public class WebPanel extends FrameLayout {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public WebPanelListener listener;
    public final Button actionButton;
    public final Button reloadButton;
    private final WebView webView;

    public WebPanel(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        actionButton = addButton(context, "Open", Gravity.BOTTOM | Gravity.END);
        reloadButton = addButton(context, "Reload", Gravity.CENTER);
        reloadButton.setVisibility(INVISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    reloadButton.setVisibility(VISIBLE);
                }
            }
        });
    }

    private Button addButton(Context context, String text, int gravity) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new ClickDispatcher(this, 15));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    public WebView getWebView() {
        return webView;
    }

    /** The reload button, shown when the page fails to load. */
    public Button getRefreshButton() {
        return reloadButton;
    }
}
