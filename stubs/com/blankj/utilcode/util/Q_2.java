// Stand-in for utilcodex's time helper internals: the per-thread cache of date formats that its date formatting reads; nothing here reads from it.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Map;

public final class Q_2 {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = new ThreadLocal<>();

    private Q_2() {
    }
}
