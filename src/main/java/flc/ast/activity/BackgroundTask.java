/*
 * Runs one small action, chosen by kind, on a single payload object. The actions are: processing a
 * pending task, adding puzzle pieces, posting a crash report, checking network availability,
 * dismissing dialogs after a save or clear, re-enabling a view, finishing an activity, or clearing
 * a flag. Each case casts the payload without a check, so its type has to match the kind.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.component.utils.pl;
import com.stark.picselect.activity.BaseSelectActivity;

import crash.CrashLogger;
import env.Env;
import flag.FlagHolder;
import flc.ast.HomeActivity;
import flc.ast.R;
import guard.Guard;
import log.Logger;
import network.NetworkStateCheck;
import task.PendingTask;
import ui.ActivityHolder;
import upload.HttpUploader;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several small actions on its payload, chosen by kind
public final class BackgroundTask implements Runnable {
    public Object payload;
    public final int kind;

    /**
     * This constructor selects the network check (kind 7) and leaves payload null. payload is
     * public and not final, so a Context can be placed in it before run.
     */
    public BackgroundTask() {
        this.kind = 7;
    }

    public BackgroundTask(Object payload, int kind) {
        this.kind = kind;

        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                try {
                    // An exception from processing is logged and does not escape run.
                    PendingTask.process((PendingTask) payload);
                } catch (Exception e) {
                    Logger.error(e);
                }
                break;

            case 3:
                // The pieces come from the split activity, reached through the load callback's
                // activity field.
                SplitActivity spActivity = ((SplitLoadCallback) payload).activity;
                spActivity.mDataBinding.puzzleView.addPieces(SplitActivity.getBmpList(spActivity));
                break;

            case 8:
                CrashLogger.reporter.prepare();
                JSONObject json = (JSONObject) payload;
                try {
                    // Tags the report as a direct upload. If tagging fails, the error is handed to
                    // pl.xj and the post still goes ahead.
                    json.put("upload_scene", "direct");
                } catch (JSONException e) {
                    pl.xj(e);
                }
                HttpUploader.post("https://apmplus.volces.com/apm/collect/crash", json.toString(), true);
                break;

            case 7:
                Context context = (Context) payload;
                try {
                    NetworkStateCheck ck = new NetworkStateCheck();
                    // Availability is true only when a ConnectivityManager exists and its active
                    // network is non-null and available. An exception during the lookup leaves it
                    // false.
                    boolean result = false;
                    ck.context = context;
                    ConnectivityManager connectivityManager;
                    try {
                        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager != null) {
                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo != null && networkInfo.isAvailable()) {
                                result = true;
                            }
                        }
                    } catch (Exception e) {
                    }
                    ck.onNetworkChecked(result);
                } catch (Throwable finalPayload) {
                    try {
                        Context tmp = CrashLogger.context;
                    } catch (Throwable innerFinal) {
                        Guard.of(Env.get()).release();
                        throw innerFinal;
                    }
                }
                Guard.of(Env.get()).release();
                break;

            case 2:
                SplitSaveCallback svCallback = (SplitSaveCallback) payload;
                svCallback.activity.dismissDialog();
                ToastUtils.showShort(R.string.saveSuc);
                svCallback.activity.startActivity(HomeActivity.class);
                break;

            case 0:
                RecycleBinActivity rbActivity = ((RecycleBinClearCallback) payload).activity;
                rbActivity.dismissDialog();
                RecycleBinActivity.exitEditMode(rbActivity);
                RecycleBinActivity.reloadData(rbActivity);
                break;

            case 1:
                // Cases 1 and 2 do the same thing; they differ only in the callback type the
                // payload is cast to.
                SplitCaptureCallback capCallback = (SplitCaptureCallback) payload;
                capCallback.activity.dismissDialog();
                ToastUtils.showShort(R.string.saveSuc);
                capCallback.activity.startActivity(HomeActivity.class);
                break;

            // Any kind not listed, such as 11, treats the payload as a selection screen and
            // dismisses its loading dialog.
            default:
                ((BaseSelectActivity) payload).dismissLoadingDialog();
                break;

            case 6:
                ((View) payload).setEnabled(true);
                break;

            case 5:
                ((ActivityHolder) payload).activity.finish();
                break;

            case 4:
                ((Activity) payload).finish();
                break;

            case 10:
                ((FlagHolder) payload).enabled = false;
        }
    }
}
