// Stand-in for a stats SDK's record store: records kept in shared preferences "records", oldest first.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class RecordPref {
    private static final String SEQ = "seq";
    /** Key to record, in the order they were added. */
    public final LinkedHashMap<String, String> recordMap;

    private RecordPref(LinkedHashMap<String, String> recordMap) {
        this.recordMap = recordMap;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("records", Context.MODE_PRIVATE);
    }

    public static RecordPref loadRecords(Context context) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
            if (!SEQ.equals(entry.getKey())) {
                sorted.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return new RecordPref(new LinkedHashMap<>(sorted));
    }

    public static synchronized void addRecord(Context context, String record) {
        SharedPreferences prefs = prefs(context);
        long seq = prefs.getLong(SEQ, 0) + 1;
        // Zero-padded keys sort in the order the records were added.
        prefs.edit().putLong(SEQ, seq).putString(String.format("r%019d", seq), record).commit();
    }

    /** Removes the oldest copy of the record; false when it is not stored. */
    public static synchronized boolean removeRecord(Context context, String record) {
        for (Map.Entry<String, String> entry : loadRecords(context).recordMap.entrySet()) {
            if (entry.getValue().equals(record)) {
                prefs(context).edit().remove(entry.getKey()).commit();
                return true;
            }
        }
        return false;
    }

    /** The oldest stored record, or null when there is none. */
    public static String fetchRecord() {
        LinkedHashMap<String, String> map = loadRecords(Utils.getApp()).recordMap;
        return map.isEmpty() ? null : map.values().iterator().next();
    }
}
