/*
 * Writes a tag string joined with a map's string form to the mediation info log.
 */
package com.bytedance.msdk.adapter.baidu;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

import java.util.Map;

public final class BaiduLogUtil {

    public static void logMessage(String str, Map map) {
        MediationApiLog.i(str + map);
    }
}
