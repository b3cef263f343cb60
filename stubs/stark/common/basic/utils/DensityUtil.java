/* Stand-in for the stark framework's screen size helper. */
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {
    private DensityUtil() {
    }

    /** The screen's width in pixels. */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen's height in pixels. */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
