package app.crash;

import android.content.Context;

/**
 * Counts how often each device identifier (OAID, VAID, AAID) was asked for, in four counters
 * each, until the counts are written to the vendor id provider.
 */
public final class IdCache {
    public static IdCache dbHelper;

    public static int oaidFirstCount;
    public static int oaidSecondCount;
    public static int oaidThirdCount;
    public static int oaidFourthCount;
    public static int vaidFirstCount;
    public static int vaidSecondCount;
    public static int vaidThirdCount;
    public static int vaidFourthCount;
    public static int aaidFirstCount;
    public static int aaidSecondCount;
    public static int aaidThirdCount;
    public static int aaidFourthCount;

    public final Context context;

    public IdCache(Context context) {
        this.context = context;
    }

    /** One identifier's row value: the app's package, then its four counts, comma-separated. */
    public static String formatCounts(IdCache cache, int first, int second, int third, int fourth) {
        return cache.context.getPackageName() + "," + first + "," + second + "," + third + "," + fourth;
    }
}
