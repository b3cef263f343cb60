/* Stand-in for utilcodex's internal window toast: its view is added to a window of the given type. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import app.runner.TaskRunnable;

public final class U_2 extends S_2 {
    /** The window type; 0 puts the toast in the top activity's own window. */
    private final int type;
    private WindowManager windowManager;

    public U_2(int type) {
        this(W_2.b, type);
    }

    public U_2(W_2 settings, int type) {
        super(settings);
        this.type = type;
    }

    @Override
    public void d() {
        Context context = type == 0 ? ActivityUtils.getTopActivity() : Utils.getApp();
        if (context == null || c == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type == 0 ? WindowManager.LayoutParams.TYPE_APPLICATION : type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(c, params);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 10),
                a.getDuration() == Toast.LENGTH_LONG ? 3500L : 2000L);
    }

    @Override
    public void a() {
        if (windowManager != null && c != null && c.getParent() != null) {
            windowManager.removeViewImmediate(c);
        }
        windowManager = null;
    }
}
