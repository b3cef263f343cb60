// Stand-in for utilcodex's internal spannable builder of its span helper.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

public class F_2 extends SpannableStringBuilder {
}
