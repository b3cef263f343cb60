// Stand-in for the stark "more" module's UI settings: the user's personal-recommend choice, kept in shared preferences.
package com.stark.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MoreUiUtil {
    private static final String KEY = "personal_recommend";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(MorePrefUtil.PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendOpened() {
        return prefs().getBoolean(KEY, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        prefs().edit().putBoolean(KEY, opened).apply();
    }
}
