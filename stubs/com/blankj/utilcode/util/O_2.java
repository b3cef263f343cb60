/* Stand-in for utilcodex's internal main-thread runner. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class O_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private O_2() {
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void a(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
