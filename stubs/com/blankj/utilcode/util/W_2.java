/* Stand-in for utilcodex's internal toast settings (ToastUtils' instance state and its last toast). */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class W_2 {
    /** The default settings every toast is built with. */
    public static final W_2 b = new W_2();
    /** The toast shown last, so the next one can cancel it. */
    public static WeakReference<S_2> c;

    /** The corner drawables, clockwise from top-left; a null corner stays hidden. */
    public final Drawable[] a = new Drawable[4];
}
