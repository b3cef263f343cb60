/* Stand-in for the stark framework's time helper. */
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    private TimeUtil() {
    }

    /** A duration in milliseconds as minutes and seconds, such as 75000 as "01:15". */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
