// Stand-in for the internals of utilcodex's span helper: appends text (coloured or not) and images into s.
package com.blankj.utilcode.util;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

public class I_2 {
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;
    /** The view the text goes to. */
    public TextView a;
    /** The pending text. */
    public CharSequence b;
    /** The pending text's colour; COLOR_DEFAULT for none. */
    public int d;
    /** The pending image's drawable resource. */
    public int q;
    /** The text built so far. */
    public F_2 s;
    /** Whether the text was handed to the view. */
    public boolean t;
    /** The pending part's type: 0 text, 1 image, -1 none. */
    public int u;

    /** Adds the pending part and makes text the next one. */
    public I_2 a(CharSequence text) {
        b();
        u = 0;
        b = text;
        return this;
    }

    /** Adds the pending part to s, then clears its attributes. */
    public void b() {
        if (t) {
            return;
        }
        if (u == 0) {
            int start = s.length();
            s.append(b);
            if (d != COLOR_DEFAULT) {
                s.setSpan(new ForegroundColorSpan(d), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (u == 1 && a != null) {
            int start = s.length();
            s.append("<img>");
            s.setSpan(new ImageSpan(a.getContext(), q), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        c();
    }

    /** Clears the pending part's attributes. */
    public void c() {
        d = COLOR_DEFAULT;
        q = 0;
    }
}
