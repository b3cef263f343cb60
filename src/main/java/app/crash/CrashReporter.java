/*
 * Builds a JSON report for a Java crash and writes it to disk, and separately reads one identifier
 * string from a content provider. reportJavaCrash fills a CrashJsonBuilder with the stack trace,
 * an out-of-memory flag, process and memory info, the crash thread name and the stacks of other
 * threads. It then records the crash through CrashFileUtil, has CrashContextAssembly.instance
 * assemble the builder and writes the result as a .npth file. Both methods read the public context
 * field.
 */
package app.crash;

import fileutil.CrashFileUtil;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import crashutil.PathUtil;
import crashutil.ThrowableUtil;
import crashcontext.CrashContextAssembly;
import crashinfo.CrashLogger;
import crashinfo.CrashSource;
import crashinfo.ProcessInfoUtil;
import crashstore.NpthSingleton;
import threadfilter.IgnoredThreadNames;
import crashjson.CrashJsonBuilder;

import java.io.File;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashReporter {
    private static final String VMS_SDK_DB_TAG = "VMS_SDK_DB";

    /**
     * Must be set before either method runs; queryIdentifier uses its content resolver, and
     * reportJavaCrash uses its package name, application info and ActivityManager.
     */
    public Context context;

    /** Queries vendor OAID/VAID identifier providers exposed by Vivo devices. */
    public String queryIdentifier(int identifierType, String packageName) {
        Uri uri;
        // Only types 0 to 5 have a URI, and any other type returns null without a query; types 1,
        // 2 and 4 append packageName, so a null name becomes the suffix null.
        switch (identifierType) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + packageName);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + packageName);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + packageName);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
                break;
        }

        if (uri == null) {
            return null;
        }

        Cursor cursor = null;
        // Returns the value column of the first row; a null or empty cursor or any exception gives
        // null, and finally closes the cursor on every path, including the return from inside the
        // try.
        try {
            cursor = this.context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    return cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d(VMS_SDK_DB_TAG, "return cursor is null,return");
            }
        } catch (Exception ignored) {
            Log.e(VMS_SDK_DB_TAG, "return cursor is error");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 上报java异常
     */
    public void reportJavaCrash(long timeMills, final Thread dumpThread, final Throwable exception) {
        long crashTime = timeMills;
        Context appContext = CrashReporter.this.context;
        // Zero means no time was given, so the current time is used; timestamp is always the
        // current time, so it can differ from crash_time.
        if (crashTime == 0) {
            crashTime = System.currentTimeMillis();
        }
        CrashJsonBuilder builder = new CrashJsonBuilder();
        builder.put("isJava", 1);
        builder.put("event_type", "java_crash");
        builder.put("timestamp", System.currentTimeMillis());
        builder.put("data", ThrowableUtil.getStackTraceString(exception));

        boolean isOom = false;
        if (exception != null) {
            Throwable cause = exception;
            int depth = 0;
            // Inspects at most 22 throwables (depths 0 to 21) for an OutOfMemoryError, so a cyclic
            // cause chain cannot loop forever; a getCause that throws also ends the walk.
            while (cause != null) {
                if (cause instanceof OutOfMemoryError) {
                    isOom = true;
                    break;
                } else if (depth > 20) {
                    break;
                }
                depth++;
                try {
                    cause = cause.getCause();
                } catch (Throwable ignored) {
                    break;
                }
            }
        }

        builder.put("isOOM", isOom);
        builder.put("crash_time", crashTime);
        builder.put("process_name", ProcessInfoUtil.getProcessName());

        String processName = ProcessInfoUtil.getProcessName();
        // The process counts as remote when its name contains a colon, as in app:push, or matches
        // neither the package name nor the application's process name; a null name always counts
        // as remote.
        if ((processName != null && processName.contains(":")) || ((processName == null || !processName.equals(appContext.getPackageName())) && (processName == null || !processName.equals(appContext.getApplicationInfo().processName)))) {
            builder.put("remote_process", 1);
        }

        // A throwable here is swallowed, keeping the fields already added and skipping the rest;
        // memory info needs a non-null ActivityManager, while process info gets the manager even
        // when it is null.
        try {
            JSONObject main = builder.json;
            ProcessInfoUtil.putBaseInfo(main);
            ActivityManager am = (ActivityManager) appContext.getSystemService("activity");
            if (am != null) {
                ProcessInfoUtil.putMemoryInfo(main, am);
            }
            ProcessInfoUtil.putProcessInfo(main, am);
        } catch (Throwable ignored) {

        }

        String crashThreadName = dumpThread == null ? null : dumpThread.getName();
        if (crashThreadName != null) {
            builder.put("crash_thread_name", crashThreadName);
        }

        // Ends up null when getAllStackTraces returns null or any step throws, so a partial thread
        // list is never stored.
        JSONObject allThreadStacks = null;
        try {
            Map allStackTraces = Thread.getAllStackTraces();
            allThreadStacks = new JSONObject();
            if (allStackTraces != null) {
                allThreadStacks.put("thread_all_count", allStackTraces.size());
                JSONArray threadStacks = new JSONArray();
                for (Object obj : allStackTraces.entrySet()) {
                    JSONObject threadStackJson = new JSONObject();
                    Map.Entry entry = (Map.Entry) obj;
                    Thread dumpThreadT = (Thread) entry.getKey();
                    String curThreadName = dumpThreadT.getName();
                    HashSet ignoredNames = IgnoredThreadNames.NAMES;
                    boolean ignoreThread = false;
                    // A thread is skipped if its name is in IgnoredThreadNames.NAMES or starts
                    // with any entry there, so each entry also works as a prefix.
                    if (ignoredNames.contains(curThreadName)) {
                        ignoreThread = true;
                    }
                    for (String ignoreThreadPrefix : (HashSet<String>) ignoredNames) {
                        if (!TextUtils.isEmpty(curThreadName) && curThreadName.startsWith(ignoreThreadPrefix)) {
                            ignoreThread =true;
                            break;
                        }
                    }
                    if (ignoreThread) {
                        continue;
                    }
                    // The crash thread's stack is already in data, so threads whose name equals,
                    // starts with or ends with its name are dropped; with crash thread main, a
                    // thread named main-loop is dropped too.
                    if (crashThreadName != null && (crashThreadName.equals(curThreadName) || (curThreadName.startsWith(crashThreadName) || curThreadName.endsWith(crashThreadName)))) {//如果是crash自己直接上报了 这里过滤出来了
                        continue;
                    }
                    threadStackJson.put("thread_name", ((Thread) entry.getKey()).getName() + "(" + ((Thread) entry.getKey()).getId() + ")");
                    StackTraceElement[] newStack = (StackTraceElement[]) entry.getValue();
                    if (newStack != null) {
                        JSONArray jSONArray = new JSONArray();
                        for (StackTraceElement stackTraceElement : newStack) {
                            jSONArray.put(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "(" + stackTraceElement.getLineNumber() + ")");
                        }
                        threadStackJson.put("thread_stack", jSONArray);
                        // A thread with an empty stack is left out, while a null stack array keeps
                        // the thread with only its name and id.
                        if (jSONArray.length() <= 0) {
                            continue;
                        }
                    }
                    threadStacks.put(threadStackJson);
                }
                allThreadStacks.put("thread_stacks", threadStacks);
            } else {
                allThreadStacks = null;
            }
        } catch (Throwable ignored) {
            allThreadStacks = null;
        }
        builder.put("all_thread_stacks", allThreadStacks);
        // Recorded with the current thread's name before the assembly check, so this happens even
        // when that check throws and no file is written.
        CrashFileUtil.recordCrash(appContext, "java", Thread.currentThread().getName());

        if (CrashContextAssembly.instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        CrashJsonBuilder assembled = CrashContextAssembly.instance.assemble(CrashSource.JAVA, builder);
        NpthSingleton singleton = NpthSingleton.getInstance();
        JSONObject crashJsonObject = assembled.json;
        // Only a non-empty assembled object is written, into CrashLogJava under the root dir of
        // the NpthSingleton context rather than this.context, with the name java_ plus
        // System.nanoTime() plus .npth; write failures are swallowed.
        if (crashJsonObject != null) {
            if (crashJsonObject.length() > 0) {
                try {
                    CrashLogger.instance.prepare();
                    File dir = new File(PathUtil.getRootDir(singleton.context), "CrashLogJava");
                    CrashFileUtil.writeJson(dir, "java_" + String.valueOf(System.nanoTime()) + ".npth", crashJsonObject);
                } catch (Throwable ignored) {

                }
            }
        }
    }

}
