/* Stand-in for utilcodex's internal toast wrapper: the Toast, the settings it is built with and its view. */
package com.blankj.utilcode.util;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public abstract class S_2 {
    public final Toast a;
    public final W_2 b;
    public View c;

    S_2(W_2 settings) {
        b = settings;
        a = new Toast(Utils.getApp());
    }

    /** Lays the toast out: short, at the bottom centre. */
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
        a.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /** Shows the toast. */
    public abstract void d();

    /** Takes the toast away. */
    public abstract void a();
}
