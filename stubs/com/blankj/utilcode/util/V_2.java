/* Stand-in for utilcodex's internal system toast: shown through Android's Toast. */
package com.blankj.utilcode.util;

public final class V_2 extends S_2 {
    public V_2(W_2 settings) {
        super(settings);
    }

    @Override
    public void d() {
        a.show();
    }

    @Override
    public void a() {
        a.cancel();
    }
}
