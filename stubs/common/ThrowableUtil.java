// Stand-in for a stats SDK's record submission: no stats service here, a record goes to the log.
package common;

import android.content.Context;
import android.text.TextUtils;

import logging.Logger;
import prefs.RecordPref;

public final class ThrowableUtil {
    private ThrowableUtil() {
    }

    /** Submits the record and drops it from the store; false without a context or record. */
    public static boolean submitRecord(Context context, String record) {
        if (context == null || TextUtils.isEmpty(record)) {
            return false;
        }
        Logger.info("ThrowableUtil", "submit " + record);
        RecordPref.removeRecord(context, record);
        return true;
    }
}
