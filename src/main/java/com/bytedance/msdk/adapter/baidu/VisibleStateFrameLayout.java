/*
 * A FrameLayout that reports its own visibility changes to one optional listener as a boolean.
 * Callers register the listener through setVisibilityChanged or the public field. The overridden
 * onVisibilityChanged calls that listener with true only for VISIBLE, and with false for INVISIBLE
 * or GONE.
 */
package com.bytedance.msdk.adapter.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class VisibleStateFrameLayout extends FrameLayout {
    public VisibilityChanged visibilityListener;

    public VisibleStateFrameLayout(@NonNull Context context) {
        super(context);
    }

    public VisibleStateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibleStateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibilityListener == null) {
            return;
        }
        // Android also calls this when an ancestor's visibility changes. Only changes made on this
        // layout itself are forwarded, so hiding a parent does not trigger the callback.
        if (changedView == this) {
            if (visibility == View.VISIBLE) {
                visibilityListener.callback(true);
            } else {
                visibilityListener.callback(false);
            }
        }
    }

    public void setVisibilityChanged(VisibilityChanged vChanged) {
        this.visibilityListener = vChanged;
    }

    public interface VisibilityChanged {
        void callback(boolean isVisibility);
    }
}
