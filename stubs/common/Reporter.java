// Stand-in for a stats SDK's reporter: stores each report as a record for later submission.
package common;

import com.blankj.utilcode.util.Utils;

import biz.BizContext;
import prefs.RecordPref;

public final class Reporter {
    private Reporter() {
    }

    public static void report(BizContext bizContext, String category, String event, String message) {
        RecordPref.addRecord(Utils.getApp(), category + "|" + event + "|" + message);
    }
}
