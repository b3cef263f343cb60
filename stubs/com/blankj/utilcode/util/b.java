/* Stand-in for utilcodex's internal toast task: kind 1 cancels the toast shown last. */
package com.blankj.utilcode.util;

public final class b implements Runnable {
    private final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && W_2.c != null) {
            S_2 last = W_2.c.get();
            if (last != null) {
                last.a();
            }
            W_2.c = null;
        }
    }
}
