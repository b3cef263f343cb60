// Stand-in for the stark "more" module's settings: a local setting says whether the app offers the personal-recommend switch.
package com.stark.more;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MorePrefUtil {
    static final String PREFS = "more";

    /** Whether the personal-recommend switch is offered (shared preferences "more", key "show_personal_recommend"). */
    public static boolean showPersonalRecommend() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("show_personal_recommend", true);
    }
}
