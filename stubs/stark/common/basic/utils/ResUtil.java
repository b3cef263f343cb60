/* Stand-in for the stark framework's resource helper. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtil {
    private ResUtil() {
    }

    /** The app's string resource id. */
    public static String getStr(int id) {
        return Utils.getApp().getString(id);
    }
}
