/* Stand-in for the ad mediation's Kuaishou draw-ad wrapper: renders the ad's view into its host and reports the size. */
package ksadapter;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

public final class DrawViewWrapper {
    public interface RenderListener {
        void onRenderSuccess(View view, int width, int height);
    }

    /** The loaded ad; null while none is loaded (always, as no ad is served here). */
    public KsDrawAd drawProvider;
    public final WeakReference<Context> contextRef;
    public final View hostView;
    public View drawView;
    public RenderListener renderListener;

    public DrawViewWrapper(Context context, View hostView) {
        this.contextRef = new WeakReference<>(context);
        this.hostView = hostView;
    }

    public void notifyRenderSuccess(int width, int height) {
        if (renderListener != null) {
            renderListener.onRenderSuccess(drawView, width, height);
        }
    }
}
